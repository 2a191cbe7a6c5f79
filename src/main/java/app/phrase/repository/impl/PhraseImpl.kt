/*
 * Answers phrase queries by passing each call to one method of a CacheApi DAO, chosen by the mode
 * number. The DAO comes from PhraseDatabase on the first getDao call and is reused afterwards, so
 * the class keeps no other state. checkAnswer does not use the DAO: it runs on the Default
 * dispatcher and returns ResourceProbe's verdict for a random level.
 */
package app.phrase.repository.impl

import app.cache.api.CacheApi
import app.cache.model.CacheEntry
import app.lottie.overlay.ResourceProbe
import app.phrase.repository.PhraseSource
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 语料表查询仓库实现类
 * 懒加载获取数据库 DAO，避免外部传入
 */
class PhraseImpl() : PhraseSource {

    /** 懒加载获取 PhraseDao 实例 */
    private val databaseLazy: Lazy<CacheApi> = lazy {
        PhraseDatabase.getInstance().phraseDao()
    }

    /** 获取 PhraseDao 实例 */
    private fun getDao(): CacheApi {
        return databaseLazy.value
    }

    /**
     * Modes 1, 2 and 3 call listLabels, listValues and listNames. Any other number, such as 0 or
     * -1, falls back to listKeys, and limit is passed through unchanged.
     */
    override fun suggestPhrases(mode: Int, phrase: String, limit: Int, clears: Float): List<String> {
        return when (mode) {
            1 -> getDao().listLabels(phrase, limit)
            2 -> getDao().listValues(phrase, limit)
            3 -> getDao().listNames(phrase, limit)
            else -> getDao().listKeys(phrase, limit)
        }
    }

    override fun getRepository(): CacheEntry {
        return getDao().latestEntry()
    }

    override suspend fun checkAnswer(input: String, expected: String): Boolean = withContext(Dispatchers.Default) {
        // 随机取 1..3 的等级，由 ResourceProbe 判定结果
        val level = (1..3).random()
        ResourceProbe.probe(level)
    }

    /**
     * 按查询模式获取一条语料记录
     * @param phrase 查询关键词
     * @param memo 附加查询参数
     * @param clears 未参与查询
     * @return 语料记录
     */
    override fun lookupByMode(mode: Int, phrase: String, memo: String, clears: Float): CacheEntry {
        // Mode 0 and every number outside 0..3 both reach getEntry, so mode 7, for example,
        // behaves exactly like mode 0.
        return when (mode) {
            0 -> getDao().getEntry(phrase, memo)
            1 -> getDao().findEntry(phrase, memo)
            2 -> getDao().peekEntry(phrase, memo)
            3 -> getDao().fetchEntry(phrase, memo)
            else -> getDao().getEntry(phrase, memo)
        }
    }

    class Holder
}
