/*
 * Builds any requested view model by reflection, through a public constructor that takes one
 * RPGRepository, given RPGRepository.RepositoryFactory(); a class without that constructor throws.
 */
package app.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.RPGRepository

/** Creates the red-pack pages' view-models over the red-pack user repository. */
class LoginViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(RPGRepository::class.java).newInstance(RPGRepository.RepositoryFactory())
}
