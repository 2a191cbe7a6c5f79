/*
 * Pairs a nullable list of ProgressInfo with a position, and both can be reassigned.
 */
package app.ad.dialog.state

class PositionedItems(var items: List<ProgressInfo>?, var position: Int)
