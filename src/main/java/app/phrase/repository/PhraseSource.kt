package app.phrase.repository

import app.cache.model.CacheEntry

/**
 * 语料表查询仓库接口（抽象层）
 */
interface PhraseSource {

    /**
     * 按查询模式获取一条语料记录
     * @param mode  查询模式（1、2、3 各对应一种查询，其余模式走默认查询）
     * @param phrase 查询关键词
     * @param memo  附加查询参数
     * @param clears 未参与查询
     * @return 查询到的语料记录
     */
    fun lookupByMode(mode: Int, phrase: String, memo: String, clears: Float): CacheEntry

    /**
     * 挂起函数：校验用户回答是否通过
     * @param input 用户当前输入内容
     * @param memo 附加参数
     * @return 是否通过
     */
    suspend fun checkAnswer(input: String, memo: String): Boolean

    /**
     * 获取语料表最新一条数据
     * @return CacheEntry 最新一条数据实体
     */
    fun getRepository(): CacheEntry

    /**
     * 按查询模式查询匹配关键词的内容列表
     * @param mode 查询模式（1、2、3 各对应一种查询，其余模式走默认查询）
     * @param phrase 用户当前输入的搜索关键词
     * @param limit 传给查询的数量参数
     * @param clears 未参与查询
     * @return List<String> 查找到的匹配内容列表
     */
    fun suggestPhrases(mode: Int, phrase: String, limit: Int, clears: Float): List<String>

    companion object
}
