/*
 * Activity at the /phrase/main route that injects its ARouter fields, colours the status bar and
 * shows one routed fragment as the whole content view.
 */
package phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.lifecycle.scope.StatefulBase
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder
import app.ui.resource.IntegerResIds
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import statusbar.util.StatusBarUtils

@Route(path = "/phrase/main")
class PhraseMainActivity : StatefulBase() {

    override fun onReady() {
        FragmentBuilder.getInstance().inject(this)
        StatusBarUtils.setStatusBarColor2(this, ContextCompat.getColor(this, IntegerResIds.integerFirst))
        val fragment = FragmentBuilder
            .getInstance()
            .build(StringDecoder2.decode(byteArrayOf(), 59)).navigation() as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        // Tagging with the fragment's simple class name lets findFragmentByTag locate it later,
        // and replace first removes any fragment already in android.R.id.content.
        transaction.replace(android.R.id.content, fragment, fragment::class.java.simpleName)
        transaction.commit()
    }
}
