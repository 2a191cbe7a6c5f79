package app.base.viewmodel

/**
 * Loading finished with nothing to show; BaseFragment only ends loading.
 */
object EmptyState : UiState()
