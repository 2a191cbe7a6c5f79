/*
 * Fetches remote text through a lazily built FileApi client and keeps history text for each key in
 * files under a subdirectory of the app cache directory. Both the network and the file work switch
 * to Dispatchers.IO. Each history file is named by FileCache's md5 of its key, so reading and
 * writing the same key reach the same file. The companion object exposes one lazily created
 * instance.
 */
package app.news.api.model.impl

import android.content.Context
import app.network.api2.ApiClient
import app.network.api2.FileApi
import app.news.api.model.NewsDataHolder
import app.storage.AppContextHolder
import app.storage.FileCache
import app.storage.TextFileUtil
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 新闻配置实现类：从服务端下载配置，并将历史记录保存在本地缓存文件中。
 */
class NewsConfigImpl : NewsDataHolder {

    val dataStore: FileApi by lazy {
        val obfuscatedUrl = byteArrayOf()
        val actualUrl = StringDecoder2.decryptString(obfuscatedUrl, 9)
        ApiClient.createService(actualUrl, FileApi::class.java)
    }

    suspend fun getTTConfig(postUrl: String): String {
        return withContext(Dispatchers.IO) {
            try {
                // Any exception from the download or from reading the body is printed and becomes
                // an empty string, so callers cannot tell a failure from an empty body.
                val response = dataStore.downloadFile(postUrl).await()
                response.string()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    suspend fun readHistory(msgKey: String): String {
        return withContext(Dispatchers.IO) {
            val historyFile = historyFile(msgKey)
            // A null from readText becomes an empty string.
            TextFileUtil.instance.readText(historyFile.path) ?: ""
        }
    }

    suspend fun writeHistory(msgKey: String, msgValue: String?): Boolean {
        return withContext(Dispatchers.IO) {
            // A null or empty value is never written and returns false, so an existing file keeps
            // its contents.
            if (!msgValue.isNullOrEmpty()) {
                val historyFile = historyFile(msgKey)
                return@withContext TextFileUtil.instance.writeText(historyFile.path, msgValue)
            }
            return@withContext false
        }
    }

    private fun historyFile(msgKey: String): File {
        val key = FileCache.instance.md5(msgKey)
        return File(getContextDir(AppContextHolder.instance.getContext()), key)
    }

    private fun getContextDir(context: Context): File {
        val encodedDirName = byteArrayOf()
        val dirName = StringDecoder.decryptString(encodedDirName, 217)
        return File(FileCache.instance.cacheDir(context), dirName)
    }


    companion object {
        private val instanceHolder = lazy { NewsConfigImpl() }

        init {
            StringDecoder.decryptString(byteArrayOf(), 252)
        }

        /**
         * 获取NewsConfigImpl的单例实例。
         */
        val instance: NewsConfigImpl by instanceHolder

        /**
         * 获取单例实例的方法。
         */
        fun obtain(): NewsConfigImpl {
            return instance
        }
    }
}
