/*
 * Loads ImageMetadata for a list of strings from the JunkDatabase DAO and decrypts the name and
 * alias fields of each record in place. The DAO is fetched on first use of database, so creating
 * the object does not touch the database. process calls parse and then normalizeNames. The
 * declared crypto exceptions come from decryption and reach callers unchanged.
 */
package app.sync.task

import app.util.crypto.AesCrypto
import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata
import app.util.crypto2.StringDecoder
import com.vellafen.api.db.JunkDatabase
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidParameterSpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class FilePathProcessor : Marker {
    /**
     * Kotlin's default lazy is synchronized, so the DAO is fetched once even if several threads
     * use it first.
     */
    private val lazyDatabase = lazy {
        JunkDatabase.getInstance()
            .junkDao()
    }
    val database by lazyDatabase

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun process(list: List<String>): List<ImageMetadata> {
        val output = database.parse(list)
        // The records are changed in place, so output already holds the decrypted values.
        normalizeNames(output)
        return output
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidParameterSpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Null input returns null. Records with a null or empty name or alias keep that field as it
     * is.
     */
    fun normalizeNames(input: List<ImageMetadata>?): List<ImageMetadata>? {
        // name and alias are stored encrypted
        input?.forEach { path ->
            val encryptedName = path.name
            val encryptedAlias = path.alias
            if (!encryptedName.isNullOrEmpty()) {
                // A decryption failure throws out of the loop, so records before it stay decrypted
                // and the rest stay encrypted.
                val decrypted = AesCrypto.decryptString(encryptedName)
                val value = StringDecoder.decryptString(byteArrayOf(), 14)
                val end = ""
                // Because end is empty, every occurrence of the decoded value is removed from the
                // decrypted name.
                path.name = decrypted.replace(value, end)
            }
            if (!encryptedAlias.isNullOrEmpty()) {
                val decrypted = AesCrypto.decryptString(encryptedAlias)
                // The alias is cleaned with a different decoded string than the name.
                val value = StringDecoder.decryptString(byteArrayOf(), 47)
                val end = ""
                path.alias = decrypted.replace(value, end)
            }
        }
        return input
    }
}
