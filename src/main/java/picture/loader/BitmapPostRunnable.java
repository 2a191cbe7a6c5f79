/*
 * Runs on the main thread after being posted by LoadBitmapTask and passes the cached bitmap to
 * that task's callback; anything the callback throws is caught and printed so it cannot escape
 * into the main looper.
 */
package picture.loader;

import android.graphics.Bitmap;

public class BitmapPostRunnable implements Runnable {
    public final LoadBitmapTask task;
    public final Bitmap bitmap;

    public BitmapPostRunnable(LoadBitmapTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            task.callback.onBitmap(task.url, bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
