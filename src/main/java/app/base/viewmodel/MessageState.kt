package app.base.viewmodel

/**
 * Optional message; BaseFragment ends loading, then logs and shows it if non-null.
 */
class MessageState(val message: String?) : UiState()
