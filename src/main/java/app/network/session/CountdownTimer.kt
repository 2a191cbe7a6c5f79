/*
 * Runs one app-wide countdown in seconds and publishes the remaining time as mm:ss text through
 * LiveData. start reads two preference values: a nonzero snooze count makes it return early, and a
 * nonzero saved remainder replaces the requested length. Ticks from the countdown source are
 * handled on the main thread. stop clears the subscription and saves the remaining seconds for the
 * next start.
 */
package app.network.session

import app.lottie.overlay.CountdownTimer as CountdownSource
import app.actions.PrefsStore
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

object CountdownTimer {
    /**
     * Reads from the preferences whether a countdown is marked as running.
     * Used by [start] to refuse a second timer.
     */
    fun isTimerRunning(): Boolean {
        running = PrefsStore.instance.snoozeCount != 0
        return running
    }

    private var elapsedTime = 0L
    // Seconds left in the current countdown
    private var time: Long = 0
    private var running = false
    val text: MutableLiveData<String> = MutableLiveData()
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    private lateinit var counter: CountdownSource

    /**
     * Starts counting down from the saved remaining time, or from [time] seconds
     * if nothing is saved, and publishes the remaining time as mm:ss to [text].
     */
    fun start(viewLifecycleOwner: LifecycleOwner, time: Long) {
        if (isTimerRunning()) {
            text.postValue(StringDecoder2.decryptString(byteArrayOf(), 33))
            return // if a timer is already running, just return
        }
        counter = CountdownSource(viewLifecycleOwner)
        // A saved remainder of 0 counts as nothing saved, so the passed time is used instead;
        // loadElapsedTime reads the preference again on each call.
        val newTime = when (loadElapsedTime() != 0L) {
            true -> loadElapsedTime()
            false -> time
        }
        disposable.add(
            counter.createCountdown(TimeUnit.SECONDS, newTime)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy { onNext: Long ->
                    this.time = newTime - 1L - onNext
                    val minutes = this.time / 60L
                    val seconds = this.time - 60L * minutes
                    val formattedSeconds = when {
                        seconds < 10L -> {
                            "0$seconds"
                        }
                        else -> seconds.toString()
                    }
                    val formattedMinutes = when {
                        minutes < 10L -> {
                            "0$minutes"
                        }
                        else -> minutes.toString()
                    }
                    // The running flag is stored as 1 in preferences only at 00:00, which makes
                    // later start calls take the early-return branch.
                    if (seconds == 0L && minutes == 0L) {
                        setRunningState(true)
                    }
                    text.postValue("$formattedMinutes:$formattedSeconds")
                }
        )
    }
    fun stop() {
        disposable.clear()
        // Saves the last computed remainder so the next start resumes from it; after a finished
        // countdown this is 0, so start falls back to its argument.
        saveElapsedTime(time = time)
    }
    private fun setRunningState(isRunning: Boolean) {
        PrefsStore.instance.snoozeCount = if (isRunning) 1 else 0
        running = isRunning
    }
    private fun loadElapsedTime(): Long {
        elapsedTime = PrefsStore.instance.lastSyncTime
        return elapsedTime
    }
    private fun saveElapsedTime(time: Long) {
        PrefsStore.instance.lastSyncTime = time
        elapsedTime = time
    }
}
