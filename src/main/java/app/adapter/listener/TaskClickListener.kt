package app.adapter.listener

/** Clicks on a child view of a task row. */
typealias TaskClickListener = OnItemChildClickListener
