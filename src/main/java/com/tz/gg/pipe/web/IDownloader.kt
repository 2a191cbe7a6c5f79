/*
 * Declares an ARouter provider interface for downloading from a URL string.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {

    fun download(url: String)

    data class Result2(val code: Int, val message: String)

}
