package com.mc.cpyr.running.common.bank

/**
 * The kinds of coin reward. [value] is the key the server and the reward settings use for the
 * kind (the `type` of an upload, the `step` of a welfare request, a pop dialog's gold type).
 * The order is the one app.goldtype.GoldTypeSwitchMap keys on.
 */
enum class GoldType(val value: String) {
    NEW_USER("newPack"),
    AMOUNT_DAY("amountDay"),
    DAILY("daily"),
    BONUS("bonus"),
    BUBBLE("bubble"),
    STEP_REWARD("stepReward"),
    TURNTABLE("turntable"),
    TURNTABLE_EXTRA("turntableExtra"),
    GGL("ggl"),
    ANSWER("answer"),
    WALLPAPER("wallpaper"),
    EXTRA_BAG("extraBag"),
    OPEN_PACK("openPack"),
    LUCKY_STAR("luckyStar"),
    NEWS("news"),
    VIDEO("video"),
    LOGIN_DAILY("loginDaily"),
    GOLDEN_EGG("goldenEgg"),
    CHAT("chat"),
    WELFARE("welfare"),
    STEP1("step1"),
    STEP2("step2"),
    STEP3("step3"),
    WATCH("watch"),
}
