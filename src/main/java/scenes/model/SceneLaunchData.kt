/*
 * Carries read-only launch settings for a single-step scene screen; isAutoPlay exposes autoPlay as
 * a method.
 */
package scenes.model

class SceneLaunchData(
    val scenes: String,
    val autoPlay: Boolean,
    val preAnim: StepData,
    val deepLink: String ,
    val style: String
) {
    fun isAutoPlay(): Boolean = autoPlay
}
