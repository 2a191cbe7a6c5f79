package app.ui.list.page

import app.util.crypto2.StringDecoder
import news.config.NewsConfigApi
import oooOoo0.Ooooo.o0o00oo0
import oooOoo0.Ooooo.ooO00Ooo

class NewsSingleViewModelFactory :
    o0o00oo0.oOoOoo0 {
    override fun <T : ooO00Ooo> oOOooOo(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(
                NewsConfigApi()
            )
                    as T
        }
        throw IllegalArgumentException(
            StringDecoder.decryptString(byteArrayOf(), 50)
        )
    }
}
