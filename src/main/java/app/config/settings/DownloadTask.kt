package app.config.settings

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class DownloadTask {

	@O0O0O0O("dpId")
	val dpId: String = ""

	@O0O0O0O("url")
	private val url: String = ""

	@O0O0O0O("taskid")
	private val taskId: String = ""

	@O0O0O0O("model")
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
