package app.report.tracking.provider.impl

import app.base.log.core.target.LogTarget
import java.util.concurrent.CopyOnWriteArrayList

/** The report log: hands each line to the targets registered at start. */
class ReportProvider private constructor() {

    private val targets = CopyOnWriteArrayList<LogTarget>()

    fun register(target: LogTarget) {
        targets.addIfAbsent(target)
    }

    fun log(priority: Int, tag: String, message: String, tr: Throwable? = null) {
        targets.forEach { it.log(priority, tag, message, tr) }
    }

    companion object {
        private val instance = ReportProvider()

        @JvmStatic
        fun getInstance(): ReportProvider = instance
    }
}
