/*
 * Value-style holder that pairs a mutable enabled switch with a label; equals and hashCode both
 * use these two fields.
 */
package app.flag

import app.util.crypto2.StringDecoder

public class NamedFlag(public var enabled: Boolean, public var label: String = "") {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NamedFlag) return false

    return (this.enabled == other.enabled) &&
        (this.label == other.label)
  }

  override fun hashCode(): Int {
    // Example: enabled=true and label "a" give 31*1 + "a".hashCode() = 31 + 97 = 128.
    var result = if (enabled) 1 else 0
    result = 31 * result + label.hashCode()
    return result
  }

  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), 142) + this.enabled + StringDecoder.decode(byteArrayOf(), 158) + this.label + StringDecoder.decode(byteArrayOf(), 35)
  }
}
