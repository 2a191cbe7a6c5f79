package com.support.lib.scene.core.manager

import app.clock.util.EventDispatcher

/** Tells the scene layer what the user was shown. */
object SceneManager {
    fun onNewcomerReward() = EventDispatcher.reportError("scene_newcomer_reward")
}
