/*
 * Base type for one pop-up scene. Each subclass supplies a Task through createState, and that Task
 * is built once and cached in state. The manager keys scenes by the Task's index and ranks them by
 * priority. By default a scene shows nothing (show returns false), can always be shown, and has
 * priority 0. The three fragment methods each wrap the predicate callback in a fragment.
 */
package app.scenes.impl.ui.popup.manager.tasks

import androidx.fragment.app.Fragment
import app.resources.DrawableResIds
import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Task
import app.popup.scenes.pre.PopupScenesPreFragment
import oOOo0O0.o0OO00oo.oO0OOoo0.o000Ooo0.oOoOoo0.O0O0O0O.O0O0O0O.oooOoo0.PopupScenesResultFragment
import app.stats.ui.AdDialogFragment
import app.media.model.TwoArgConsumer

abstract class PopupScene {

    /** The clean-up lines the scene's pop-up runs, or null for a scene without any. */
    open fun getTaskData(): BookmarkGroup? = null
    private var cachedState: Task? = null
    /**
     * The first read calls createState and stores the result in cachedState, so later reads return
     * that same Task.
     */
    val state: Task
        get() = cachedState ?: createState().also { cachedState = it }

    abstract fun createState(): Task

    /**
     * The manager calls this with no argument from a background pass and ignores the Boolean it
     * returns.
     */
    open suspend fun show(extra: Any? = null): Boolean = false

    open fun canShow(extra: Any? = null): Boolean = true

    /** The pop-up's main button was pressed on the scene's first page. */
    open fun confirm() {}

    open fun getSceneType(): Int = DrawableResIds.drawableResId07

    /**
     * A higher value sorts first in PriorityComparator, and getTopSceneId picks at random among
     * scenes that tie for the top value.
     */
    open val priority: Int
        get() = 0

    open fun findFragment(predicate: TwoArgConsumer<Fragment, Boolean>): Fragment? {
        return PopupScenesPreFragment.newInstance(predicate)
    }

    open fun findFragmentWith(predicate: TwoArgConsumer<Fragment, Boolean>): Fragment? {
        return AdDialogFragment.newInstance(predicate)
    }

    open fun findFragmentAll(predicate: TwoArgConsumer<Fragment, Boolean>): Fragment? {
        return PopupScenesResultFragment.findFragment(predicate)
    }

}
