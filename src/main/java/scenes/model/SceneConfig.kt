/*
 * Holds settings for a red-pack step screen: a scene name, an autoplay flag and two animation
 * steps fixed at construction, plus ad names, origin, flow key, parameters and a dismiss flag that
 * callers fill in afterwards through properties and setters.
 */
package scenes.model

import app.config.RemoteConfig

class SceneConfig(
    val scenes: String,
    val autoPlay: Boolean,
    val preAnim: StepData,
    val openAnim: StepData
) {
    /**
     * Runs on every construction: reads the app config's b part, whose value is not kept.
     */
    init {
        RemoteConfig.getCurrentConfig()?.bCfg
    }

    var stepAd1: String? = null
    var stepAd2: String? = null
    private var stepAd3: String? = null
    private var stepAd4: String? = null
    var from : String = ""
    var flowKey : String = ""
    var params : MutableMap<String, String>? = null
    /**
     * Stays true unless setDismissible is called.
     */
    private var dismissible: Boolean = true

    fun setDismissible(isDismiss: Boolean){
        this.dismissible = isDismiss;
    }

    fun setStepAd3(stepAd3: String?){
        this.stepAd3 = stepAd3;
    }

    fun setStepAd4(stepAd4: String?){
        this.stepAd4 = stepAd4;
    }
}
