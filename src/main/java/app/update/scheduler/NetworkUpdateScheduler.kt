/*
 * Enqueues a one-time NetworkUpdate work request through WorkManager under one fixed unique name
 * with REPLACE, so each new call cancels any pending request and queues its own. An enabled flag
 * is kept beside it, but scheduleUpdate does not read it.
 */
package app.update.scheduler

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.lifecycle.scope.ApplicationHolder
import app.util.crypto.SecondaryStringDecoder
import app.util.crypto.StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/**
 * 网络更新调度器
 * 负责调度网络更新任务并保存其启用状态
 */
object NetworkUpdateScheduler {
    
    @JvmField
    @Volatile
    var isEnabled = true
    
    /**
     * 调度网络更新任务，延迟秒数大于0时延迟执行
     */
    @JvmStatic
    fun scheduleUpdate(intervalSeconds: Long) {
        val workRequestBuilder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        
        // A delay of zero or less runs the work without an initial delay; for example, 30 starts
        // it about 30 seconds after enqueueing.
        if (intervalSeconds > 0L) {
            workRequestBuilder.setInitialDelay(intervalSeconds, TimeUnit.SECONDS)
        }
        
        // The tag lets this work be looked up or cancelled by tag.
        workRequestBuilder.addTag(StringDecoder.decryptString(byteArrayOf(), 246))
        
        val workRequest = workRequestBuilder.build()
        
        // 添加到WorkManager队列，使用唯一工作名称避免重复
        WorkManager.getInstance(getContext())
            .enqueueUniqueWork(
                SecondaryStringDecoder.decryptString(byteArrayOf(), 172),
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }

    /**
     * WorkManager is given the context kept by ApplicationHolder.
     */
    private fun getContext(): Context = ApplicationHolder.context
    
    /**
     * 检查网络更新是否已启用
     */
    fun isEnabled(): Boolean = isEnabled
    
    /**
     * 启用/禁用网络更新
     */
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
