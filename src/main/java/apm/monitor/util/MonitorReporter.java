/*
 * Buffers service, common and API logs in three bounded queues until an SDKMonitor is available,
 * then replays them once on a background executor. Each queue is locked on its own by both the add
 * methods and flush, so other threads can keep adding while a flush drains. Only the first flush
 * call sends anything; logs added after its snapshot stay in the queues.
 */
package apm.monitor.util;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.LinkedList;

import app.analytics.events.async.EventManager;

public class MonitorReporter {

    public final LinkedList<ServiceLog> serviceLogs = new LinkedList<ServiceLog>();

    public final LinkedList<CommonLog> commonLogs = new LinkedList<CommonLog>();

    public final LinkedList<ApiLog> apiLogs = new LinkedList<ApiLog>();
    /**
     * Bound checked before each add. The oldest entry is polled only when the size already exceeds
     * this value, so a queue can reach maxCacheSize + 1 entries, for example 201 when the bound is
     * 200.
     */
    public int maxCacheSize = 200;
    /**
     * Set by the first flush and never reset here, so every later flush call returns at once.
     */
    public boolean reported;

    /**
     * 异步上报
     */
    public void flush(final SDKMonitor monitor) {
        if (reported) {
            return;
        }
        // The flag is set before the task is queued, so a second call returns at once even while
        // the first replay is still pending.
        reported = true;
        EventManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LinkedList<ServiceLog> tempCache = null;
                    // Copy then clear under the queue lock and send outside it, so slow monitor
                    // calls never block add calls. Service logs are sent first, then common logs,
                    // then API logs.
                    synchronized (serviceLogs) {
                        tempCache = new LinkedList<ServiceLog>(serviceLogs);
                        serviceLogs.clear();
                    }
                    for (ServiceLog serviceLog : tempCache) {
                        sendServiceLog(monitor, serviceLog);
                    }

                    LinkedList<CommonLog> tempCommonLogs = null;
                    synchronized (commonLogs) {
                        tempCommonLogs = new LinkedList<CommonLog>(commonLogs);
                        commonLogs.clear();
                    }
                    for (CommonLog commonLog : tempCommonLogs) {
                        sendCommonLog(monitor, commonLog);
                    }

                    LinkedList<ApiLog> tempApiLogs = null;
                    synchronized (apiLogs) {
                        tempApiLogs = new LinkedList<ApiLog>(apiLogs);
                        apiLogs.clear();
                    }
                    for (ApiLog apiLog : tempApiLogs) {
                        sendApiLog(monitor, apiLog);
                    }
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public final void sendCommonLog(SDKMonitor monitor, CommonLog commonLog) {
        if (commonLog == null) {
            return;
        }
        monitor.monitorCommonLogInternal(commonLog.name, commonLog.extras, commonLog.timestamp);
    }

    public final void sendServiceLog(SDKMonitor monitor, ServiceLog serviceLog) {
        // Entries with a null or empty service name are skipped.
        if (serviceLog == null || TextUtils.isEmpty(serviceLog.service)) {
            return;
        }
        monitor.monitorService(serviceLog.service, serviceLog.status, serviceLog.metric, serviceLog.category, serviceLog.extra, serviceLog.attributes, serviceLog.timestamp);
    }

    public final void sendApiLog(SDKMonitor monitor, ApiLog apiLog) {
        if (apiLog == null || TextUtils.isEmpty(apiLog.type)) {
            return;
        }
        // Only the types api_error and api_all are forwarded, to the error and SLA calls
        // respectively. Any other type is dropped without notice.
        if (apiLog.type.equals("api_error")) {
            monitor.monitorApiError(apiLog.timestamp, apiLog.duration, apiLog.host, apiLog.path, apiLog.message, apiLog.code, apiLog.extra);
        } else if (apiLog.type.equals("api_all")) {
            monitor.monitorSLA(apiLog.timestamp, apiLog.duration, apiLog.host, apiLog.path, apiLog.message, apiLog.code, apiLog.extra);
        }
    }

    public void addApiLog(ApiLog apiLog) {
        if (apiLog == null) {
            return;
        }
        synchronized (apiLogs) {
            if (apiLogs.size() > maxCacheSize) {
                apiLogs.poll();
            }
            apiLogs.add(apiLog);
        }
    }

    public void addCommonLog(CommonLog commonLog) {
        if (commonLog == null) {
            return;
        }
        synchronized (commonLogs) {
            if (commonLogs.size() > maxCacheSize) {
                commonLogs.poll();
            }
            commonLogs.add(commonLog);
        }
    }

    public void addServiceLog(ServiceLog serviceLog) {
        if (serviceLog == null) {
            return;
        }
        synchronized (serviceLogs) {
            if (serviceLogs.size() > maxCacheSize) {
                serviceLogs.poll();
            }
            serviceLogs.add(serviceLog);
        }
    }

}
