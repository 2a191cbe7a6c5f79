/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package app.reward.dialog

import app.base.viewmodel.BaseViewModel

class RallaVelDialog : BaseViewModel() {
}
