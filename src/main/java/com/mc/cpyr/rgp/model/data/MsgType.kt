package com.mc.cpyr.rgp.model.data

/** A chat message's kind, as the message's type field carries it. */
enum class MsgType(val type: String) {
    DEFAULT("text"),
    RED_PACKET("redPacket"),
    NEW_PACKET("newPacket")
}
