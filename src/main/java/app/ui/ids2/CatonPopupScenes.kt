package app.ui.ids2

import app.ad.switchmap2.RewardFragment
import app.lifecycle.scope.ScopedFragment

/**
 * Scene that only exposes its host fragment; it has no suspense or banner items.
 */
class CatonPopupScenes(

    private val fm: ScopedFragment

) : RewardFragment() {



    override fun getFragment(): ScopedFragment = fm



    /**
     * Each call returns a new empty list, so additions made by callers are never kept.
     */
    override fun getSuspenseItems(): MutableList<Any> = mutableListOf()

    override fun getBannerItems(): MutableList<Any> = mutableListOf()

}
