package ad.fragment.flow

import app.media.model.SingleConsumer

object StepIndexConsumer : SingleConsumer<Int?> {

    override fun accept(index: Int?) {
        // Step index updates are ignored here
    }
}
