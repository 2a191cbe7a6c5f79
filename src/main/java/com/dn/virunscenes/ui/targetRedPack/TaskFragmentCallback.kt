/*
 * Lets a fragment report a Boolean result back to a suspended Continuation<Boolean> by resuming it
 * with that value.
 */
package com.dn.virunscenes.ui.targetRedPack

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TaskFragmentCallback(private val cont: Continuation<Boolean>): (Fragment, Boolean) -> Unit {
    override fun invoke(fragment: Fragment, p2: Boolean) {
        cont.resume(p2)
    }
}
