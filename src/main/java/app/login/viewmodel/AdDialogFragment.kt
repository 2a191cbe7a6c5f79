package app.login.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.flag.NamedFlag
import app.lifecycle.scope.AppContextProvider
import app.rpg.repository.RPGRepository
import app.ui.base.fragment.binding.BaseViewModel

/**
 * The red-pack pages' view-model base (the code names it AdDialogFragment): the repository it
 * calls and the loading state its page shows.
 */
abstract class AdDialogFragment(private val repository: RPGRepository) : BaseViewModel() {
    fun getRepository(): RPGRepository = repository

    fun getApplication(): Application = AppContextProvider.getApplication()

    /** The page's loading state: NamedFlag(true, text) shows the loading view, false hides it. */
    fun dispatchIntent(): MutableLiveData<NamedFlag> = uiState

    /** Shows the loading view with [message]. */
    fun resetMessage(message: String) = showLoading(message)
}
