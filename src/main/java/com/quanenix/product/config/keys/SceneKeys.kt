package com.quanenix.product.config.keys

/** Tag and argument key of the pop-up scene page. */
object SceneKeys {
    fun popupTag(): String = "popup_scenes"

    fun popupArgumentKey(): String = "popup_scene_params"
}
