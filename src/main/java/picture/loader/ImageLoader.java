/*
 * Downloads images over HTTP with OkHttp, shrinks large ones, writes them to an app-private
 * directory and hands decoded bitmaps to callbacks on the main thread. downloadPicture first asks
 * pathCache, which maps a URL to a saved file. On a hit it schedules a LoadBitmapTask to read that
 * file. Otherwise it registers the callback in mListenerCache, so later requests for the same URL
 * join the waiting set instead of starting a second request. When the response arrives, the bytes
 * are sampled and either re-encoded or saved as they are. Then deliverBitmap or notifyError posts
 * to the main thread, calls every waiting callback and removes the URL's entry.
 */
package picture.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.core.base.SingletonBase;
import oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task.ExecutorManager;
import app.core.util2.HashUtil;
import app.core.util2.LogHelper2;
import app.core.util2.MainHandler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片加载器（小图）
 */
public class ImageLoader extends SingletonBase {
    /**
     * On the download path both methods are called on the main thread through MainHandler. On the
     * cached path, onBitmap also arrives on the main thread, but onError can come straight from
     * the caller's thread or the task's thread.
     */
    public interface ImageLoadCallback {
        void onBitmap(String url, Bitmap bitmap);

        void onError(String url, String description);
    }

    /**
     * @return 单例对象
     */
    public static ImageLoader getShared() {
        // The lookup in SingletonBase is keyed by the class object, and the cast depends on it
        // returning an ImageLoader for this key.
        return (ImageLoader) getInstance(ImageLoader.class);
    }

    @Deprecated
    public ImageLoader() {
        super();
        // LruCache counts each entry as size 1 unless sizeOf is overridden, so at most 500
        // URL-to-path pairs are kept; evicting a pair leaves its file on disk.
        pathCache = new LruCache<String, String>(500);
    }

    /**
     * 根据参数网络下载并加载一张图片
     *
     * @param context 上下文环境
     * @param imgUrl  图片路径
     * @param listner 加载结果回调
     */
    public void loadPicture(Context context, String imgUrl, ImageLoadCallback listner) {
        // Type 2 is the default category, matching BitmapLoader.loadPicture.
        loadPictureTyped(context, imgUrl, 2, listner);
    }

    /**
     * 根据参数网络下载并加载一张图片
     *
     * @param context 上下文环境
     * @param imgUrl  图片路径
     * @param type    图片分类
     * @param listner 加载结果回调
     */
    public void loadPictureTyped(Context context, String imgUrl, final int type, final ImageLoadCallback listner) {
        // Cache lookup, request sharing and decoding all happen in downloadPicture.
        downloadPicture(context, imgUrl, listner);

    }

    /**
     * 下载一张图片
     *
     * @param context        上下文环境
     * @param bitmapUrl      图片地址
     * @param imageCallbacks 图片回调
     */
    public void downloadPicture(final Context context, final String bitmapUrl, final ImageLoadCallback imageCallbacks) {
        // Three cases: a saved file exists, a request for the URL is already in flight, or a new
        // request must be started.
        if (isCached(bitmapUrl)) {
            LogHelper2.debug(TAG, "downPictureBitmap -- containKey bitmapUrl:" + bitmapUrl);
            deliverCached(bitmapUrl, imageCallbacks);
        } else if (mListenerCache.containsKey(bitmapUrl)) {
            LogHelper2.debug(TAG, "downPictureBitmap -- mListenerCache bitmapUrl:" + bitmapUrl);
            Set<ImageLoadCallback> imageCallbacks1 = mListenerCache.get(bitmapUrl);
            if (imageCallbacks1 == null) {
                imageCallbacks1 = new HashSet<>();
            }
            // Callbacks are kept in a HashSet, so registering the same callback object twice for
            // one URL produces one notification.
            imageCallbacks1.add(imageCallbacks);
        } else {
            try {
                // The entry is stored before the request is enqueued. A concurrent call for the
                // same URL therefore joins this set, and notifyError and deliverBitmap, which do
                // nothing without an entry, can find it.
                Set<ImageLoadCallback> sets = new HashSet<>();
                sets.add(imageCallbacks);
                mListenerCache.put(bitmapUrl, sets);
                // A malformed URL makes the builder throw; the outer catch then reports through
                // notifyError, which finds the entry just stored.
                Request request = new Request.Builder()
                        .get()
                        .url(bitmapUrl)
                        .build();
                //缓存下载中的图片CallBack
                LogHelper2.debug(TAG, "downPictureBitmap -- url:" + bitmapUrl);
                //排队下载
                httpClient.newCall(request).enqueue(new Callback() {
                    // Runs on an OkHttp thread; notifyError moves the error callbacks onto the
                    // main thread.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        notifyError(bitmapUrl, "Get PictureBitmap exception1:=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            Bitmap saveBitmap;
                            // The whole body is read into memory, because it is decoded more than
                            // once and may also be written to disk as it is.
                            byte[] resultBytes = response.body().bytes();

                            // 获取图片实际大小
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, only outWidth and outHeight are filled
                            // in and no pixel memory is allocated.
                            opts.inJustDecodeBounds = true;
                            ByteArrayInputStream bais = new ByteArrayInputStream(resultBytes);
                            BitmapFactory.decodeStream(bais, null, opts);
                            bais.close();

                            // Integer division gives the size in units of 80 KiB, minus one. For
                            // example, 400 KiB gives 5 - 1 = 4, 100 KiB gives 1 - 1 = 0, and
                            // anything below 80 KiB gives -1.
                            int assInSampleSize = resultBytes.length / 80 / 1024 - 1;//压缩的倍数,固定二进制单位
                            // The limit is 262144 pixels. A 1024×1024 image (1048576 px) gives
                            // ceil(sqrt(4)) = 2, so it is decoded at 512×512.
                            opts.inSampleSize = computeSampleSize(opts, -1, 256 * 1024);
                            if (opts.inSampleSize > 1) {
                                // Sampling by n divides the pixel count by n², so the byte
                                // estimate is scaled down the same way: 400 KiB at sample 2 gives
                                // 409600 / 4 / 80 / 1024 - 1 = 0.
                                int currSample = opts.inSampleSize * opts.inSampleSize;
                                assInSampleSize = resultBytes.length / currSample / 80 / 1024 - 1;
                            }
                            LogHelper2.debug(TAG, "picture=" + formatSize(resultBytes.length));
                            if (assInSampleSize > 1) {
                                LogHelper2.debug(TAG, "opts.inSampleSize1 = " + opts.inSampleSize);
                            }
                            opts.inJustDecodeBounds = false;
                            // The bitmap is re-encoded when it was downscaled or its estimated
                            // size is at least 80 KiB; smaller images that need no sampling keep
                            // their original bytes.
                            if (opts.inSampleSize >= 2 || assInSampleSize >= 0) {
                                //图片过大、编码采用Bitmap保存
                                bais = new ByteArrayInputStream(resultBytes);
                                // The decoded bitmap uses the computed inSampleSize. Data that
                                // cannot be decoded returns null and is reported as an error.
                                saveBitmap = BitmapFactory.decodeStream(bais, null, opts);
                                bais.close();
                                if (saveBitmap != null) {
                                    LogHelper2.debug(TAG, "Bitmap处理后保存");
                                    // The compressed bytes go only to the cache file; the bitmap
                                    // passed on to deliverBitmap is the sampled decode above.
                                    compressAndSave(context, 90, bitmapUrl, saveBitmap);
                                } else {
                                    notifyError(bitmapUrl, "Bitmap is null");
                                    return;
                                }
                            } else {
                                //图片小、保存原始大小
                                LogHelper2.debug(TAG, "不做处理直接保存");
                                // This writes the raw bytes and records the file path in
                                // pathCache; an IOException there leaves pathCache unchanged.
                                saveBytes(context, bitmapUrl, resultBytes);
                                // 测试本地读取缓存文件
                                saveBitmap = BitmapFactory.decodeFile(pathCache.get(bitmapUrl));
                                if (saveBitmap == null) {
                                    LogHelper2.debug(TAG, "Bitmap处理后保存");
                                }
                                // 再次解析Bitmap对象
                                bais = new ByteArrayInputStream(resultBytes);
                                // The full-size bitmap is decoded from the in-memory bytes with
                                // default options.
                                saveBitmap = BitmapFactory.decodeStream(bais, null, new BitmapFactory.Options());
                                bais.close();
                                if (saveBitmap == null) {
                                    // The mapping is dropped so a later call does not go through
                                    // the cached path to an undecodable file; the file itself
                                    // stays on disk.
                                    pathCache.remove(bitmapUrl);
                                    notifyError(bitmapUrl, "Bitmap is null");
                                    return;
                                }
                            }
                            deliverBitmap(bitmapUrl, saveBitmap);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            notifyError(bitmapUrl, "Get bitmap exception2:=" + e.getMessage());
                        }
                    }
                });
            } catch (Throwable e) {
                notifyError(bitmapUrl, "Get bitmap exception2:=" + e.getMessage());
            }
        }
    }

    /**
     * 通知错误
     *
     * @param imgPath     图片的路径
     * @param description 错误描述
     */
    public final void notifyError(final String imgPath, final String description) {
        // If no entry exists, nothing is posted and no callback runs.
        if (mListenerCache.containsKey(imgPath)) {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    Set<ImageLoadCallback> callbacks = mListenerCache.get(imgPath);
                    if (callbacks != null && callbacks.size() > 0) {
                        for (ImageLoadCallback callback : callbacks) {
                            callback.onError(imgPath, description);
                        }
                        // Clearing the set and then removing the key lets the next downloadPicture
                        // for this URL start a fresh request.
                        callbacks.clear();
                    }
                    removePending(imgPath);
                }
            });
        }
    }

    /**
     * 在主线程把图片副本分发给等待中的回调，然后回收原图
     *
     * @param imgPath 图片的路径
     * @param bitmap  图片对象
     */
    public final void deliverBitmap(final String imgPath, final Bitmap bitmap) {
        if (mListenerCache.containsKey(imgPath)) {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    Set<ImageLoadCallback> callbacks = mListenerCache.get(imgPath);
                    if (callbacks != null && callbacks.size() > 0) {
                        for (ImageLoadCallback callback : callbacks) {
                            try {
                                // Each callback gets its own mutable RGB_565 copy, so one callback
                                // recycling or drawing on its bitmap cannot affect the others.
                                Bitmap copy = bitmap.copy(Bitmap.Config.RGB_565, true);
                                if (copy != null) {
                                    callback.onBitmap(imgPath, copy);
                                    continue;
                                }
                                // copy returns null when the copy cannot be made, and that case is
                                // reported per callback as an error.
                                callback.onError(imgPath, "Bitmap is null");
                            } catch (Exception e) {
                                callback.onError(imgPath, "Bitmap is null");
                            }
                        }
                        callbacks.clear();
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // The source bitmap is recycled once every callback has its copy, so
                            // it must not be handed out anywhere else.
                            bitmap.recycle();
                        }
                    }
                    removePending(imgPath);
                }
            });
        }
    }

    /**
     * 已缓存
     */
    public final boolean isCached(String url) {
        // Only the map entry is checked, not the file; LoadBitmapTask checks that the file exists.
        // LruCache.get also marks the entry as most recently used.
        return pathCache.get(url) != null;
    }

    /**
     * 回调缓存
     */
    public final void deliverCached(String url, ImageLoadCallback imageCallbacks) {
        if (pathCache == null || pathCache.get(url) == null) {
            // The error is delivered at once on the caller's thread, not posted.
            imageCallbacks.onError(url, "查无缓存");
        } else {
            LoadBitmapTask task = new LoadBitmapTask(this, url, imageCallbacks);
            // Reading and decoding the file happen in LoadBitmapTask.doWork, which is handed to
            // ExecutorManager.
            ExecutorManager.getInstance().executeCached(task);
        }
    }

    /**
     * 移除key对应的回调信息
     *
     * @param imgPath 图片路径
     */
    public final void removePending(String imgPath) {
        mListenerCache.remove(imgPath);
    }

    /**
     * 配置目录
     *
     * @param picDir 图片缓存目录
     */
    public final void prepareDir(File picDir) {
        // After a process start pathCache is empty, so files already in the directory are not
        // mapped to any URL. The first save wipes them rather than leaving them unreachable.
        if (!picDir.exists()) {
            picDir.mkdirs();
        } else if (pathCache.size() == 0) {
            File[] files = picDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 根据物理大小保存 byte -> File
     *
     * @param context    上下文环境
     * @param bitmapUrl 图片地址
     * @param saveBytes  原文件字节流
     */
    public final synchronized void saveBytes(Context context, String bitmapUrl, byte[] saveBytes) {
        // Context.getDir creates the directory if it is missing. The method is synchronized, so
        // saves from several download threads cannot run prepareDir or write files at the same
        // time.
        File picDir = context.getDir(BITMAP_DIR_NAME, Context.MODE_PRIVATE);
        prepareDir(picDir);
        FileOutputStream bitmapOut;
        File bitmapFile;
        try {
            // Naming the file by the MD5 of the URL means a second download of the same URL
            // overwrites the same file.
            String name = HashUtil.md5Text(bitmapUrl);
            bitmapFile = new File(picDir.getAbsolutePath(), name);
            LogHelper2.debug(TAG, "bitmapFile url = " + bitmapFile.getAbsolutePath());
            bitmapOut = new FileOutputStream(bitmapFile);
            bitmapOut.write(saveBytes);
            LogHelper2.debug(TAG, "after inSample=" + formatSize(bitmapFile.length()));
            bitmapOut.flush();
            bitmapOut.close();
            // The path is recorded only after the write and close succeed; on an IOException the
            // mapping is not added and the file may be partial.
            pathCache.put(bitmapUrl, bitmapFile.getAbsolutePath());
        } catch (IOException e) {
            LogHelper2.debug(TAG, "byteSaveBitmap error:" + e.getMessage());
        }
    }

    /**
     * 根据物理大小保存 Bitmap -> File
     *
     * @param context      上下文环境
     * @param compressType 压缩率
     * @param bitmapUrl    图片路径
     * @param bitmap       图片对象
     */
    public final Bitmap compressAndSave(Context context, int compressType, String bitmapUrl, Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Images with an alpha channel are encoded as PNG, which is lossless, so compressType
            // does not reduce their size.
            if (bitmap.hasAlpha()) {
                LogHelper2.debug(TAG, "有透明层的图片");
                bitmap.compress(Bitmap.CompressFormat.PNG, compressType, baos);
                // If the PNG exceeds 80 KiB, it is decoded again at a sample size targeting 65536
                // pixels and in RGB_565, which drops alpha. For example, 512×512 (262144 px) gives
                // sample 2, so 256×256.
                if (baos.toByteArray().length > 80 * 1024) {
                    LogHelper2.debug(TAG, "saveBitmap =" + formatSize(baos.toByteArray().length));
                    ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(bais, null, opts);

                    opts.inSampleSize = computeSampleSize(opts, -1, 64 * 1024);
                    opts.inJustDecodeBounds = false;
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    bais = new ByteArrayInputStream(baos.toByteArray());
                    bitmap = BitmapFactory.decodeStream(bais, null, opts);
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.PNG, compressType, baos);
                }
            } else {
                LogHelper2.debug(TAG, "JPEG图片");
                // && binds tighter than ||, so the loop runs while the output exceeds 80 KiB and
                // quality is above 5, or while quality is still 90. The first pass at 90 therefore
                // always runs when the download path passes 90. Quality then drops by 5 per pass,
                // and the lowest encode is at 10.
                while (baos.toByteArray().length > 80 * 1024 && compressType > 5 || compressType == 90) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, compressType, baos);
                    compressType -= 5;
                }
            }
            // The file holds the last encoding tried.
            saveBytes(context, bitmapUrl, baos.toByteArray());
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // In the PNG branch this may be the resampled bitmap rather than the one passed in.
        return bitmap;
    }

    /**
     * 返回文件字节流空间
     *
     * @param size 字节大小
     * @return 返回文件字节流空间
     */
    public static String formatSize(long size) {
        // The pattern keeps two decimals, so 512 gives "512.00B" and 1536 gives "1.50KB". Zero is
        // handled separately.
        DecimalFormat format = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            return format.format((double) size) + "B";
        } else if (size < 1048576) {
            return format.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return format.format((double) size / 1048576) + "MB";
        } else {
            return format.format((double) size / 1073741824) + "GB";
        }
    }

    /**
     * 返回满足条件的采样率
     *
     * @param options   图片描述
     * @param minSideLength 最小边
     * @param maxNumOfPixels 最大像素
     * @return 返回满足条件的采样率
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        // Factors up to 8 are rounded up to a power of two (3 becomes 4, 5 becomes 8). Larger
        // factors are rounded up to a multiple of 8 (9 becomes 16, 17 becomes 24).
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * 返回初始采样率
     *
     * @param options       图片描述
     * @param minSideLength 最小边
     * @param maxNumOfPixels 最大像素
     * @return 返回初始采样率
     */
    public static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // For example, 2000×1500 with a limit of 262144 gives sqrt(11.44) ≈ 3.38, which rounds up
        // to 4. If the header could not be read and the sizes stay 0, this is 0, and
        // computeSampleSize turns it into 1.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // -1 disables each bound: no pixel limit gives a lower bound of 1, and no side limit gives
        // an upper bound of 128.
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        // When the pixel limit needs a larger factor than the side limit allows, the pixel limit
        // wins.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // With only a pixel limit, which is how this file calls it, the result is lowerBound.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * 保存回调监听信息
     */
    public ConcurrentHashMap<String, Set<ImageLoadCallback>> mListenerCache = new ConcurrentHashMap<>();
    /**
     * 网络请求
     */
    public OkHttpClient httpClient = new OkHttpClient();
    /**
     * 图片地址与缓存文件路径的对应关系
     */
    public LruCache<String, String> pathCache;
    private static final String TAG = "PictureLoader";
    /**
     * Passed to Context.getDir; each file inside is named by the MD5 of its URL.
     */
    private static final String BITMAP_DIR_NAME = "AppBitmaps";
}
