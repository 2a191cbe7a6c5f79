/*
 * A home card supplies resource ids, a sort key and extra padding, and builds its view from the
 * given inflater.
 */
package app.common.core.component.home

/** A card of the home page: its sizes in pixels and its place in the list. */
interface ComponentContract {
    val titleRes: Int
    val iconRes: Int
    val sortOrder: Int
    val extraPadding: Int

    /** The card's view. */
    fun createView(inflater: android.view.LayoutInflater): android.view.View

    /** Defaults for cards without an icon, in list order. */
    object ChartDimens {
        /**
         * 0 means no icon resource.
         */
        fun iconRes(): Int = 0

        fun sortOrder(): Int = 0
    }
}
