package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad came from. */
enum class AdSource {
    UNKNOWN,
    HEAD_LINE,
    GDT,
    BAIDU,
    KUAISHOU,
    SIGMOB,
    ADMOB,
    MTG,
    MI,
    VIVO,
    OPPO,
    IRONS,
    TOPON,
    M_JUHE,
}
