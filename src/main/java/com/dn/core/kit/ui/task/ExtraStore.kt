package com.dn.core.kit.ui.task

/** Extras handed to a page before it is created, by key. */
class ExtraStore private constructor() {
    private val extras = HashMap<String, Any?>()

    fun getExtra(key: String): Any? = extras[key]

    companion object {
        private val store by lazy { ExtraStore() }

        fun getInstance(): ExtraStore = store
    }
}
