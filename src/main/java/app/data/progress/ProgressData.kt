package app.data.progress

/** Loading progress in percent, 0 to 100. */
data class ProgressData(val level: Int)
