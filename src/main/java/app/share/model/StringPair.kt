/*
 * Holds two non-null strings as an immutable value that compares, hashes and parcels by both
 * strings in order. writeToParcel writes first and then second, and CREATOR's private Parcel
 * constructor reads them back in that same order.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class StringPair(val first: String, val second: String): Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    /**
     * Equal only when both strings match in their own positions, so the pair (a, b) differs from
     * (b, a).
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is StringPair) return false

        if (first != o.first) return false
        if (second != o.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decryptString(byteArrayOf(),77)}$first${StringDecoder2.decryptString(byteArrayOf(),0)}${second})"
    }

    companion object CREATOR : Parcelable.Creator<StringPair> {
        override fun createFromParcel(parcel: Parcel): StringPair {
            return StringPair(parcel)
        }

        override fun newArray(size: Int): Array<StringPair?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString gives null for a null parcel entry, and !! turns that into a NullPointerException
     * because both properties are non-null. The two reads must keep the write order, or first and
     * second would swap.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run{
            readString()!!
        },
        parcel.run{
            readString()!!
        }
    )
}
