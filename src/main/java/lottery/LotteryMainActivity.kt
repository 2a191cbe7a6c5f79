/*
 * Hosts a fragment obtained through ARouter, imported here as FragmentBuilder, at a route path
 * that StringDecoder produces. onCreate injects ARouter fields, colours the status bar and then
 * loads the fragment into the content view.
 */
package lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.lifecycle.scope.StatefulBase
import app.res.ids6.ColorIds
import app.util.crypto2.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import statusbar.util.StatusBarUtils
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder

@Route(path = "/lottery/main")
class LotteryMainActivity : StatefulBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentBuilder.getInstance().inject(this)

        StatusBarUtils.setStatusBarColor2(this, ContextCompat.getColor(this, ColorIds.statusBarColor))

        loadFragment()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun loadFragment() {
        // The result is cast with as Fragment, so a null or non-Fragment navigation result throws.
        val fragment = FragmentBuilder.getInstance()
            .build(StringDecoder.decryptString(kotlin.byteArrayOf(), 55))
            .navigation() as Fragment

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        // 不加入返回栈
        transaction.commitAllowingStateLoss()
    }

    override fun onReady() {
    }
}
