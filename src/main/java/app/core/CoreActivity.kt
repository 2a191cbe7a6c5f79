package app.core

import androidx.appcompat.app.AppCompatActivity

/** The plain base activity of the app's screens. */
open class CoreActivity : AppCompatActivity()
