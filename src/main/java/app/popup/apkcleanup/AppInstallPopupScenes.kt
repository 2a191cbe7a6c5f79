/*
 * Runs a popup that takes an APK name as its tag, looks up a matching scanned file, then runs
 * three steps: stopping background apps, deleting that file, and a final pause. show passes the
 * tag to findApk, which stores the matching BookInfo in currentTask and sets the state's URL. The
 * second step's cleanApk later reads and clears that reference, so nothing is deleted unless show
 * has succeeded first. cleanApk then writes the freed size into the state's body and footer, and
 * both lookup and deletion run on Dispatchers.IO.
 */
package app.popup.apkcleanup

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.cache.offline.model.BookGroup
import app.cache.offline.model.BookInfo
import app.cache.offline.model.Step
import app.cache.offline.model.Task
import app.cache.store3.FileScanner
import app.crash.BackgroundAppManager
import app.crash.Logger
import app.device.utils.FileUtils
import app.device.utils.SpanHighlighter
import app.ui.fingerprint.FingerprintFragment
import app.media.model.TwoArgConsumer
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppInstallPopupScenes : PopupScene() {

    /**
     * Holds the file picked by findApk until cleanApk uses it; the AtomicReference is read and
     * written from coroutines switched onto Dispatchers.IO.
     */
    private val currentTask = AtomicReference<BookInfo>()

    override fun getTaskData(): BookGroup {
        return BookGroup(
            StringDecoder2.decryptString(byteArrayOf(), 34),
            "",
            mutableListOf<Step>().apply {
                // Each step waits 700 ms and then returns true, so none of these steps ever yields
                // false.
                add(Step(StringDecoder.decryptString(byteArrayOf(), 54)) {
                    BackgroundAppManager.killBackgroundApps()
                    delay(700)
                    true
                })
                add(Step(StringDecoder.decryptString(byteArrayOf(), 140)) {
                    cleanApk()
                    delay(700)
                    true
                })
                add(Step(StringDecoder.decryptString(byteArrayOf(), 183)) {
                    delay(700)
                    true
                })
            }
        )
    }

    override suspend fun show(tag: Any?): Boolean {
        Logger.getInstance().logError(
            StringDecoder.decryptString(byteArrayOf(), 171),
            StringDecoder2.decryptString(byteArrayOf(), 0) + tag
        )
        val apkName = tag as? String
        // A tag that is not a String, or is null or "", returns false without scanning.
        return if (apkName.isNullOrEmpty()) false else findApk(apkName)
    }

    override fun createState(): Task {
        return Task(
            6,
            StringDecoder2.decryptString(byteArrayOf(), 250),
            StringDecoder.decryptString(byteArrayOf(), 53),
            "",
            StringDecoder2.decryptString(byteArrayOf(), 254),
            StringDecoder.decryptString(byteArrayOf(), 52),
            SpanHighlighter.highlight(StringDecoder.decryptString(byteArrayOf(), 247),
                arrayOf(),
                Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 233))
            ),
            StringDecoder2.decryptString(byteArrayOf(), 2),
            StringDecoder.decryptString(byteArrayOf(), 175)
        ).apply { index = 20 }
    }

    override fun findFragment(callback: TwoArgConsumer<Fragment, Boolean>): Fragment {
        return FingerprintFragment.newInstance(callback)
    }

    private suspend fun findApk(apkName: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Matches on author rather than title; if several entries share that author, the first
            // one in scan order is used.
            val task = FileScanner.instance.scanAll().find { it.author == apkName }
            if (task != null) {
                currentTask.set(task)
                state.setUrl(task.title + StringDecoder2.decryptString(byteArrayOf(), 124))
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns null before any successful findApk and again after cleanApk has run.
     */
    fun getCurrentTaskInfo(): BookInfo? {
        return currentTask.get()
    }

    suspend fun cleanApk() {
        withContext(Dispatchers.IO) {
            val task = currentTask.get()
            var freedSize = 0L
            // If no task is stored, or the delete fails, freedSize stays 0 and the footer still
            // reports a formatted zero size.
            task?.let {
                if (FileUtils.instance.delete(it.path)) {
                    freedSize += it.size
                }
            }
            // Cleared even when deletion failed, so a second call frees nothing until findApk runs
            // again.
            currentTask.set(null)
            val sizeString = FileUtils.instance.formatSizeWithUnit(freedSize).toString()
            val resultText = StringDecoder.decryptString(byteArrayOf(), 255) + sizeString + StringDecoder2.decryptString(byteArrayOf(), 123)
            state.setBody(StringDecoder2.decryptString(byteArrayOf(), 45))
            // The size string is the only text marked for highlighting inside resultText.
            state.setFooter(SpanHighlighter.highlight(resultText,
                arrayOf(sizeString),
                Color.parseColor(StringDecoder2.decryptString(byteArrayOf(), 114))
            ))
        }
    }

    companion object {
        // Runs once when the class is loaded
        init {
            StringDecoder2.decryptString(byteArrayOf(), 199)
        }
    }
}
