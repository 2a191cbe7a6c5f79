/*
 * Parses the built-in city table once, on first use, into TextData sorted by pinyin, and answers
 * every lookup by scanning that list. Recent picks are stored separately as a comma-joined list of
 * area codes, newest first. When read, the codes are turned back into cities, so only the codes
 * persist.
 */
package app.cache.store2

import android.content.Context
import app.model.TextData

/**
 * The cities of the city picker, with the ones picked lately. A city is a [TextData]: url holds the
 * name, name its pinyin, description its area code, author its province and date its index letter;
 * enabled marks a popular city. The picks are kept in the preferences named [storeName].
 */
class RecordStore(context: Context, storeName: String?) {
    /**
     * A null storeName uses "city_store_default", and stores with the same name share one pick
     * list.
     */
    private val prefs = context.getSharedPreferences("city_store_" + (storeName ?: "default"), Context.MODE_PRIVATE)

    private val cities: List<TextData> by lazy {
        // Each trimmed line is split on '|' into five fields, and a line with fewer fields throws.
        // A last field of "1" marks a popular city; any other value does not.
        CITIES.trim().lines().map { line ->
            val (name, pinyin, code, province, hot) = line.trim().split('|')
            TextData().apply {
                url = name
                setName(pinyin)
                description = code
                author = province
                // The index letter is the first pinyin letter in upper case, so "beijing" gives
                // "B". Because the list is sorted by pinyin, these letters come out in
                // alphabetical order for listNames.
                date = pinyin.first().uppercase()
                enabled = hot == "1"
            }
        }.sortedBy { it.getName() }
    }

    fun findAll(): List<TextData> = cities

    /** The index letters, in order. */
    fun listNames(): List<String> = cities.map { it.date }.distinct()

    /**
     * A null or unknown code gives null.
     */
    fun findByCode(code: String?): TextData? = cities.firstOrNull { it.description == code }

    /** The last [count] cities picked, newest first. */
    fun findByStatus(count: Int): List<TextData> =
        recentCodes().mapNotNull { findByCode(it) }.take(count)

    /**
     * Names not in the table are dropped, and the results follow the order of names.
     */
    fun findByNames(names: Array<String>): List<TextData> = names.mapNotNull { n -> cities.firstOrNull { it.url == n } }

    /** Up to [count] popular cities. */
    fun findByGroup(count: Int): List<TextData> = cities.filter { it.enabled }.take(count)

    /** Cities whose name or pinyin starts with [prefix]. */
    fun findByPrefix(prefix: String): List<TextData> =
        cities.filter { it.url.startsWith(prefix) || it.getName().startsWith(prefix, ignoreCase = true) }

    fun save(city: TextData) {
        // Example: with the saved codes "310000,330100", saving city 330100 stores
        // "330100,310000". The city moves to the front instead of appearing twice.
        val codes = listOf(city.description) + recentCodes().filter { it != city.description }
        // At most 12 codes are kept and the oldest are dropped. apply writes the preference
        // without blocking the caller.
        prefs.edit().putString(KEY_RECENT, codes.take(MAX_RECENT).joinToString(",")).apply()
    }

    /**
     * A missing preference reads as "", whose split gives one empty string; the filter turns that
     * into an empty list.
     */
    private fun recentCodes(): List<String> =
        prefs.getString(KEY_RECENT, "").orEmpty().split(',').filter { it.isNotEmpty() }

    private companion object {
        const val KEY_RECENT = "recent_codes"
        const val MAX_RECENT = 12

        // name|pinyin|area code|province|popular
        const val CITIES = """
            北京|beijing|110000|北京|1
            上海|shanghai|310000|上海|1
            天津|tianjin|120000|天津|0
            重庆|chongqing|500000|重庆|1
            广州|guangzhou|440100|广东|1
            深圳|shenzhen|440300|广东|1
            东莞|dongguan|441900|广东|0
            杭州|hangzhou|330100|浙江|1
            宁波|ningbo|330200|浙江|0
            南京|nanjing|320100|江苏|1
            苏州|suzhou|320500|江苏|1
            成都|chengdu|510100|四川|1
            武汉|wuhan|420100|湖北|1
            西安|xian|610100|陕西|1
            长沙|changsha|430100|湖南|1
            郑州|zhengzhou|410100|河南|0
            济南|jinan|370100|山东|0
            青岛|qingdao|370200|山东|0
            沈阳|shenyang|210100|辽宁|0
            大连|dalian|210200|辽宁|0
            哈尔滨|haerbin|230100|黑龙江|0
            长春|changchun|220100|吉林|0
            石家庄|shijiazhuang|130100|河北|0
            太原|taiyuan|140100|山西|0
            合肥|hefei|340100|安徽|0
            福州|fuzhou|350100|福建|0
            厦门|xiamen|350200|福建|1
            南昌|nanchang|360100|江西|0
            昆明|kunming|530100|云南|0
            贵阳|guiyang|520100|贵州|0
            南宁|nanning|450100|广西|0
            海口|haikou|460100|海南|0
            兰州|lanzhou|620100|甘肃|0
            乌鲁木齐|wulumuqi|650100|新疆|0
            拉萨|lasa|540100|西藏|0
        """
    }
}
