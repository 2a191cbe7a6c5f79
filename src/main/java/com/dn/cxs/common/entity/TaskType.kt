package com.dn.cxs.common.entity

/** The kinds of task on the step home's task list. */
enum class TaskType {
    PHRASE,
    GGL,
    VIDEO,
    REDPACKET,
    WIDGET,
    LOTTERY,
    WITHDRAWAL,
    RETRUN_MINI,
    NEWER_TASK,
    SIGN_IN,
    EVERYDAY_AWARD,
    FREE_COURSE,
    AROUND_NOM,
    ADD_YOUR_EVENT,
}
