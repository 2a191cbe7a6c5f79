/*
 * Answers the four FeatureSwitches queries by turning the integer index into a CFGCODE through
 * ConfigMapper.indexToCfgCode and checking which group that code belongs to.
 */
package api.config

import app.core.info.FeatureSwitches
import com.brilavan.core.kinetic.api.Constant.CFGCODE

/**
 * 基于 Brilavan CFGCODE 结果码的判断。
 *
 * - FAIL_NET/CONNECT_ERROR/CONFIG_ERROR/APIGET/ADFLAG → hasSwitchOn
 * - SUCCESS → hasToggleOn
 * - FAIL_TASKING → hasOptionOn
 * - FAIL_EXPIRES → hasSettingOn
 */
class CodeChecker : FeatureSwitches {

    /**
     * Index 7 maps to FAIL_DEBUG, which none of the four checks accepts, so all return false. Any
     * index outside 0..8 maps to FAIL_CONNECT_ERROR, so hasSwitchOn(9) is true.
     */
    override fun hasSwitchOn(i: Int): Boolean = when (ConfigMapper.indexToCfgCode(i)) {
        CFGCODE.FAIL_NET,
        CFGCODE.FAIL_CONNECT_ERROR,
        CFGCODE.FAIL_CONFIG_ERROR,
        CFGCODE.FAIL_APIGET,
        CFGCODE.FAIL_ADFLAG -> true
        else -> false
    }

    override fun hasToggleOn(i: Int): Boolean = ConfigMapper.indexToCfgCode(i) == CFGCODE.SUCCESS

    override fun hasOptionOn(i: Int): Boolean = ConfigMapper.indexToCfgCode(i) == CFGCODE.FAIL_TASKING

    override fun hasSettingOn(i: Int): Boolean = ConfigMapper.indexToCfgCode(i) == CFGCODE.FAIL_EXPIRES
}
