package com.dn.cxs.common.http.repository

import java.util.Locale

/** What a user-info update does; [values] is the handleType the server reads (the lowercase name). */
enum class UserInfoType {
    OLD, AMOUNT, PACK;

    val values: String get() = name.lowercase(Locale.ROOT)
}
