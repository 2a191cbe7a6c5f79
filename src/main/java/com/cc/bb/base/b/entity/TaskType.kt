package com.cc.bb.base.b.entity

/** The kinds of task on the vest home's task list: the four entries its view model lists, and the ones a tap on a task handles. */
enum class TaskType {
    GGL,
    PHRASE,
    REDPACKET,
    VIDEO,
    AUTHORIZATION,
    WATCH_VIDEO,
    VIDEO_LOGIN,
    AUTHORIZATION_RED_ENVELOPE,
}
