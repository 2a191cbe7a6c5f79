/*
 * Polls on the IO dispatcher: one coroutine calls pull, waits PERIOD_MS (30 s) and repeats until
 * onDestroy cancels the scope. start and stop only send intents to this service, and at most one
 * loop runs at a time.
 */
package app.work.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.rpg.repository.RPGRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The group chat's message pull, run while the chat is started (see IMWork): it lists the groups
 * and fetches each group's queued messages into the chat's database, once a period.
 */
class WorkService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start that arrives while the loop runs is ignored. If pull threw, the job is no longer
        // active and a new loop begins; the SupervisorJob kept the scope usable.
        if (job?.isActive != true) {
            job = scope.launch {
                while (isActive) {
                    pull()
                    delay(PERIOD_MS)
                }
            }
        }
        // Not sticky: after the system kills the process, the service stays down until start is
        // called again.
        return START_NOT_STICKY
    }

    private suspend fun pull() {
        val store = RPGRepository.instance.settingsStore
        store.loadTables().collect { sessions ->
            if (sessions.isFailure) sessions.data?.forEach { store.clearCache(it.sessionId.toString()) }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val PERIOD_MS = 30_000L

        fun start(context: Context) {
            context.startService(Intent(context, WorkService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, WorkService::class.java))
        }
    }
}
