package app.timeline.viewmodel

import o000Ooo0.oOOooOo.oOOooOo.oo0OOoO.oo0OOoO_2

object IgnoringErrorConsumer : oo0OOoO_2<Throwable> {
    override fun accept(e: Throwable) {
    }
}
