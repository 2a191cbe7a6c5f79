package app.base.viewmodel

/**
 * Closed set of states that BaseFragment receives through its state holder's uiEvents.
 */
sealed class UiState
