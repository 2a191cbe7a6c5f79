package app.base.viewmodel

/**
 * Readiness signal; BaseFragment reacts by calling its onReady hook.
 */
object ReadyState : UiState()
