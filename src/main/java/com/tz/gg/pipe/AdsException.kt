package com.tz.gg.pipe

/** Why an ad scene or pop-up was refused: a numeric [code] and a message. */
class AdsException(val code: Int, message: String) : RuntimeException(message)
