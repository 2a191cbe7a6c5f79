/*
 * Both switches are hard-coded to false, so nothing at run time can turn either one on.
 */
package app.feature.config

/**
 * The two switches ActivityTracker reads. Nothing in the sources sets or names them otherwise, so
 * both stay off, as app.clock.util.appinfo.defaults.DefaultFeatureFlags leaves every switch off.
 */
object FeatureSwitches {
    @JvmStatic
    fun isCheckEnabled(): Boolean = false

    /** When on, finishActivities waits 500 ms after finishing the activities. */
    @JvmStatic
    fun shouldWaitAfterFinish(): Boolean = false
}
