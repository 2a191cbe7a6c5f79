/*
 * Answers false for every feature id in all four FeatureSwitches queries, so any feature gated on
 * these checks stays off.
 */
package app.clock.util.appinfo.defaults

import app.core.info.FeatureSwitches

class DefaultFeatureFlags : FeatureSwitches {
    
    override fun hasSwitchOn(featureId: Int): Boolean = false
    
    override fun hasToggleOn(featureId: Int): Boolean = false
    
    override fun hasOptionOn(featureId: Int): Boolean = false
    
    override fun hasSettingOn(featureId: Int): Boolean = false
}
