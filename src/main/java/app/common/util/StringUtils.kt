/*
 * Top-level helpers: two JSON parsers that pass through to ViewModelCoroutines.JsonUtil.fromJson2
 * with a nullable result, and a prefix check on two strings.
 */
package app.common.util

import app.android.helpers.ViewModelCoroutines

fun <T> String.json(clazz: Class<T>): T? =
    ViewModelCoroutines.JsonUtil.fromJson2(this, clazz)

fun <T> fromJson(json: String, clazz: Class<T>): T? = ViewModelCoroutines.JsonUtil.fromJson2(json, clazz)

/**
 * Both strings must be at least 12 characters long, otherwise the result is false; after that only
 * the first 11 characters are compared.
 */
fun comparePrefix(str1: String? ,str2: String?): Boolean {
    if(str1.isNullOrEmpty()||str2.isNullOrEmpty()||str1.length<12||str2.length<12){
        return  false
    }
    val first1 = str1.substring(0,11)
    val first2 = str2.substring(0,11)
    return  first1==first2
}
