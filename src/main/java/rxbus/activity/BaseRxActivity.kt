/*
 * Calls WeChatManager.register on creation and handleNewIntent on each later intent, and finishes
 * the activity right after either call.
 */
package rxbus.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.social.result.wechat.WeChatManager

/**
 * The WeChat callback screen: hands the intent WeChat opens it with to the WeChat API, whose
 * event handler passes the result on, and closes.
 */
open class BaseRxActivity : AppCompatActivity() {

    private val weChat = WeChatManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weChat.register(this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls now return this newest intent instead of the one the activity was
        // started with.
        setIntent(intent)
        weChat.handleNewIntent(intent)
        finish()
    }
}
