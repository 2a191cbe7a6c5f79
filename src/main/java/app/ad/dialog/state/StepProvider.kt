/*
 * Turns the hardware step counter's running total into a count of today's steps and publishes it
 * through a LiveData. Starting from resumeTracking or loadStepRecord, the saved record is read
 * back on the main thread and the sensor is registered, which also starts a sync loop that repeats
 * every 20 s. Each round caps the count at stepLimit, updates the saved record and a per-day
 * history list, and writes both to KvLite. The sensor callback, the sync loop and onComplete all
 * read and change the same baseline, current and carried counts. stopTracking ends both the sensor
 * listener and the loop.
 */
package app.ad.dialog.state

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.dialog.ui.Empty
import app.dialog.ui.Success
import app.lottie.overlay.DateUtils
import app.dialog.ui.ToastUtils as DisplayUtils
import app.network.session.formatDate
import app.lifecycle.scope.AppContextProvider
import app.kv.lite.KvLite
import app.kv.lite.KvStore
import app.logger.Logger
import app.util.crypto2.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * The provider's init is empty, so nothing happens until a caller invokes resumeTracking or
 * loadStepRecord.
 */
@Route(path = "/common/step/provider")
class StepProvider : IProvider, Callback2, SensorEventListener {


    companion object {
        /**
         * Lives in the companion, so every instance shares it; a sync round replaces it from
         * KvStore when the reload flag is set.
         */
        var stepLimit = 10000

        init {
            StringDecoder.decryptString(byteArrayOf(), 255)
            StringDecoder2.decryptString(byteArrayOf(), 77)
            StringDecoder2.decryptString(byteArrayOf(), 51)
        }

        private fun logger() = Logger.tag(StringDecoder2.decryptString(byteArrayOf(), 76))
    }

    /**
     * Gate for startSync: true means a sync round may be scheduled, and compareAndSet lets only
     * one round be pending at a time.
     */
    private val active = AtomicBoolean(true)
    private var stepRecord = ProgressInfo()
    /**
     * Holds the list of per-day records in items, and in position the highest count any sync round
     * has seen.
     */
    private var history: PositionedItems = PositionedItems(ArrayList(), 0)

    /**
     * currentSteps is today's displayed count, and lastSteps is the count carried over from before
     * the sensor total restarted.
     */
    private var currentSteps = 0
    private var lastSteps = 0
    private val stepCountLiveData = MutableLiveData(0)
    private val hasStepSensor = AppContextProvider.ApplicationHolder.application()
        .packageManager.hasSystemFeature(StringDecoder.decryptString(byteArrayOf(), 143))
    /**
     * Raw sensor total that maps to zero of today's count; a value of 0 or less means unset, so
     * the next reading becomes the baseline.
     */
    private var sensorBaseline = 0
    /**
     * Added to every count that onSensorChanged computes; only this class can set it.
     */
    var offsetSteps = 0
        private set

    /**
     * Null when the system service lookup does not yield a SensorManager, which turns the later
     * register and unregister calls into no-ops.
     */
    val sensorManager: SensorManager? by lazy {
        AppContextProvider.ApplicationHolder.application()
            .getSystemService(StringDecoder.decryptString(byteArrayOf(), 79)) as? SensorManager
    }
    private val gson by lazy { AppContextProvider.ApplicationHolder.appComponent().getGson() }
    fun loadStepRecord() {
        KvLite.rxDelegate()
            .getString(StringDecoder.decryptString(byteArrayOf(), 169))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { json ->
                    if (json != null) {
                        try {
                            stepRecord = gson.fromJson(json, ProgressInfo::class.java)
                        } catch (e: Exception) {
                            logger().error(StringDecoder2.decryptString(byteArrayOf(), 144) + e.message + "]")
                            stepRecord = ProgressInfo()
                        }
                        // A record from an earlier day is replaced with a fresh one. Otherwise the
                        // saved count is restored as the baseline, so later sensor totals keep
                        // mapping onto the same day's steps.
                        val stepRecordExist = if (DateUtils.isNotToday(stepRecord.timestamp)) {
                            stepRecord = ProgressInfo()
                            sensorBaseline += stepRecord.offset
                            Success(Unit)
                        } else {
                            Empty
                        }
                        when (stepRecordExist) {
                            is Success -> stepRecordExist.data
                            Empty -> sensorBaseline = stepRecord.count
                        }
                        // Restores the values that startSync and onSensorChanged store in offset
                        // and index.
                        currentSteps = stepRecord.offset
                        lastSteps = stepRecord.index
                        logger().info(StringDecoder2.decryptString(byteArrayOf(), 99) + currentSteps + StringDecoder.decryptString(byteArrayOf(), 254) + sensorBaseline + StringDecoder2.decryptString(byteArrayOf(), 68) + lastSteps + "]")
                    }

                    // The sensor is registered whether or not a record was found, and also after a
                    // read error.
                    registerSensor()
                },
                { e ->
                    logger().error(StringDecoder2.decryptString(byteArrayOf(), 30) + e.message + "]")
                    registerSensor()
                }
            )
    }

    private var syncJob: Job? = null
    // Every 20 s the count is persisted on the main thread, then the next round is scheduled.
    private fun startSync() {
        // The loser of compareAndSet returns at once, so repeated calls while a round is waiting
        // schedule nothing extra.
        if (active.compareAndSet(true, false)) {
                // The inner launch is a child of this job, so cancelling syncJob also stops a
                // round that has already switched to the main thread.
                syncJob = (GlobalScope.launch {
                    delay(20 * 1000)
                    launch(Dispatchers.Main) {
                        logger().info(StringDecoder2.decryptString(byteArrayOf(), 72) + currentSteps + "]")
                    
                        // The flag is cleared after the reload, so the limit is read from the
                        // store once per time the flag is set, with 10000 as the default.
                        if (KvStore.getBoolean(StringDecoder2.decryptString(byteArrayOf(), 109))) {
                            stepLimit = KvStore.getInt(StringDecoder.decryptString(byteArrayOf(), 234), 10000)
                            KvStore.putBoolean(StringDecoder2.decryptString(byteArrayOf(), 109), false)
                        }
                        // For example, with a limit of 10000 a count of 12345 is published and
                        // saved as 10000. The next sensor reading recomputes the count without the
                        // cap.
                        if (currentSteps > stepLimit) {
                            currentSteps = stepLimit 
                        }
                        stepCountLiveData.postValue(currentSteps)
                        // The record stores the baseline in count and today's steps in offset,
                        // which loadStepRecord reads back.
                        stepRecord.count = sensorBaseline
                        stepRecord.offset = currentSteps
                        stepRecord.timestamp = System.currentTimeMillis()
                        if (history.position < currentSteps) {
                            history.position = currentSteps
                        }

                        // Finds the entry whose formatted timestamp equals the formatted current
                        // time. That entry is replaced, otherwise the record is appended, which
                        // keeps one entry per matching day.
                        val ini = history.items?.toMutableList() ?: mutableListOf()
                        val indexOfTod = ini.indexOfFirst { item ->
                            formatDate(item.timestamp, StringDecoder.decryptString(byteArrayOf(), 163)) ==
                                formatDate(System.currentTimeMillis(), StringDecoder.decryptString(byteArrayOf(), 64))
                        }
                        if (indexOfTod != -1) {
                            // This stores a reference to the live stepRecord, so later changes to
                            // it also show up in this history entry.
                            ini[indexOfTod] = stepRecord
                        } else {
                            ini.add(stepRecord)
                        }
                        history.items = ini
            
                        uploadSteps()
                        uploadHistory()

                        // Reopens the gate before recursing, so the next round passes
                        // compareAndSet and the loop keeps running.
                        active.set(true)
                        startSync()  
                    }

                })
        }
    }

    /**
     * Acts only when the device has the feature, since registerSensor registers nothing otherwise.
     */
    fun stopTracking() {
        if (hasStepSensor){
            logger().info(StringDecoder.decryptString(byteArrayOf(), 15))
        active.set(false)
        sensorManager?.unregisterListener(this)  
        syncJob?.cancel()
        }
    }

    private fun uploadSteps() {
        val jsonString = gson.toJson(stepRecord)
        logger().info(StringDecoder.decryptString(byteArrayOf(), 51) + stepRecord + "]")  

        // Writes to the same key that loadStepRecord reads.
        KvLite.rxDelegate()
            .putText(StringDecoder.decryptString(byteArrayOf(), 169), jsonString)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logger().info(StringDecoder2.decryptString(byteArrayOf(), 108)) },
                { e -> logger().error(StringDecoder2.decryptString(byteArrayOf(), 188) + e.message + "]") }
            )
    }

    /**
     * Starts a new count without touching the sensor. For example, with baseline 5000,
     * currentSteps 300 and lastSteps 0, the baseline becomes 5300, so a sensor total of 5300 then
     * reads as 0 steps.
     */
    override fun onComplete() {
        stepRecord.count += stepRecord.offset
        stepRecord.index = 0
        stepRecord.offset = 0
        stepRecord.timestamp = System.currentTimeMillis()
        sensorBaseline += currentSteps - lastSteps
        currentSteps = 0
        lastSteps = 0
        stepCountLiveData.postValue(0)
        uploadSteps()

    }
    
    /**
     * Without the feature, only a toast is shown and the sync loop never starts, so nothing is
     * saved.
     */
    private fun registerSensor() {
        if (hasStepSensor) {

            logger().info(StringDecoder.decryptString(byteArrayOf(), 48))
            val stepCounter =
                sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)  
            sensorManager?.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_FASTEST)  
            startSync()
        } else {
            logger().info(StringDecoder.decryptString(byteArrayOf(), 144))
            DisplayUtils.showToast(StringDecoder2.decryptString(byteArrayOf(), 51))
        }
    }

    override fun init(context: Context?) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        when (event.sensor.type) {
            Sensor.TYPE_STEP_COUNTER -> {
                // The step counter reports a running total since the device booted, so the count
                // is taken relative to sensorBaseline.
                val total = event.values[0].toInt()  
                // A total below the baseline means the sensor's count restarted. For example, with
                // baseline 8000, 1200 current steps and a new total of 50, lastSteps becomes 1200
                // and the baseline becomes 50, so the count stays at 1200.
                if (sensorBaseline > total) {
                    stepRecord.index = currentSteps
                    lastSteps = currentSteps
                    sensorBaseline = total
                }
                if (sensorBaseline <= 0) {
                    sensorBaseline = total
                    stepRecord.count = total
                }
                // For example, a total of 8500 with baseline 8000 and lastSteps 0 gives 500, plus
                // offsetSteps.
                currentSteps = (total - sensorBaseline) + lastSteps + offsetSteps
                logger().info(StringDecoder2.decryptString(byteArrayOf(), 232) + currentSteps + "]")
                // The LiveData is pushed from here only while it still holds 0; after that, the
                // sync rounds post updates every 20 s.
                if(stepCountLiveData.getValue() == 0) {
                    logger().info(StringDecoder.decryptString(byteArrayOf(), 95) + currentSteps + "]")
                    stepCountLiveData.postValue(currentSteps)
                }
            }
        }
    }
    fun getStepCountLiveData(): MutableLiveData<Int> = stepCountLiveData
    
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        
    }

    private fun uploadHistory() {
        val jsonString = gson.toJson(history)
        logger().info(StringDecoder2.decryptString(byteArrayOf(), 24) + history + "]")

        // Writes to the same key that loadHistory reads.
        KvLite.rxDelegate()
            .putText(StringDecoder.decryptString(byteArrayOf(), 13), jsonString)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logger().info(StringDecoder2.decryptString(byteArrayOf(), 94)) },
                { e -> logger().error(StringDecoder2.decryptString(byteArrayOf(), 251) + e.message + "]") }
            )
    }

    /**
     * Reopens the sync gate before reloading. The two loads run independently, and loadStepRecord
     * registers the sensor when it finishes.
     */
    fun resumeTracking() {
        active.set(true)
        loadStepRecord()
        loadHistory()
    }


    fun loadHistory() {
        KvLite.rxDelegate()
            .getString(StringDecoder.decryptString(byteArrayOf(), 13))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { json ->
                    if (json != null) {
                        try {
                            // A parse failure resets the history to an empty list with position 0;
                            // a null value leaves the current history unchanged.
                            history = gson.fromJson(json, PositionedItems::class.java)
                        } catch (e: Exception) {
                            logger().error(StringDecoder.decryptString(byteArrayOf(), 53) + e.message + "]")
                            history = PositionedItems(ArrayList(), 0)
                        }
                        logger().info(StringDecoder2.decryptString(byteArrayOf(), 118) + currentSteps + StringDecoder2.decryptString(byteArrayOf(), 106) + sensorBaseline + StringDecoder.decryptString(byteArrayOf(), 94) + lastSteps + "]")
                    }
                },
                { e ->
                    logger().error(StringDecoder2.decryptString(byteArrayOf(), 18) + e.message + "]")
                }
            )
    }

}
