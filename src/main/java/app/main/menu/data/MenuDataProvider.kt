/*
 * Holds two fixed, read-only menu lists that are set when the model is built; an adapter given
 * them shows no cells.
 */
package app.main.menu.data

import androidx.lifecycle.ViewModel

/** One entry of the wallet page's menus: its title and the route it opens. */
class MenuItem(val title: String, val path: String)

/** The wallet page's menus: the header grid (tasks) and the record grid. Nothing in the code names their entries, so both are empty. */
class MenuDataProvider : ViewModel() {
    val headerMenus: List<MenuItem> = emptyList()
    val recordMenus: List<MenuItem> = emptyList()
}
