package com.tz.gg.appproxy.config

/** A server answer that arrived but carried a failure code, [respCode]. */
class ApiResponseException(val respCode: Int, message: String? = null) : RuntimeException(message)
