// Stand-in for the vigame ("kinetic") native SDK's constants; the real SDK is a native ad engine
// that no registry serves. Only the members the app calls.
package com.brilavan.core.kinetic.api;

public class Constant {
    /** Config kinds the engine reports; the ordinal is the type the engine passes back. */
    public enum CFGTYPE { CTYPE_AD, CTYPE_XYX, CTYPE_MM, CTYPE_GAME }

    /** Config results; the ordinal is the code the engine passes back. */
    public enum CFGCODE {
        SUCCESS, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_APIGET, FAIL_CONFIG_ERROR, FAIL_EXPIRES,
        FAIL_TASKING, FAIL_ADFLAG, FAIL_DEBUG
    }
}
