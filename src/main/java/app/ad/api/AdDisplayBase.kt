package app.ad.api

import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2

/** An [AdDisplay] for one slot and its position entry. */
abstract class AdDisplayBase(
    override val owner: AdSlot2,
    override val model: AdConfigEntry,
) : AdDisplay()
