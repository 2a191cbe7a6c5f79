/*
 * Gson-mapped download task record whose defaults, including a model string decoded for each
 * instance, stand until the matching JSON keys overwrite them.
 */
package app.config.settings

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

class DownloadTask {

	@SerializedName("dpId")
	val dpId: String = ""

	@SerializedName("url")
	private val url: String = ""

	@SerializedName("taskid")
	private val taskId: String = ""

	/**
	 * Decoded each time an instance is built, before Gson sets fields.
	 */
	@SerializedName("model")
	val model: String = StringDecoder2.decryptString(byteArrayOf(-84), 156)

	class Builder {
	}

	companion object {
		// Decoded at class load; the results are not kept
		init {
			StringDecoder2.decryptString(byteArrayOf(70), 118)
			StringDecoder.decryptString(byteArrayOf(), 88)
			StringDecoder2.decryptString(byteArrayOf(117), 71)
		}
	}

}
