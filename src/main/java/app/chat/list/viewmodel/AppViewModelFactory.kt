/*
 * Supplies the chat list and home view models to ViewModelProvider, giving each the shared
 * RPGRepository.instance; any other requested class ends in an IllegalArgumentException whose
 * message ends with that class's name.
 */
package app.chat.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.RPGRepository
import app.util.crypto2.StringDecoder2

class AppViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RPGRepository.instance
        // isAssignableFrom also matches a supertype of either view model, and the first branch
        // that matches wins.
        return when {
            modelClass.isAssignableFrom(ChatListViewModel::class.java) -> {
                ChatListViewModel(repository) as T
            }

            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(repository) as T
            }

            else -> throw IllegalArgumentException(StringDecoder2.decode(byteArrayOf(),19) + modelClass.name)
        }
    }
}
