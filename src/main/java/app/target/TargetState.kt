/*
 * Mutable holder pairing an optional reward target with an enabled flag.
 */
package app.target

import app.reward.model2.RewardResponse

class TargetState {
    var target: RewardResponse.RewardItem? = null
    var isEnabled = false
}
