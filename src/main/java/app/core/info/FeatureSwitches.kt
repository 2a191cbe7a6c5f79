/*
 * Four boolean flag lookups, each keyed by an integer id.
 */
package app.core.info

interface FeatureSwitches {
    fun hasSettingOn(key: Int): Boolean
    fun hasOptionOn(key: Int): Boolean
    fun hasSwitchOn(key: Int): Boolean
    fun hasToggleOn(key: Int): Boolean
}
