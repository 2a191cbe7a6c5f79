/*
 * Scans stored APK files, keeps those whose package is enabled on the device or which are older
 * than three days, and offers to delete them through a popup. show runs checkUselessApk, which
 * stores the kept files, largest first, in a shared atomic list and writes a highlighted count
 * into the state's url. The task's three steps run in order, and only the middle one calls
 * cleanUselessApk. That method deletes each listed file, clears the list and writes the
 * highlighted total size into the footer, so it removes nothing unless a scan has run first.
 */
package app.scenes.impl.ui.popup.manager.tasks.model

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.media.model.TwoArgConsumer
import app.crash.Logger
import app.device.utils.FileUtils
import app.device.utils.InstalledPackageHelper
import app.device.utils.SpanHighlighter
import app.lifecycle.scope.AppContextProvider
import app.cache.store3.FileScanner
import app.cache.offline.model.BookInfo
import app.cache.offline.model.BookmarkGroup
import app.cache.offline.model.Step
import app.cache.offline.model.Task
import app.scenes.impl.ui.popup.manager.tasks.PopupScene
import app.ui.fingerprint.FingerprintFragment
import app.util.crypto2.strings.codec.StringCipher
import app.util.crypto2.strings.codec.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ApkUselessPopupScenes : PopupScene() {

    /**
     * Holds the latest scan result. It is null before any scan and after cleaning, and it is read
     * and replaced from IO-dispatched coroutines.
     */
    private val uselessApkList = AtomicReference<List<BookInfo>?>()
    override fun createState(): Task {
        return Task(
            1,
            StringDecoder.decryptString(byteArrayOf(), 126),
            StringDecoder.decryptString(byteArrayOf(), 218),
            "",
            StringDecoder.decryptString(byteArrayOf(), 112),
            StringDecoder.decryptString(byteArrayOf(), 114),
            StringCipher.decryptString(byteArrayOf(), 134),
            StringCipher.decryptString(byteArrayOf(), 127),
            "",
        ).apply { priority = 18 }
    }

    val uselessApks: List<BookInfo>?
        get() = uselessApkList.get()

    override fun findFragment(manager: TwoArgConsumer<Fragment, Boolean>): Fragment {
        return FingerprintFragment.newInstance(manager)
    }

    override suspend fun show(context: Any?): Boolean {
        return checkUselessApk()
    }

    override fun getTaskData(): BookmarkGroup {
        val steps: MutableList<Step> = ArrayList<Step>()
        // Each step pauses 700 ms and returns true, so running all three takes at least 2.1 s even
        // when nothing is deleted.
        steps.add(Step(
            StringCipher.decryptString(byteArrayOf(), 176),
            {
                delay(700L)
                true
            },
        ))
        steps.add(Step(
            StringDecoder.decryptString(byteArrayOf(), 3),
            {
                cleanUselessApk()
                delay(700L)
                true
            },
        ))
        steps.add(Step(
            StringDecoder.decryptString(byteArrayOf(), 24),
            {
                delay(700L)
                true
            },
        ))


        return BookmarkGroup(
            StringDecoder.decryptString(byteArrayOf(), 130),
            "",
            steps,
        )
    }

    suspend fun cleanUselessApk() {
        withContext(Dispatchers.IO) {
            var totalSize = 0L
            // The list is read once here, so the loop works on one snapshot of the scan result.
            val apks = uselessApks
            if (apks != null) {
                for (apk in apks) {
                    // Only a successful delete adds to the total. With files of size 10 and 5
                    // where the second delete fails, the total is 10.
                    if (FileUtils.instance.delete(apk.path)) {
                        totalSize += apk.size
                    }
                }
            }
            // The list is cleared even when some deletes failed, so calling this again deletes
            // nothing until a new scan runs.
            uselessApkList.set(null)

            val sizeStr = FileUtils.instance.formatSizeWithUnit(totalSize).toString()
            val rawMessage = StringDecoder.decryptString(byteArrayOf(), 181) + sizeStr + StringCipher.decryptString(byteArrayOf(), 222)

            state.body = StringDecoder.decryptString(byteArrayOf(), 4)
            // Only the size substring of the message is coloured.
            state.footer = SpanHighlighter.highlight(rawMessage, arrayOf<String?>(sizeStr), Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 35)))

        }
    }

    override fun canShow(context: Any?): Boolean {
        return uselessApks?.size ?: 0 >= 3
    }

    suspend fun checkUselessApk(): Boolean {
        withContext(Dispatchers.IO) {
            val apks = FileScanner.scanAll()
            val filtered: MutableList<BookInfo> = ArrayList<BookInfo>()

            for (apk in apks) {
                val installed = InstalledPackageHelper.isPackageEnabled(
                    AppContextProvider.ApplicationHolder.getContext(),
                    apk.author
                )

                val timeSinceDownload = System.currentTimeMillis() - apk.addedAt
                // Logs the installed flag and the elapsed time for every scanned file, whether or
                // not it is kept.
                Logger.instance.logError(
                    StringDecoder.decryptString(byteArrayOf(), 145),
                    StringCipher.decryptString(byteArrayOf(), 202) + installed + StringDecoder.decryptString(byteArrayOf(), 231) + timeSinceDownload
                )



                // Kept when the package is already installed or the file is older than three days
                val shouldInclude = installed || timeSinceDownload > 3 * 24 * 60 * 60 * 1000
                // Three days is 259,200,000 ms. A file from a package that is not installed, added
                // four days ago (345,600,000 ms), passes and is kept; one added two days ago is
                // dropped.
                if (shouldInclude) {
                    filtered.add(apk)
                }
            }

            // Stores a sorted copy, and the count below is read back from the stored list.
            val sortedList: List<BookInfo> = filtered.sortedWith(ApkSizeComparator())
            this@ApkUselessPopupScenes.uselessApkList.set(sortedList)

            val count = this@ApkUselessPopupScenes.uselessApks?.size ?: 0
            val countStr = count.toString()
            val rawMessage = StringDecoder.decryptString(byteArrayOf(), 127) + countStr + StringDecoder.decryptString(byteArrayOf(), 166)

            // The count goes into the state's url field, with only the number coloured.
            this@ApkUselessPopupScenes.state.url = SpanHighlighter.highlight(rawMessage, arrayOf<String?>(countStr), Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 173)))
        }

        return true
    }

    // Largest files first
    private class ApkSizeComparator : Comparator<BookInfo> {
        override fun compare(a: BookInfo, b: BookInfo): Int {
            // Comparing b to a reverses the natural order, so sizes 3 and 7 come out as 7 then 3.
            return b.size.compareTo(a.size)
        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decryptString(byteArrayOf(), 76)
        }
    }

}
