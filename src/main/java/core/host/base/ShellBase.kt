package core.host.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An empty host screen: it closes as soon as it is created. */
open class ShellBase : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
