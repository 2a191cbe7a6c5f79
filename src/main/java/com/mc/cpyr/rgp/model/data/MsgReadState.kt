package com.mc.cpyr.rgp.model.data

/** A message's read state, as its isRead field stores it. */
enum class MsgReadState(val state: Int) {
    DEFAULT(0),
    READ(1),
    CLICK(2)
}
