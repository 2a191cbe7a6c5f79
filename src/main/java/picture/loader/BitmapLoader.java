package picture.loader;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.base.SingletonBase;

/**
 * 图片加载器（小图）
 * <p>
 * 暴露API方法给外部进行调用
 */
public class BitmapLoader extends SingletonBase {
    public interface BitmapLoadListener {
        void onBitmap(String url, Bitmap bitmap);

        void onError(String url, String description);
    }

    /**
     * @return 单例对象
     */
    public static BitmapLoader getShared() {
        return (BitmapLoader) getInstance(BitmapLoader.class);
    }

    /**
     * 根据参数网络下载并加载一张图片
     *
     * @param context 上下文环境
     * @param url     图片路径
     * @param listner 加载结果回调
     */
    public void loadPicture(Context context, String url, final BitmapLoadListener listner) {
        loadPictureTyped(context, url, 2, listner);
    }

    /**
     * 根据参数网络下载并加载一张图片
     *
     * @param context 上下文环境
     * @param url     图片路径
     * @param type    图片区间类型
     * @param listner 加载结果回调
     */
    public void loadPictureTyped(Context context, String url, final int type, final BitmapLoadListener listner) {
        // A new adapter is created on every call, so two loads for the same url never merge into
        // one listener. Each caller's listener is called separately, on the thread ImageLoader
        // uses for that outcome.
        ImageLoader.getShared().downloadPicture(context, url, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onError(String url, String description) {
                listner.onError(url, description);
            }

            @Override
            public void onBitmap(String url, Bitmap bitmap) {
                listner.onBitmap(url, bitmap);
            }
        });
    }
}
