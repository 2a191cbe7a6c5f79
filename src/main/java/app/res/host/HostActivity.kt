package app.res.host

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's own full screens (BaseActivity and the pages built on it). */
abstract class HostActivity : AppCompatActivity()
