/*
 * Runs on ExecutorManager's thread to read a saved image file for a URL that pathCache maps to a
 * path. The decoded bitmap is posted to the main thread through BitmapPostRunnable. A missing file
 * or a read failure is reported by calling onError directly on this worker thread.
 */
package picture.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task.Task;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;

public class LoadBitmapTask extends Task {
    public final String url;
    public final ImageLoader.ImageLoadCallback callback;
    public final ImageLoader imageLoader;

    public LoadBitmapTask(ImageLoader imageLoader, String url, ImageLoader.ImageLoadCallback callback) {
        this.imageLoader = imageLoader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        File bitmapFile = new File(imageLoader.pathCache.get(url));
        // A pathCache entry can outlive its file, for example when prepareDir empties the
        // directory.
        if (bitmapFile.exists()) {
            try {
                LogHelper2.debug(TAG, "getBitmap fileName:" + imageLoader.pathCache.get(url));
                Bitmap bitmap = BitmapFactory.decodeFile(imageLoader.pathCache.get(url));
                // If the file cannot be decoded, getByteCount on the null result throws here, and
                // the catch reports it as a read error.
                LogHelper2.debug(TAG, "bitmap size:" + bitmap.getByteCount() + " -- " + ImageLoader.formatSize(bitmap.getByteCount()));
                if (bitmap != null) {
                    // The callback receives this bitmap itself, not a copy, and nothing here
                    // recycles it.
                    MainHandler.getHandler().post(new BitmapPostRunnable(this, bitmap));
                }
            } catch (Throwable e) {
                callback.onError(url, "图片读写异常");
                e.printStackTrace();
            }
        } else {
            callback.onError(url, "图片不存在");
        }
    }
    private static final String TAG = "PictureLoader";
}
