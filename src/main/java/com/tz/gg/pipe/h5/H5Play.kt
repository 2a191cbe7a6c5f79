package com.tz.gg.pipe.h5

import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 game host service, found through ARouter at /h5/play. */
interface H5Play : IProvider
