/*
 * Mutable flag that BadgeAdapter reads to pick the active or closed image.
 */
package app.ui.badge.model

data class ToggleState(
    var enabled:Boolean
)
