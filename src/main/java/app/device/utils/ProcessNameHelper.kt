/*
 * Finds the current process name by reading /proc/<pid>/cmdline for its own pid. It also looks at
 * the text after the first colon in any name string, which marks a sub-process name.
 */
package app.device.utils

import android.os.Process

import java.io.File

import okio.buffer
import okio.source

/**
 * 进程名称获取
 */
internal object ProcessNameHelper {

    /**
     * 获取进程名中冒号之后的后缀，没有后缀时返回空字符串。
     */
    fun getProcessSuffix(processName: String): String {
        if (processName.isEmpty()) return ""
        val index = processName.indexOf(':')
        // A colon at index 0 gives "" just like no colon; for example "app:push" gives "push".
        return if (index > 0) processName.substring(index + 1) else ""
    }

    /**
     * 判断进程名是否为子进程名（含有冒号）。
     */
    fun isSubprocessName(procName: String) = procName.indexOf(':') != -1

    /**
     * 获取当前进程真实名称。
     */
    fun getCurrentProcessName() = getProcessName(Process.myPid())

    /**
     * 从 /proc/<pid>/cmdline 读取进程真实名称。
     */
    private fun getProcessName(pid: Int): String = "/proc/$pid/cmdline".let {
        val file = File(it)
        var processName: CharSequence? = null
        try {
            // Only the first line is read, and cmdline separates arguments with NUL bytes, so the
            // name can carry NULs that the trimming below removes.
            processName = file.source().buffer().use { s -> s.readUtf8Line() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (processName.isNullOrEmpty()) {
            return ""
        }
        // Trims characters that Character.isIdentifierIgnorable accepts, including NUL, from both
        // ends: sPos advances first, then ePos moves back from the end.
        var sPos = 0
        var ePos = processName.length - 1
        var trimStart = false
        while (sPos <= ePos) {
            val c = if (!trimStart) processName[sPos] else processName[ePos]
            val ignorable = Character.isIdentifierIgnorable(c)
            if (!trimStart) {
                if (ignorable) {
                    ++sPos
                    continue
                }
                trimStart = true
                continue
            }
            if (!ignorable) break
            --ePos
        }
        // If every character is ignorable, sPos ends at the length, so the result is empty.
        return processName.subSequence(sPos, ePos + 1).toString()
    }
}
