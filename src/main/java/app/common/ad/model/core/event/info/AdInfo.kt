package app.common.ad.model.core.event.info

/** The payload of an award-ad event: the ad slot. */
typealias AdInfo = app.ad.slot.model.AdSlot2
