package ad.switchmap.a

import app.media.model.SingleConsumer

object NoOpIntConsumer : SingleConsumer<Int> {
    override fun accept(integer: Int) {
        // The result value is ignored.
    }
}
