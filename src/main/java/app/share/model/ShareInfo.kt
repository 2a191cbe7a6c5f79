/*
 * Carries share content as mutable fields filled in after the no-argument constructor. It
 * implements Parcelable so it can be written to a Parcel, and CREATOR rebuilds it from that
 * parcel. The tracker field is transient, and toString prints a subset of the fields between
 * decoded labels.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.media.model.SingleConsumer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class ShareInfo: Parcelable{

    var type: Int = 0
    var title: String? = null
    // The image urls: the feed rows and their linker read it as a list.
    var subtitle: List<String>? = null
    var subtitleValue: String? = null
    var note: String? = null
    var extra: String? = null
    var shareId: String = StringDecoder.decryptString(byteArrayOf(),198)
    var imageUrl: String? = null
    var sourceId: String? = null
    var link: String? = null
    var shareText: String? = null
    var timestamp: String? = null
    var isActive: Boolean = false
    var target: StringPair? = null
    var tags: List<String>? = null
    var visible: Boolean = false

    /**
     * A JVM transient field is skipped by Gson and by Java serialization, so the tracker never
     * appears in serialized output.
     */
    @Transient
    var tracker: SingleConsumer<ElementTargets>? = null

    constructor()

    /**
     * Reads only the visible flag; isActive is a separate flag that this method does not consult.
     */
    fun isVisible(): Boolean = visible

    fun ignoreString(s: String?) {
    }

    fun ignoreLong(l: Long) {
    }

    fun ignoreDouble(d: Double) {
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not carried across.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Prints type, title, imageUrl, link, shareText, tags and extra. Subtitle, subtitleValue,
     * note, shareId, sourceId, timestamp, target and both flags are left out.
     */
    override fun toString(): String {
        return "${StringDecoder.decryptString(byteArrayOf(),127)}$type${StringDecoder.decryptString(byteArrayOf(),220)}$title${StringDecoder.decryptString(byteArrayOf(),95)}$imageUrl${StringDecoder.decryptString(byteArrayOf(),203)}$link${StringDecoder2.decryptString(byteArrayOf(),105)}$shareText${StringDecoder.decryptString(byteArrayOf(),154)}$tags${StringDecoder.decryptString(byteArrayOf(),4)}$extra)"
    }

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        /**
         * Reads the single int so the parcel position matches what writeToParcel wrote. It then
         * returns a new instance with every field at its default.
         */
        override fun createFromParcel(parcel: Parcel): ShareInfo {
            parcel.readInt()
            return ShareInfo()
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<ShareInfo?> {
            return arrayOfNulls(size)
        }
    }


    class Marker
}
