/*
 * Reads AppLauncher.isPrivacyAccepted on every call and returns its negation, with nothing cached.
 */
package app.feature.main.common.account.status

import app.clock.util.AppLauncher

/** Whether the user is one who earns coin rewards: the money version, before privacy is accepted. */
object UserStatus {
    fun isVipUser(): Boolean = !AppLauncher.isPrivacyAccepted
}
