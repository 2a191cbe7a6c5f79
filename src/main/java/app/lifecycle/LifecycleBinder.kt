/*
 * Two bind overloads. One makes the owner a view's view-tree lifecycle owner; the other registers
 * a FullLifecycleObserver through the addObserver extension imported from app.lifecycle.observer.
 */
package app.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.lifecycle.observer.FullLifecycleObserver
import app.lifecycle.observer.addObserver

object LifecycleBinder {
    /** Makes the owner the view's lifecycle owner, where the view's own animations look for it. */
    fun bind(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

    fun bind(lifecycle: Lifecycle, observer: FullLifecycleObserver) = lifecycle.addObserver(observer)
}
