package app.ui.ids2

import app.ad.switchmap2.RewardFragment
import app.lifecycle.scope.ScopedFragment

/**
 * Scene that only exposes its host fragment; it has no suspense or banner items.
 */
class CatonPopupScenes(

    override val fm: ScopedFragment

) : RewardFragment() {



    /**
     * Each call returns a new empty list, so additions made by callers are never kept.
     */
    override val suspenseItems: MutableList<Any> get() = mutableListOf()

    override val bannerItems: MutableList<Any> get() = mutableListOf()

}
