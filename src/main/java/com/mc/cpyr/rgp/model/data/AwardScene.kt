package com.mc.cpyr.rgp.model.data

/** The scene a red-packet award is claimed in; its name is sent as the scene. */
@Suppress("EnumEntryName")
enum class AwardScene {
    common,
    new_,
    newredpack
}
