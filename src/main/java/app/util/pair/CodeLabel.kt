/*
 * Pairs an integer code with a text label, with equality based on both values.
 */
package app.util.pair

data class CodeLabel(val code: Int, val label: String)
