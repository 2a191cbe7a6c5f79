/*
 * Holds the fixed numberings shared by CodeChecker and KineticConfig: CFGTYPE to index, and index
 * back to CFGCODE.
 */
package api.config

import com.brilavan.core.kinetic.api.Constant.CFGCODE
import com.brilavan.core.kinetic.api.Constant.CFGTYPE

object ConfigMapper {
    /**
     * The when has no else branch, so it must cover every CFGTYPE; a new constant needs its own
     * branch here.
     */
    fun typeToIndex(cfgtype: CFGTYPE): Int = when (cfgtype) {
        CFGTYPE.CTYPE_MM -> 0
        CFGTYPE.CTYPE_AD -> 1
        CFGTYPE.CTYPE_XYX -> 2
        CFGTYPE.CTYPE_GAME -> 3
    }

    /**
     * Negative or too-large indexes, e.g. -1 or 9, fall to else and read as FAIL_CONNECT_ERROR.
     */
    fun indexToCfgCode(i: Int): CFGCODE = when (i) {
        0 -> CFGCODE.SUCCESS
        1 -> CFGCODE.FAIL_TASKING
        2 -> CFGCODE.FAIL_EXPIRES
        3 -> CFGCODE.FAIL_NET
        4 -> CFGCODE.FAIL_CONNECT_ERROR
        5 -> CFGCODE.FAIL_CONFIG_ERROR
        6 -> CFGCODE.FAIL_APIGET
        7 -> CFGCODE.FAIL_DEBUG
        8 -> CFGCODE.FAIL_ADFLAG
        else -> CFGCODE.FAIL_CONNECT_ERROR
    }
}
