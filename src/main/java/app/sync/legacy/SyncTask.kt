/*
 * Contract for tasks that handle Items. accepts reports whether an Item applies to the task. run
 * does the work, passes Items to the consumer and returns a Boolean. The JCA cipher exceptions are
 * declared so Java callers must catch them.
 */
package app.sync.legacy

import app.media.model.Item
import io.reactivex.rxjava3.functions.Consumer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidParameterSpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

abstract class SyncTask {

    abstract fun accepts(item: Item): Boolean

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    abstract fun run(onFileDiscovered: Consumer<Item>): Boolean

}
