/*
 * Schedules file downloads as unique WorkManager jobs run by DownWorker and relays events back to
 * per-task listeners. addTask records the auto-install and notify flags by URL and fills in a
 * default file name. startDownload then resolves the target file, derives an id from the URL hash,
 * stores the task and enqueues work named by that id. cancelTask undoes this bookkeeping for a
 * URL, while removeTask only cancels the work and drops the listener.
 */
package app.download.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;

import com.brilavan.core.common.download.DownWorker;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.notification.NotificationHelper;

import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.WorkManager;

import org.greenrobot.eventbus.ThreadMode;

public class DownloadManager2 {
	private static final long DURATION = (1 * 10 * 1000);
	public Context context;
	/**
	 * Keyed by download id; an entry is overwritten when the same URL starts again and is removed
	 * only by cancelTask.
	 */
	public HashMap<Long, DownloadTask> tasks;
	/**
	 * This map and notifyMap are keyed by URL, not id; addTask fills them and cancelTask clears
	 * them.
	 */
	public HashMap<String, Boolean> autoInstallMap;
	public HashMap<String, Boolean> notifyMap;
	public HashMap<Long, DownloadListener2> listeners;
	public static DownloadManager2 instance;

	public DownloadManager2(Context context) {
		this.context = context;
		tasks = new HashMap<Long, DownloadTask>();
		autoInstallMap = new HashMap<String, Boolean>();
		notifyMap = new HashMap<String, Boolean>();
		listeners = new HashMap<Long, DownloadListener2>();
		// Subscribes this object on the default EventBus so that onMessageEvent receives
		// DownloadEvent posts.
		org.greenrobot.eventbus.EventBus.getDefault().register(this);
	}

	/**
	 * Lazily creates the shared manager with the first Context passed in; later Contexts are
	 * ignored.
	 */
	public static DownloadManager2 getInstance(Context context) {
		if (null == instance) {
			instance = new DownloadManager2(context);
		}
		return instance;
	}

	/**
	 * Leaves the tasks entry in place; startDownload overwrites that entry right after calling
	 * this.
	 */
	public final void removeTask(long taskId) {
		WorkManager.getInstance(context).cancelUniqueWork(String.valueOf(taskId));
		if(listeners != null && listeners.containsKey(taskId))
			listeners.remove(taskId);
	}
	
	public void cancelTask(String url){
		try {
			// id 0 is used when no task matches the url
			long tempId = 0;
			if(tasks != null){
				// Linear scan over the stored URLs, because tasks is keyed by id; entries with an
				// empty URL are skipped.
				Set<Long> keySet = tasks.keySet();
				for (Iterator<Long> iterator = keySet.iterator(); iterator
						.hasNext();) {
					long key = (Long) iterator.next();
					DownloadTask value = tasks.get(key);
					String url2 = DownloadTask.getUrl(value);
					if (TextUtils.isEmpty(url2))
						continue;
					if (url.equals(url2)) {
						tempId = key;
						break;
					}
				}
			}
			// The notification is cancelled only when the task was added with notify set, as
			// recorded by addTask.
			if(notifyMap != null && notifyMap.containsKey(url) && notifyMap.get(url)){
				NotificationHelper.getInstance(context).cancelNotification(
						url);
			}
			// When no task matched, tempId is 0 and work named "0" is cancelled, while the
			// URL-keyed maps below are still cleared.
			WorkManager.getInstance(context).cancelUniqueWork(String.valueOf(tempId));
			if(listeners != null && listeners.containsKey(tempId))
				listeners.remove(tempId);
			if(tasks != null && tasks.containsKey(tempId))
				tasks.remove(tempId);
			if(autoInstallMap != null && autoInstallMap.containsKey(url))
				autoInstallMap.remove(url);
			if(notifyMap != null && notifyMap.containsKey(url))
				notifyMap.remove(url);
		} catch (IllegalArgumentException e) {
		}
	}

	public void addListener(long taskId, DownloadListener2 listener) {
		listeners.put(taskId, listener);
	}

	/**
	 * Requires a non-null url, because hashing it calls getBytes; addTask guarantees a file name,
	 * but direct callers must set one.
	 */
	public final long startDownload(DownloadTask task) {
		String fileName = DownloadTask.getFileName(task);
		String dir = DownloadTask.getDir(task);
		String url = DownloadTask.getUrl(task);
		File file;
		if (!TextUtils.isEmpty(dir))
			file = new File(dir, fileName);
		else
			file = new File(getDownloadDir(context), fileName);
		// Only the parent directories are created here; nothing creates the file itself.
		if (!file.exists())
			file.getParentFile().mkdirs();
		NotificationHelper notificationHelper = NotificationHelper
				.getInstance(context);
		// the download id is the url hash, sign-extended from int
		long downloadId = (int) notificationHelper.hashBytes(url.getBytes());
		// Starting the same URL again gives the same id, so the old work is cancelled and its
		// listener dropped before the new task replaces the entry; a listener must be added again
		// after restarting.
		if (tasks.containsKey(downloadId)) {
			removeTask(downloadId);
		}
		tasks.put(downloadId, task);

		Constraints.Builder builder = new Constraints.Builder();
		builder.setRequiredNetworkType(NetworkType.CONNECTED);
		Constraints workConstraints = builder.build();

		// Everything the worker receives travels in this Data under these string keys; title
		// carries the file name, not a separate title field.
		Data.Builder workInputBuilder = new Data.Builder();
		workInputBuilder.putString("url", url);
		workInputBuilder.putString("path", file.getPath());
		workInputBuilder.putLong("downloadId", downloadId);
		workInputBuilder.putBoolean("isNotify", DownloadTask.isNotify(task));
		workInputBuilder.putInt("clickType", DownloadTask.getClickType(task));
		workInputBuilder
				.putInt("notifyType", DownloadTask.getNotifyType(task));
		workInputBuilder.putBoolean("isAutoInstall",
				DownloadTask.isAutoInstall(task));
		workInputBuilder.putString("title", fileName);
		workInputBuilder.putString("des", DownloadTask.getDescription(task));
		Data workInput = workInputBuilder.build();

		WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> workRequestBuilderBase = new OneTimeWorkRequest.Builder(
				DownWorker.class);
		// The URL tag lets the work be queried by URL, while its unique name is the id.
		workRequestBuilderBase.addTag(url);
		workRequestBuilderBase.setInputData(workInput);
		workRequestBuilderBase.setConstraints(workConstraints);
		// Linear backoff using DURATION: with 10,000 ms the retries wait about 10 s, 20 s, 30 s
		// and so on.
		workRequestBuilderBase.setBackoffCriteria(BackoffPolicy.LINEAR, DURATION,
				TimeUnit.MILLISECONDS);
		OneTimeWorkRequest workRequest = workRequestBuilderBase.build();
		// KEEP leaves unfinished work with the same name in place and drops this request; the same
		// id is returned in either case.
		WorkManager.getInstance(context).enqueueUniqueWork(String.valueOf(downloadId),
				ExistingWorkPolicy.KEEP, workRequest);
		return downloadId;
	}

	public final String getDownloadDir(Context context) {
		// Uses app-specific external cache, falling back to internal cache when
		// getExternalCacheDir returns null; the path always ends in "/download/apk/".
		File file = context.getExternalCacheDir();
		if (file == null)
			return context.getCacheDir().getPath() + "/download/apk/";
		return file.getPath() + "/download/apk/";
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(DownloadEvent event) {
		if (event != null) {
			// Runs on the main thread; events whose id has no registered listener are dropped.
			DownloadListener2 listener = listeners.get(event.getTaskId());
			if (listener != null)
				listener.onEvent(event);
		}
	}

	/**
	 * Returns 0 for a null task, otherwise the id from startDownload; the flags are stored by URL
	 * first so cancelTask can find them.
	 */
	public long addTask(DownloadTask task) {
		long downloadId = 0;
		if (task != null) {
			String url = DownloadTask.getUrl(task);
			autoInstallMap.put(url, DownloadTask.isAutoInstall(task));
			notifyMap.put(url, DownloadTask.isNotify(task));
			if (TextUtils.isEmpty(DownloadTask.getFileName(task))) {
				// The default name is the current millisecond count as digits, with no file
				// extension.
				task.setFileName(String.valueOf(System.currentTimeMillis()));
			}
			downloadId = startDownload(task);
		}
		return downloadId;
	}

	public interface DownloadListener2 {
		void onEvent(DownloadEvent event);
	}

	/**
	 * Mutable download description whose setters return this for chaining; the static getters read
	 * the fields of the task passed to them.
	 */
	public static class DownloadTask {
		/**
		 * An empty dir makes startDownload use getDownloadDir instead.
		 */
		public String dir = "";
		public String url;
		public String fileName;
		public boolean autoInstall;
		public boolean notify;
		/**
		 * clickType and notifyType are passed unchanged into the work input under the keys of the
		 * same names.
		 */
		public int clickType = 1;
		public int notifyType = 1;
		public String description = "";

		public DownloadTask(String url) {
			this.url = url;
		}

		public static boolean isNotify(DownloadTask task) {
			return task.notify;
		}

		public static int getClickType(DownloadTask task) {
			return task.clickType;
		}

		public static String getDir(DownloadTask task) {
			return task.dir;
		}

		public static String getFileName(DownloadTask task) {
			return task.fileName;
		}

		public static String getUrl(DownloadTask task) {
			return task.url;
		}

		public static boolean isAutoInstall(DownloadTask task) {
			return task.autoInstall;
		}

		public static String getDescription(DownloadTask task) {
			return task.description;
		}

		public static int getNotifyType(DownloadTask task) {
			return task.notifyType;
		}

		/**
		 * 设置通知类型 默认为1
		 */
		public DownloadTask setNotifyType(int notifyType) {
			this.notifyType = notifyType;
			return this;
		}

		/**
		 * 设置点击通知类型 默认为1
		 */
		public DownloadTask setClickType(int clickType) {
			this.clickType = clickType;
			return this;
		}

		/**
		 * 设置通知描述
		 */
		public DownloadTask setDescription(String description) {
			this.description = description;
			return this;
		}

		/**
		 * 设置是否自动安装 默认false
		 */
		public DownloadTask setAutoInstall(boolean autoInstall) {
			this.autoInstall = autoInstall;
			return this;
		}

		/**
		 * 设置是否显示通知栏 默认为false
		 */
		public DownloadTask setNotify(boolean notify) {
			this.notify = notify;
			return this;
		}

		/**
		 * 设置文件名 未设置时以当前时间戳命名
		 */
		public DownloadTask setFileName(String fileName) {
			this.fileName = fileName;
			return this;
		}
	}
}
