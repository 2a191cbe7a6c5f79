package com.media.core.lottie.rx

/** A Lottie sticker: its image folder and the asset file of its animation. */
class EquipedSticker(val imageFolder: String, val fileName: String)
