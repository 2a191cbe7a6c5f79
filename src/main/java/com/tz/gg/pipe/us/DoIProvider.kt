package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Service 基类
 */
interface DoIProvider : IProvider {

    /**
     * 执行
     */
    fun perform()

}
