package com.dn.vi.app.cm.http.logging

typealias Level = okhttp3.logging.HttpLoggingInterceptor.Level
