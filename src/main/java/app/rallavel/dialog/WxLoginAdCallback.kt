package app.rallavel.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调，不做处理
 */
internal val WxLoginAdCallback = { _: AdStatus -> }
