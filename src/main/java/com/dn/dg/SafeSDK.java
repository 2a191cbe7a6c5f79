/*
 * SafeSDK is a process-wide singleton. On the first init call it stores the application and
 * callback and copies the delegates from the supplied SafeDelegate into the shared Delegates
 * holder. It then starts automatic config refresh, registers a broadcast receiver, runs the
 * startup check and registers eight detectors in DetectorRegistry under their keys. Later init
 * calls only log a message. doCheck reuses a cached session config while it is fresh and otherwise
 * launches a config request.
 */
package com.dn.dg;


import app.safe.core.RatingPromptStub;
import app.observe.ResourceText;
import app.delegate.Delegates;
import app.safe.core.observe.DetectorKeys;
import app.safe.core.observe.DetectorRegistry;
import app.detect.BehaviorCheck;
import app.safe.core.observe.detect.BroadcastCheck;
import app.safe.core.observe.detect.ClassLoaderCheck;
import app.detect.ContextCheck;
import app.detect.HookCheck;
import app.detect.MonkeyCheck;
import app.detect.NetworkCheck;
import app.safe.core.observe.detect.StartupCheck;
import app.config.remote.SessionStore;
import app.config.remote.CachedData;
import app.config.remote.ConfigEntity;
import app.config.remote.ConfigHolder;
import app.config.remote.SafeDataConfigLoader;
import app.prefs.ReflectRef;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Keep;

import com.dn.dg.delegate.LogDelegate;
import com.dn.dg.delegate.SafeDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SafeSDK {
    public static final SafeSDK INSTANCE = new SafeSDK();
    /**
     * Ensures setup in init runs at most once per process, even with concurrent callers; nothing
     * in this class resets it.
     */
    private static final AtomicBoolean isInit = new AtomicBoolean(false);
    /**
     * Assigned only inside init and read through getContext$library_release, which throws while it
     * is still null.
     */
    private static Application context;
    private static SafeCallback callback;

    /**
     * Throws an uninitialized-property exception until init has stored the application; after that
     * it returns the application's own application context.
     */
    public final Context getContext$library_release() {
        Application ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ResourceText.decoder.decode(new byte[]{}));
            throw null;
        }
        Context applicationContext = ctx.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, ResourceText.decoder.decode(new byte[]{}));
        return applicationContext;
    }

    /**
     * Like the context getter, this throws until init has stored a callback, so callers must run
     * after init.
     */
    public final SafeCallback getSafeCallback$library_release() {
        SafeCallback safeCallback = callback;
        if (safeCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ResourceText.decoder.decode(new byte[]{}));
            throw null;
        }
        return safeCallback;
    }

    public final void init(Application context, SafeDelegate delegate, SafeCallback callback) {
        Intrinsics.checkNotNull(context, ResourceText.decoder.decode(new byte[]{}));
        Intrinsics.checkNotNull(delegate, ResourceText.decoder.decode(new byte[]{}));
        Intrinsics.checkNotNull(callback, ResourceText.decoder.decode(new byte[]{}));
        AtomicBoolean atomicBoolean = isInit;
        // compareAndSet lets exactly one caller through: if two threads call init together, the
        // first flips false to true and runs the setup, and the second sees true and goes to the
        // log at the end.
        if (atomicBoolean.compareAndSet(false, true)) {
            // Both fields are set before the getContext$library_release calls below, which would
            // otherwise throw.
            SafeSDK.callback = callback;
            SafeSDK.context = context;
            Intrinsics.checkNotNull(delegate, ResourceText.decoder.decode(new byte[]{}));
            // The delegates are copied into a static holder, so other code can read them without a
            // reference to this SDK.
            Delegates.eventDelegate = delegate.getEventDelegate();
            Delegates.paramsDelegate = delegate.getParamsDelegate();
            Delegates.logDelegate = delegate.getLogDelegate();
            Delegates.behaviorDelegate = delegate.getBehaviorDelegate();
            ConfigHolder configHolder = ConfigHolder.INSTANCE;
            ConfigHolder.configUpdates.startAutoRefresh(RatingPromptStub.INSTANCE);
            DetectorRegistry detectorRegistry = DetectorRegistry.INSTANCE;
            BroadcastCheck broadcastCheck = BroadcastCheck.INSTANCE;
            Context contextCtx = INSTANCE.getContext$library_release();
            Intrinsics.checkNotNull(contextCtx, ResourceText.decoder.decode(new byte[]{}));
            LogDelegate.LogHelper.requireContext(contextCtx);
            IntentFilter intentFilter = new IntentFilter(ResourceText.decoder.decode(new byte[]{}));
            // A failure to register the receiver is discarded, so init still goes on to the
            // startup check and detector registration.
            try {
                contextCtx.registerReceiver(BroadcastCheck.receiver, intentFilter);
            } catch (Throwable th) {
            }
            StartupCheck startupCheck = StartupCheck.INSTANCE;
            Context contextCtx2 = INSTANCE.getContext$library_release();
            Intrinsics.checkNotNull(contextCtx2, ResourceText.decoder.decode(new byte[]{}));
            LogDelegate.LogHelper.requireContext(contextCtx2);
            // Hands the startup runnable to a class and method looked up by name.
            ReflectRef.Companion.forClass(ResourceText.decoder.decode(new byte[]{})).invoke(ResourceText.decoder.decode(new byte[]{}), new Class[]{Runnable.class}, new Object[]{(Runnable) StartupCheck.runnableLazy.getValue()});
            // Runs the startup check at once on the calling thread, after the runnable has been
            // handed off above.
            startupCheck.run();
            // Register each detector under its key.
            detectorRegistry.register(DetectorKeys.MonkeyKey.key, MonkeyCheck.INSTANCE);
            detectorRegistry.register(DetectorKeys.HookKey.key, HookCheck.INSTANCE);
            detectorRegistry.register(DetectorKeys.NetworkKey.key, NetworkCheck.INSTANCE);
            detectorRegistry.register(DetectorKeys.ContextKey.key, ContextCheck.INSTANCE);
            detectorRegistry.register(DetectorKeys.BroadcastKey.key, BroadcastCheck.INSTANCE);
            detectorRegistry.register(DetectorKeys.ClassLoaderKey.key, ClassLoaderCheck.INSTANCE);
            detectorRegistry.register(DetectorKeys.StartupKey.key, startupCheck);
            detectorRegistry.register(DetectorKeys.BehaviorKey.key, BehaviorCheck.INSTANCE);
            return;
        }
        // Reached on every init call after the first; the arguments of the repeated call are not
        // used.
        LogDelegate.LogHelper.logWithOptionalTag(this, null, ResourceText.decoder.decode(new byte[]{}), 1);
    }

    public final void doCheck() {
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        // Exceptions from loading or applying the session are discarded, so doCheck never throws
        // to its caller.
        try {
            CachedData session = SessionStore.INSTANCE.loadSession();
            if (session != null) {
                // Reuse the cached config while it is still within its time-to-live.
                if (System.currentTimeMillis() - session.savedAt < session.getConfig().getTtlSeconds() * 1000) {
                    configHolder.saveConfig(session.getConfig());
                    ConfigEntity config = ConfigHolder.configData.current();
                    // Logs the current config, or defaultConfig if the holder has none yet.
                    LogDelegate.LogHelper.logWithOptionalTag(configHolder, null, ResourceText.decoder.decode(new byte[]{}) + (config == null ? ConfigHolder.defaultConfig : config), 1);
                    return;
                }
                // The cache has expired, so a fresh config is requested instead.
                SafeDataConfigLoader.launchRequest();
                return;
            }
            // No session is stored at all, so a config request is the only source.
            SafeDataConfigLoader.launchRequest();
        } catch (Exception e) {
        }
    }

    private SafeSDK() {
    }
}
