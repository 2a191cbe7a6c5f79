package app.core.util;

import android.content.Context;
import android.text.TextUtils;

// Throttle based on a minimum interval since last update.
public final class TimedThrottle extends CheckChain {
	public int intervalMs;
	public long lastFetchTime;  // 0 until loaded from storage or updated.
	public String storageKey;
	public Context context;
	
	public TimedThrottle(Context context, int intervalMs, String storageKey, CheckChain next) {
		super(next);
		this.intervalMs = intervalMs;
		this.storageKey = storageKey;
		this.context = context;
	}
	
	@Override
	public final boolean isDue() {
		// Storage is read only while the time is 0, so a missing or empty key means reading it
		// again on every call until an update; with 0 the check is due at once.
		if (lastFetchTime == 0) {
			String lastFetchTime = PrefsStore.getString(context, storageKey);
			this.lastFetchTime =   
					TextUtils.isEmpty(lastFetchTime) ? 0L :
						Long.parseLong(lastFetchTime);
		}
		// due once at least intervalMs have passed since the last update.
		return (System.currentTimeMillis() - this.lastFetchTime >= intervalMs);
	}
	
	@Override
	public final void recordUpdate(boolean updated) {
		super.recordUpdate(updated);
		// Only a successful update restarts the interval and is saved; a failed one keeps the
		// earlier time.
		if (updated) {
			this.lastFetchTime = System.currentTimeMillis();
			PrefsStore.putString(context, storageKey, String.valueOf(lastFetchTime));
		}
	}
}
