package app.adapter.ext.listener

/** A list row that names its view type. */
typealias ListItem = com.chad.library.adapter.base.entity.MultiItemEntity
