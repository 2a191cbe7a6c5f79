/*
 * Pairs an image folder, a JSON data path and a caption for one animation step; equality compares
 * all three.
 */
package scenes.model

data class StepData(
    val imagePath: String,
    val dataPath: String,
    val desc: String
)
