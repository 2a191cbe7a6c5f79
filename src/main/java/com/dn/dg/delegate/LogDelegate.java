/*
 * LogDelegate is the logging hook a host supplies, with a debug switch and a log call. LogHelper
 * sends SDK messages to the delegate held by DebugConfigHolder, filling in a default tag and
 * priority through bit masks.
 */
package com.dn.dg.delegate;

import app.observe.ResourceText;
import app.safe.core.debug.DebugConfigHolder;

import android.content.Context;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public interface LogDelegate {

    boolean debugOn();
    void log(String tag, String message, int priority);

    final class LogHelper {
        /**
         * All three arguments must be non-null. The message is forwarded with mask 4, which keeps
         * the given tag but forces the priority to 4.
         */
        public static final void logTagged(Object $this$logTagged, String tag, String message) {
            Intrinsics.checkNotNull($this$logTagged, ResourceText.decoder.decode(new byte[]{}));
            Intrinsics.checkNotNull(tag, ResourceText.decoder.decode(new byte[]{}));
            Intrinsics.checkNotNull(message, ResourceText.decoder.decode(new byte[]{}));
            logWithDelegate$default(DebugConfigHolder.INSTANCE.getDelegate(), tag, message, 0, 4, null);
        }

        // Bit 0 of the mask selects the default tag.
        public static void logWithOptionalTag(Object target, String tag, String message, int mask) {
            // Example: SafeSDK passes a null tag with mask 1, so the default tag replaces it
            // before logTagged's null check can fail.
            if ((mask & 1) != 0) {
                tag = ResourceText.decoder.decode(new byte[]{});
            }
            logTagged(target, tag, message);
        }

        // Bit 0 of the mask selects the default tag, bit 2 the default priority.
        public static void logWithDelegate$default(LogDelegate delegate, String tag, String message, int priority, int mask, Object unused) {
            if ((mask & 1) != 0) {
                tag = ResourceText.decoder.decode(new byte[]{});
            }
            // Example: logTagged passes priority 0 with mask 4, so the delegate receives 4.
            if ((mask & 4) != 0) {
                priority = 4;
            }
            delegate.log(tag, message, priority);
        }

        /**
         * Only null-checks the context and returns nothing; a null argument throws.
         */
        public static void requireContext(Context context) {
            Intrinsics.checkNotNull(context, ResourceText.decoder.decode(new byte[]{}));
        }
    }
}
