/*
 * Maps a string key to a value through five nested lookup objects. Each object switches on the
 * key's hashCode, and on a hash hit it confirms the key by comparing it with a decoded string
 * before reading the value from StringTable. ResolverChain.resolve tries the tiers in a fixed
 * order and stops at the first non-null result. Each tier object also runs a block of decoder
 * calls once, when it is first touched. Later tiers are reached only after earlier ones return
 * null, so their initialization waits until some key falls through to them.
 */
package app.config

import app.resources.strings.StringTable
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * Resolves a key to its value by asking each lookup tier in turn.
 */
object ResolverChain {

    /**
     * Returns the first value found by the tiers, or null when no tier knows the key.
     */
    fun resolve(s: String): String? {
        // The leading null has no effect on the result; it lets every tier sit after an elvis
        // operator. Evaluation runs left to right and stops at the first non-null value, so a key
        // found by SingleCharLookup never touches PairLookup or any later object. The hash values
        // handled by the tiers do not overlap (97–100, then 101–122 and 3056–3428, then 3459–3521,
        // 3552–3583 and 3614–3645), so a key can match a branch in at most one tier. Example: a
        // key with hashCode 500 misses all five tiers, and the result is null.
        return null
            ?: SingleCharLookup.resolve(s)
            ?: PairLookup.resolve(s)
            ?: TripleLookupA.resolve(s)
            ?: PairKeyResolver.resolve(s)
            ?: SecondKeyResolver.resolve(s)
    }

    /**
     * Resolver tier 1. Each key is matched by its hash code first, then by equality.
     */
    object SingleCharLookup {
        /**
         * Runs once, the first time SingleCharLookup is accessed, which is the first call to
         * ResolverChain.resolve. The decoded results are not stored anywhere in this object.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 213)
            StringDecoder.decryptString(byteArrayOf(), 165)
            StringDecoder.decryptString(byteArrayOf(), 17)
            StringDecoder.decryptString(byteArrayOf(), 119)
        }

        /**
         * The hashCode switch acts as a cheap filter. Only a key whose hash is one of the four
         * listed values reaches a decode and an equality check; every other key returns null
         * without decoding anything. The equality check is needed because distinct strings can
         * share a hashCode, so a colliding key fails the comparison and yields null rather than
         * another key's value.
         */
        fun resolve(s: String): String? = when (s.hashCode()) {
            97 -> if (s == StringDecoder.decryptString(byteArrayOf(), 112)) StringTable.valueForHash97() else null
            98 -> if (s == StringDecoder.decryptString(byteArrayOf(), 37)) StringTable.valueForHash98() else null
            99 -> if (s == StringDecoder.decryptString(byteArrayOf(), 171)) StringTable.valueForHash99() else null
            100 -> if (s == StringDecoder.decryptString(byteArrayOf(), 95)) StringTable.valueForHash100() else null
            else -> null
        }
    }

    /**
     * Resolver tier 2. Each key is matched by its hash code first, then by equality.
     */
    object PairLookup {
        /**
         * Runs on the first access to PairLookup, which happens only after some key has fallen
         * through SingleCharLookup. It mixes both decoders and discards each result. An exception
         * thrown here would fail that first resolve call as an initializer error.
         */
        init {
            StringDecoder2.decode(byteArrayOf(83), 54)
            StringDecoder2.decode(byteArrayOf(-87), 207)
            StringDecoder2.decode(byteArrayOf(104), 15)
            StringDecoder2.decode(byteArrayOf(106), 2)
            StringDecoder2.decode(byteArrayOf(-48), 185)
            StringDecoder2.decode(byteArrayOf(4), 110)
            StringDecoder2.decode(byteArrayOf(-43), 190)
            StringDecoder.decryptString(byteArrayOf(), 1)
            StringDecoder.decryptString(byteArrayOf(), 181)
            StringDecoder2.decode(byteArrayOf(-80), 222)
            StringDecoder.decryptString(byteArrayOf(), 43)
            StringDecoder2.decode(byteArrayOf(-27), 149)
            StringDecoder.decryptString(byteArrayOf(), 251)
            StringDecoder.decryptString(byteArrayOf(), 225)
            StringDecoder.decryptString(byteArrayOf(), 111)
            StringDecoder2.decode(byteArrayOf(-82), 218)
            StringDecoder2.decode(byteArrayOf(57), 76)
            StringDecoder.decryptString(byteArrayOf(), 61)
            StringDecoder.decryptString(byteArrayOf(), 102)
            StringDecoder2.decode(byteArrayOf(43), 83)
            StringDecoder.decryptString(byteArrayOf(), 6)
            StringDecoder.decryptString(byteArrayOf(), 123)
            StringDecoder2.decode(byteArrayOf(), 80)
            StringDecoder.decryptString(byteArrayOf(), 229)
            StringDecoder2.decode(byteArrayOf(68, 117), 39)
            StringDecoder.decryptString(byteArrayOf(), 116)
            StringDecoder2.decode(byteArrayOf(84, 101), 49)
            StringDecoder2.decode(byteArrayOf(), 218)
            StringDecoder.decryptString(byteArrayOf(), 53)
            StringDecoder.decryptString(byteArrayOf(), 229)
            StringDecoder2.decode(byteArrayOf(13, 60), 100)
            StringDecoder.decryptString(byteArrayOf(), 24)
            StringDecoder2.decode(byteArrayOf(8, 58), 105)
            StringDecoder.decryptString(byteArrayOf(), 28)
            StringDecoder2.decode(byteArrayOf(13, 63), 111)
            StringDecoder.decryptString(byteArrayOf(), 121)
            StringDecoder.decryptString(byteArrayOf(), 53)
            StringDecoder2.decode(byteArrayOf(), 211)
            StringDecoder.decryptString(byteArrayOf(), 73)
            StringDecoder2.decode(byteArrayOf(), 88)
            StringDecoder2.decode(byteArrayOf(65, 117), 32)
            StringDecoder2.decode(byteArrayOf(), 153)
            StringDecoder2.decode(byteArrayOf(), 67)
            StringDecoder2.decode(byteArrayOf(), 94)
            StringDecoder2.decode(byteArrayOf(), 13)
            StringDecoder.decryptString(byteArrayOf(), 92)
        }

        /**
         * Covers two separate hash bands: 101 to 122, and a sparse set from 3056 to 3428. The
         * gaps, for example 3065 to 3086, have no branch, so keys hashing there go to else and
         * return null. Comparison strings come from either decoder, chosen per branch, and they
         * are decoded at call time on each hash hit rather than cached.
         */
        fun resolve(s: String): String? = when (s.hashCode()) {
            101 -> if (s == StringDecoder.decryptString(byteArrayOf(), 3)) StringTable.valueForHash101() else null
            102 -> if (s == StringDecoder2.decode(byteArrayOf(42), 76)) StringTable.valueForHash102() else null
            103 -> if (s == StringDecoder.decryptString(byteArrayOf(), 140)) StringTable.valueForHash103() else null
            104 -> if (s == StringDecoder.decryptString(byteArrayOf(), 30)) StringTable.valueForHash104() else null
            105 -> if (s == StringDecoder.decryptString(byteArrayOf(), 116)) StringTable.valueForHash105() else null
            106 -> if (s == StringDecoder2.decode(byteArrayOf(-99), 247)) StringTable.valueForHash106() else null
            107 -> if (s == StringDecoder2.decode(byteArrayOf(1), 106)) StringTable.valueForHash107() else null
            108 -> if (s == StringDecoder2.decode(byteArrayOf(-2), 146)) StringTable.valueForHash108() else null
            109 -> if (s == StringDecoder2.decode(byteArrayOf(-65), 210)) StringTable.valueForHash109() else null
            110 -> if (s == StringDecoder2.decode(byteArrayOf(-84), 194)) StringTable.valueForHash110() else null
            111 -> if (s == StringDecoder2.decode(byteArrayOf(126), 17)) StringTable.valueForHash111() else null
            112 -> if (s == StringDecoder.decryptString(byteArrayOf(), 75)) StringTable.valueForHash112() else null
            113 -> if (s == StringDecoder2.decode(byteArrayOf(108), 29)) StringTable.valueForHash113() else null
            114 -> if (s == StringDecoder.decryptString(byteArrayOf(), 116)) StringTable.valueForHash114() else null
            115 -> if (s == StringDecoder2.decode(byteArrayOf(-25), 148)) StringTable.valueForHash115() else null
            116 -> if (s == StringDecoder.decryptString(byteArrayOf(), 105)) StringTable.valueForHash116() else null
            117 -> if (s == StringDecoder2.decode(byteArrayOf(-4), 137)) StringTable.valueForHash117() else null
            118 -> if (s == StringDecoder.decryptString(byteArrayOf(), 188)) StringTable.valueForHash118() else null
            119 -> if (s == StringDecoder2.decode(byteArrayOf(-87), 222)) StringTable.valueForHash119() else null
            120 -> if (s == StringDecoder.decryptString(byteArrayOf(), 249)) StringTable.valueForHash120() else null
            121 -> if (s == StringDecoder.decryptString(byteArrayOf(), 105)) StringTable.valueForHash121() else null
            122 -> if (s == StringDecoder.decryptString(byteArrayOf(), 210)) StringTable.valueForHash122() else null
            // The second band starts here. A key with hashCode 3056 skips every earlier branch and
            // is compared only against the string decoded in this branch.
            3056 -> if (s == StringDecoder2.decode(byteArrayOf(29, 44), 124)) StringTable.valueForHash3056() else null
            3057 -> if (s == StringDecoder2.decode(byteArrayOf(69, 119), 36)) StringTable.valueForHash3057() else null
            3058 -> if (s == StringDecoder2.decode(byteArrayOf(9, 58), 104)) StringTable.valueForHash3058() else null
            3059 -> if (s == StringDecoder2.decode(byteArrayOf(28, 40), 125)) StringTable.valueForHash3059() else null
            3060 -> if (s == StringDecoder2.decode(byteArrayOf(), 9)) StringTable.valueForHash3060() else null
            3061 -> if (s == StringDecoder.decryptString(byteArrayOf(), 186)) StringTable.valueForHash3061() else null
            3062 -> if (s == StringDecoder.decryptString(byteArrayOf(), 33)) StringTable.valueForHash3062() else null
            3063 -> if (s == StringDecoder.decryptString(byteArrayOf(), 233)) StringTable.valueForHash3063() else null
            3064 -> if (s == StringDecoder.decryptString(byteArrayOf(), 194)) StringTable.valueForHash3064() else null
            3087 -> if (s == StringDecoder2.decode(byteArrayOf(), 210)) StringTable.valueForHash3087() else null
            3088 -> if (s == StringDecoder.decryptString(byteArrayOf(), 242)) StringTable.valueForHash3088() else null
            3118 -> if (s == StringDecoder.decryptString(byteArrayOf(), 250)) StringTable.valueForHash3118() else null
            3119 -> if (s == StringDecoder2.decode(byteArrayOf(), 154)) StringTable.valueForHash3119() else null
            3149 -> if (s == StringDecoder2.decode(byteArrayOf(), 27)) StringTable.valueForHash3149() else null
            3150 -> if (s == StringDecoder.decryptString(byteArrayOf(), 156)) StringTable.valueForHash3150() else null
            3180 -> if (s == StringDecoder2.decode(byteArrayOf(), 21)) StringTable.valueForHash3180() else null
            3181 -> if (s == StringDecoder.decryptString(byteArrayOf(), 107)) StringTable.valueForHash3181() else null
            3211 -> if (s == StringDecoder2.decode(byteArrayOf(), 80)) StringTable.valueForHash3211() else null
            3212 -> if (s == StringDecoder.decryptString(byteArrayOf(), 50)) StringTable.valueForHash3212() else null
            3242 -> if (s == StringDecoder.decryptString(byteArrayOf(), 17)) StringTable.valueForHash3242() else null
            3243 -> if (s == StringDecoder.decryptString(byteArrayOf(), 42)) StringTable.valueForHash3243() else null
            3273 -> if (s == StringDecoder2.decode(byteArrayOf(-119, -72), 225)) StringTable.valueForHash3273() else null
            3304 -> if (s == StringDecoder2.decode(byteArrayOf(28, 45), 117)) StringTable.valueForHash3304() else null
            3335 -> if (s == StringDecoder.decryptString(byteArrayOf(), 210)) StringTable.valueForHash3335() else null
            3366 -> if (s == StringDecoder.decryptString(byteArrayOf(), 53)) StringTable.valueForHash3366() else null
            3397 -> if (s == StringDecoder.decryptString(byteArrayOf(), 19)) StringTable.valueForHash3397() else null
            3428 -> if (s == StringDecoder.decryptString(byteArrayOf(), 105)) StringTable.valueForHash3428() else null
            else -> null
        }
    }

    /**
     * Resolver tier 3. Each key is matched by its hash code first, then by equality.
     */
    object TripleLookupA {
        /**
         * Executes only when a key reaches tier 3, after SingleCharLookup and PairLookup have both
         * returned null for it.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 3)
            StringDecoder.decryptString(byteArrayOf(), 95)
            StringDecoder.decryptString(byteArrayOf(), 238)
        }

        /**
         * Accepts three hashes spaced 31 apart. Any other hash, including those handled by earlier
         * tiers, returns null here.
         */
        fun resolve(s: String): String? = when (s.hashCode()) {
            3459 -> if (s == StringDecoder.decryptString(byteArrayOf(), 25)) StringTable.valueForHash3459() else null
            3490 -> if (s == StringDecoder.decryptString(byteArrayOf(), 193)) StringTable.valueForHash3490() else null
            3521 -> if (s == StringDecoder2.decode(byteArrayOf(), 27)) StringTable.valueForHash3521() else null
            else -> null
        }
    }

    /**
     * Resolver tier 4. Each key is matched by its hash code first, then by equality.
     */
    object PairKeyResolver {
        /**
         * Reached only after the first three tiers all returned null for the key. The two decoded
         * values are dropped.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 126)
            StringDecoder.decryptString(byteArrayOf(), 179)
        }

        /**
         * Accepts hashes 3552 and 3583. On a hit the key must equal its branch's decoded string;
         * otherwise null is returned and ResolverChain moves on to SecondKeyResolver.
         */
        fun resolve(s: String): String? = when (s.hashCode()) {
            3552 -> if (s == StringDecoder.decryptString(byteArrayOf(), 99)) StringTable.valueForHash3552() else null
            3583 -> if (s == StringDecoder2.decode(byteArrayOf(-35, -20), 175)) StringTable.valueForHash3583() else null
            else -> null
        }
    }

    /**
     * Resolver tier 5. Each key is matched by its hash code first, then by equality.
     */
    object SecondKeyResolver {
        /**
         * This is the last tier to be initialized, and it is initialized only when some key misses
         * tiers 1 through 4.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 67)
            StringDecoder.decryptString(byteArrayOf(), 159)
        }

        /**
         * A null here, from either the else branch or a failed comparison, becomes the null result
         * of ResolverChain.resolve, because no tier follows. Example: a key with hashCode 3614
         * that does not equal the decoded string ends the chain with null.
         */
        fun resolve(s: String): String? = when (s.hashCode()) {
            3614 -> if (s == StringDecoder.decryptString(byteArrayOf(), 111)) StringTable.valueForHash3614() else null
            3645 -> if (s == StringDecoder2.decode(byteArrayOf(), 158)) StringTable.valueForHash3645() else null
            else -> null
        }
    }
}
