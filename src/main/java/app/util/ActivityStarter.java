/*
 * Starts an activity from any Context and reports whether a start succeeded. An Activity context
 * starts the intent directly. Any other context needs FLAG_ACTIVITY_NEW_TASK, and can first try a
 * one-shot PendingIntent, falling back to a direct start if that was not used or failed. Failures
 * are logged and turned into a false return instead of being thrown.
 */
package app.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.common.core.util.strings.StringDecoder;
import app.util.crypto2.StringDecoder2;
import app.logger.Logger;

public class ActivityStarter {

    public static Logger.TagLogger logger  = Logger.getTaggedLogger(StringDecoder2.decryptString(new byte[]{}, 22));

    /**
     * Raised before each PendingIntent, so every pending intent gets its own request code and does
     * not match an earlier one.
     */
    public static int requestCode = 0;

    public static boolean startActivity(Context context, Class activityClass, boolean usePending) {
        if (context == null) return false;
        // A finishing activity gets no new start, and the call returns false.
        if (context instanceof Activity && ((Activity)context).isFinishing()) return false;
        Intent intent = new Intent(context, activityClass);
        return startIntent(context, intent, usePending);
    }

    public static boolean startIntent(Context context, Intent intent, boolean usePending) {
        boolean success = false;
        if (context instanceof Activity) {
            try {
                context.startActivity(intent);
                success = true;

            }
            catch (Throwable e) {
                success = false;
                logger.errorWithStack(e, StringDecoder.decryptString(new byte[]{}, 77));
            }
        }
        else {
            // Non-activity contexts cannot start an activity without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean sendSuccessful = false ;
            if(usePending){
                // FLAG_ONE_SHOT lets the pending intent be sent only once, and FLAG_IMMUTABLE
                // stops senders from filling in its fields.
                PendingIntent pending = PendingIntent.getActivity(context,++ requestCode,intent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    pending.send();
                    sendSuccessful = true;
                } catch (Throwable e) {
                    logger.errorWithStack(e, StringDecoder2.decryptString(new byte[]{}, 241));
                }
                success = success || sendSuccessful;
            }
            // falls back to a direct start when no pending intent was sent
            if (!success) {
                try {
                    context.startActivity(intent);
                    success = true;
                } catch (Throwable e) {
                    logger.errorWithStack( e, StringDecoder2.decryptString(new byte[]{}, 153));
                }
            }
        }
        return success;
    }

    public static boolean startActivityNow(Context context, Class activityClass) {
        // Always asks for the pending-intent path, which matters only for non-activity contexts.
        return startActivity(context, activityClass, true);
    }
}
