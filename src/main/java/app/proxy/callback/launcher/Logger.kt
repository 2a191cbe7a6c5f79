package app.proxy.callback.launcher

import android.util.Log

/** The launcher flow's log: each handled message goes to the Android log. */
class Logger private constructor() {

    fun shouldHandle(message: String) {
        Log.i(TAG, message)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    companion object {
        private const val TAG = "LauncherFlow"
        private val shared by lazy { Logger() }

        @JvmStatic
        fun getInstance(): Logger = shared

        @JvmStatic
        fun instance(): Logger = shared

        @JvmStatic
        fun common(): Logger = shared

        @JvmStatic
        fun logWarning(message: String) {
            Log.w(TAG, message)
        }
    }
}
