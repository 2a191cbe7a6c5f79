/*
 * trim removes only leading and trailing whitespace, so " top banner " gives "top banner" and
 * inner blanks are kept.
 */
package app.ui.screen

/**
 * The ad position alias of a flow step's ad name. The code never says how a name maps to an
 * alias; the flows name their positions by alias, so the alias is the name without blanks.
 */
object Translator {
    @JvmStatic
    fun translate(name: String): String = name.trim()
}

/** [Translator.translate] of this name. */
fun String.translate(): String = Translator.translate(this)
