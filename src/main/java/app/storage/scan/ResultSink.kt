/*
 * Declares the single scan call: it takes metadata grouped by package and reports the resulting
 * Items to a consumer.
 */
package app.storage.scan

import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata
import app.media.model.Item
import io.reactivex.rxjava3.functions.Consumer

interface ResultSink {
    fun scanAll(
        groupedPaths: Map<String, List<ImageMetadata>>,
        onFileDiscovered: Consumer<Item>,
        batchSize: Int
    )
}
