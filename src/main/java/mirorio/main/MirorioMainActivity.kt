/*
 * Activity at the /mirorio/pages/main route that, once ready, tints the status bar with the accent
 * colour and fills the window's content area with a fragment built from an ARouter path.
 */
package mirorio.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.lifecycle.scope.StatefulBase
import app.res.ids5.ColorIds
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import statusbar.util.StatusBarUtils

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : StatefulBase() {

    override fun onReady() {
        StatusBarUtils.setStatusBarColor2(this, ContextCompat.getColor(this, ColorIds.colorAccent))
        val fragment = FragmentBuilder
            .getInstance()
            .build(StringDecoder2.decode(byteArrayOf(), 198)).navigation() as Fragment
        val transaction = supportFragmentManager
            .beginTransaction()
        transaction.replace(android.R.id.content, fragment)
        transaction.commit()
    }
}
