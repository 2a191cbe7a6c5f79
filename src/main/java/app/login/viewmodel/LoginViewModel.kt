/*
 * Runs the repository's guest-login and WeChat-binding flows in scopes tied to this model and
 * posts every emitted Resource to the matching LiveData.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import app.android.helpers.launchScoped
import app.rpg.repository.RPGRepository
import resource.Resource

/** The red-pack login page: a guest (phone) login, or a WeChat user bound to the account. */
class LoginViewModel(repository: RPGRepository) : AdDialogFragment(repository) {
    /** The WeChat binding's result. */
    val events: MutableLiveData<Resource<Any?>> = MutableLiveData()

    /** The guest login's result. */
    val loginState: MutableLiveData<Resource<*>> = MutableLiveData()

    fun login() {
        launchScoped(this) {
            // setValue works only on the main thread, so this collection must run there. Each call
            // starts a new collection, and the earlier ones are not cancelled.
            getRepository().getUserEntity().collect { loginState.setValue(it) }
        }
    }

    /** Binds the WeChat user ([head] image, [nick] name, [openId]) to the red-pack account. */
    fun submitCredentials(head: String, nick: String, openId: String) {
        launchScoped(this) {
            getRepository().bindWx(head, nick, openId).collect { events.setValue(it) }
        }
    }
}
