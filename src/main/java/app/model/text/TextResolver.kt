package app.model.text

import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata

/** The folder, relative to the storage root, that a scan entry names: its name, else its alias. */
object TextResolver {
    fun resolve(info: ImageMetadata): String? = info.name?.takeIf { it.isNotEmpty() } ?: info.alias
}
