/*
 * Plays a 150 ms beep at volume 80 on the music stream. If ToneGenerator cannot be created, it
 * returns without sound.
 */
package app.lottie.overlay

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/** A short beep as the scratch sound (no sound file ships with the app). */
object SoundPlayer {
    fun play(context: Context) {
        val tone = try {
            ToneGenerator(AudioManager.STREAM_MUSIC, 80)
        } catch (e: RuntimeException) {
            return
        }
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        // Released on the main thread 300 ms later, once the tone has ended.
        Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, 300L)
    }
}
