package com.vellafen.apiimpl.news.entity

/** A news service answer: [data] is the payload. */
class HttpResponse<T>(val data: T? = null)

/** A news service answer whose payload is wrapped once more: the list is at data.data. */
class HttpResponseWarp<T>(val data: HttpResponse<T>? = null)

/** One news item of the 360 news service. */
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: List<String>? = null,
    val url: String? = null
)

/** A news category: [c] is its id, shown only when [available]. */
class NewsCate(val name: String = "", val c: String = "", val available: Boolean = false)
