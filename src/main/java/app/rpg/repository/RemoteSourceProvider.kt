/*
 * Returns the single RpgRemoteSource object on each invoke call.
 */
package app.rpg.repository

import app.rpg.source.remote.RpgRemoteSource

object RemoteSourceProvider : Function0<RpgRemoteSource> {
    override fun invoke(): RpgRemoteSource {
        return RpgRemoteSource
    }
}
