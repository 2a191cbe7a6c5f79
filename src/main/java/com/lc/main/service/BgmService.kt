/*
 * Plays one background sound through a single MediaPlayer in a service that cannot be bound.
 * Callers use play or stop in the companion, which send intents whose action string onStartCommand
 * maps to start, pause or stop. The player is created on the first start and kept, so a pause
 * followed by a play resumes it. A stop or low memory releases it and clears the field, so the
 * next play builds a fresh player.
 */
package com.lc.main.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.logger.Logger
import app.resource.ids3.ValueIds

class BgmService : Service() {
    /**
     * Null until the first startPlayback and again after stopPlayback; the sound it plays is fixed
     * when it is created.
     */
    private var player: MediaPlayer? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Logger.info("-BgmService-onCreate--")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        stopPlayback()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.info("-BgmService-onStartCommand--")
        if (intent != null) {
            when (intent.action) {
                "action_stop" -> stopPlayback()
                "action_pause" -> pausePlayback()
                "action_play" -> {
                    // A missing "type" extra falls back to defaultType.
                    val resId: Int = intent.getIntExtra("type", defaultType)
                    startPlayback(resId)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun startPlayback(resId: Int) {
        try {
            // The resource id only takes effect when no player exists. With a player present, a
            // play resumes that player and ignores resId: play(musicType) after play(defaultType)
            // keeps the default sound.
            if (player == null) {
                player = MediaPlayer.create(this, resId)
                player!!.run { isLooping = false }
            }
            player!!.setOnPreparedListener { mediaPlayer: MediaPlayer? ->
                player!!.start()
            }
            // MediaPlayer.create() already returns a prepared player
            player!!.start()
        } catch (ex: Exception) {
            // If MediaPlayer.create returns null, the !! on the next line throws, and this catch
            // only prints the message, so nothing plays.
            System.out.print(ex.message)
        }
    }

    fun stopPlayback() {
        if (player != null) {
            player?.stop()
            player?.release()
            player = null
        }
    }

    fun pausePlayback() {
        if (player != null) {
            player?.pause()
        }
    }

    companion object {
        val defaultType: Int = ValueIds.bgmDefault
        val loopType: Int = ValueIds.bgmLoop
        val musicType: Int = ValueIds.bgmMusic

        /**
         * Sends the stop action through startService, so the service is created if it is not
         * already running.
         */
        fun stop(act: Context) {
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_stop"
            act.startService(intent)
        }

        fun play(act: Context, type: Int) {
            Logger.info("--start--BgmService")
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_play"
            intent.putExtra("type", type)
            act.startService(intent)
        }
    }
}
