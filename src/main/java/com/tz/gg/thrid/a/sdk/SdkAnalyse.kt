package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics SDK that the app finds through ARouter and starts with the application context. */
interface SdkAnalyse : IProvider
