/*
 * Mutable record of one observed cell or access point whose identity depends on the integer type
 * code. Types 1, 3 and 4 are compared and hashed by lac, cid and mnc, type 2 by nid, frequency and
 * channel, and type 5 by lac, bssid and latestTime. Any other type code makes equals return false.
 * getKey builds a string from type, mcc, mnc and the id for types 1, 3, 4 and 5, or from channel,
 * frequency and nid for type 2. getCacheKey prefixes that key with the valid flag, and clone
 * delegates to copy.
 */
package app.core.util;

public final class MemoryBlock {

	public boolean registered = false;
	public int mcc = 0;
	public int mnc = 0;
	public int lac = 0;
	public int cid = 0;
	public long bssid = 0L;
	public int rssi = 0;
	public int timingAdvance = 0;
	public int channel = 0;
	public int frequency = 0;
	public int nid = 0;
	public short sourceId = 0;
	/**
	 * With type 1, mcc 1, mnc 2, cid 3 and valid set, the key is "1#1#2#0#3" and the cache key is
	 * "1#1#1#2#0#3". Types with no key give "".
	 */
	public String getCacheKey() {
		final String key = getKey();
		if (key != null && key.length() > 0) {
			return (valid ? 1 : 0) + "#" + key;
		}
		return "";
	}
	@Override
	public Object clone() {
		return copy();
	}
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof MemoryBlock) {
			final MemoryBlock tmp = (MemoryBlock) o;
			// Dispatches on the other object's type, then requires this block to have the same
			// type before comparing fields.
			switch (tmp.type) {
			case 1:
				if (type != 1) {
					return false;
				}
				return ((tmp.lac == lac && tmp.cid == cid && tmp.mnc == mnc));
			case 2:
				if (type != 2) {
					return false;
				}
				return ((tmp.nid == nid && tmp.frequency == frequency && tmp.channel == channel));
			case 3:
				if (type != 3) {
					return false;
				}
				return ((tmp.lac == lac && tmp.cid == cid && tmp.mnc == mnc));
			case 4:
				if (type != 4) {
					return false;
				}
				return ((tmp.lac == lac && tmp.cid == cid && tmp.mnc == mnc));
			case 5:
				if (type != 5) {
					return false;
				}
				return ((tmp.lac == lac && tmp.bssid == bssid && tmp.latestTime == latestTime));
			default:
				return false;
			}
		} else {
			return false;
		}
	}
	/**
	 * Adds the hash codes of the decimal strings of the same fields that equals compares, so
	 * blocks that are equal get equal hashes.
	 */
	public int hashCode() {
		if (type == 2) {
			return String.valueOf(type).hashCode()
					+ String.valueOf(nid).hashCode()
					+ String.valueOf(frequency).hashCode()
					+ String.valueOf(channel).hashCode();
		}
		if (type == 5) {
			return String.valueOf(type).hashCode()
					+ String.valueOf(lac).hashCode()
					+ String.valueOf(bssid).hashCode()
					+ String.valueOf(latestTime).hashCode();
		}
		return String.valueOf(type).hashCode()
				+ String.valueOf(lac).hashCode()
				+ String.valueOf(cid).hashCode()
				+ String.valueOf(mnc).hashCode();
	}
	/**
	 * Set by the constructor, it selects the branch in equals, hashCode, getId and getKey.
	 */
	public int type = 0;
	public MemoryBlock(final int type, final boolean registered) {
		super();
		this.type = type;
		this.registered = registered;
	}
	public String toLegacyString() {
		return this.type + "#" + this.mcc + "#" + this.mnc + "#0#" + this.getId();
	}
	public MemoryBlock copy() {
		final MemoryBlock cell = new MemoryBlock(type, registered);
		cell.mcc = mcc;
		cell.mnc = mnc;
		cell.lac = lac;
		cell.cid = cid;
		cell.bssid = bssid;
		cell.rssi = rssi;
		cell.timingAdvance = timingAdvance;
		cell.channel = channel;
		cell.frequency = frequency;
		cell.nid = nid;
		cell.signalDbm = signalDbm;
		cell.sourceId = sourceId;
		cell.maxSignal = maxSignal;
		cell.earliestTime = earliestTime;
		cell.latestTime = latestTime;
		cell.valid = valid;
		cell.confidence = confidence;
		cell.timestamp = timestamp;
		return cell;
	}
	/**
	 * Type 5 uses bssid as its id, and every other type widens cid to long.
	 */
	public long getId() {
		if (type == 5) {
			return bssid;
		}
		return (long) cid;
	}
	public String getKey() {
		switch (type) {
		case 1:
		case 3:
		case 4:
		case 5:
			return this.toLegacyString();

		case 2:
			return this.toTypeKey();
		}
		return null;
	}

	public String toTypeKey() {
		return this.type + "#" + this.channel + "#" + this.frequency + "#"
				+ this.nid;
	}
	public int maxSignal = 32767;
	public int signalDbm = -113;
	/**
	 * latestTime is part of type-5 equality and hashing, so it must be set the same way on both
	 * blocks for them to match.
	 */
	public int earliestTime = Integer.MAX_VALUE;
	public int latestTime = Integer.MAX_VALUE;
	public boolean valid = true;
	public int confidence = 99;
	public long timestamp = 0L;
}
