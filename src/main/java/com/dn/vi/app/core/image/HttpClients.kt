package com.dn.vi.app.core.image

import okhttp3.OkHttpClient

/** The OkHttp client that image loading shares. */
object HttpClients {
    private val client: OkHttpClient by lazy { OkHttpClient() }

    fun obtain(): OkHttpClient = client
}
