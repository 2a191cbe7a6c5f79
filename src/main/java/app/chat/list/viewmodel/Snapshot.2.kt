package app.chat.list.viewmodel

data class Snapshot(val enabled: Boolean, val count: Int, val timestamp: Long,val score:Double)
