/*
 * Offers a shared FileSource whose loadItems passes input strings to its FilePathProcessor and
 * returns the decrypted metadata. Each FileSource has its own FilePathProcessor, so the shared
 * instance keeps one DAO, fetched lazily.
 */
package app.sync.task

import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidParameterSpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class FileSource : Marker {
    val repository = FilePathProcessor()

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun loadItems(inputs: List<String>): List<ImageMetadata> {
        return repository.process(inputs)
    }

    companion object {
        /**
         * Created once, on first access to instance. The constructor is public, so separate
         * instances with their own processors can still be made.
         */
        private val databaseProvider = lazy {
            FileSource()
        }
        val instance by databaseProvider
    }
}
