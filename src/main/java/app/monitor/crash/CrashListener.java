/*
 * Supplies one shared CrashObserver for the process, created lazily on the first getInstance call
 * and returned on every later call.
 */
package app.monitor.crash;

import com.apm.insight.CrashType;

import app.crash.report.core.CrashObserver;

public class CrashListener implements CrashObserver {

  public static volatile CrashListener instance;

  public static CrashListener getInstance() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built object,
    // and the locked second check stops two racing threads from each creating one.
    if (instance == null) {
      synchronized (CrashListener.class) {
        if (instance == null) {
          instance = new CrashListener();
        }
      }
    }
    return instance;
  }

  @Override
  public void onCrash(CrashType crashType, String errorMessage, Thread crashThread) {
      if (crashType.equals(CrashType.NATIVE)) {
          return;
      }
  }

  public void onNativeCrashInfo(CrashType crashType, long crashTime, String nativeDumpReport) {

  }

  public void onInit() {

  }

  public void onMessage(String message) {

  }
}
