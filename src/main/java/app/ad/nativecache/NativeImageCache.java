/*
 * Loads the images of an ad's native data and caches them per ad param. loadNativeImages asks
 * AdSdkManager for the NativeData and requests each non-null url from the shared BitmapLoader. It
 * puts the collected bitmap list into imageMap once the list's size equals the url list's size.
 * Picture errors mark the param load-failed, and missing image data can call openFail on it. One
 * instance is created lazily by getInstance and shared through the static field.
 */
package app.ad.nativecache;

import android.graphics.Bitmap;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.sdk.manager.AdSdkManager;
import picture.loader.BitmapLoader;

public class NativeImageCache {
    public HashMap<ADParam, List<Bitmap>> imageMap = new HashMap<ADParam, List<Bitmap>>();
    public static NativeImageCache instance = null;

    public NativeImageCache() {
        imageMap = new HashMap<ADParam, List<Bitmap>>();
    }

    public static NativeImageCache getInstance() {
        if (instance == null) {
            instance = new NativeImageCache();
        }
        return instance;
    }

    public void loadNativeImages(final ADParam param) {
        // A null param returns at once, with nothing cached or reported.
        if (param == null) {
            return;
        }
        final NativeData nativeData = AdSdkManager.getManager().getNativeData(param);
        if (nativeData != null && nativeData.oOOo0O0() != null && nativeData.oOOo0O0().size() > 0) {
            final List<Bitmap> images = new ArrayList<Bitmap>();
            for (String url : nativeData.oOOo0O0()) {
                if (url != null) {
                    BitmapLoader.getShared().loadPicture(AdSdkManager.getManager().getApplication(), url, new BitmapLoader.BitmapLoadListener() {
                        @Override
                        public void onBitmap(String url, Bitmap bitmap) {
                            // Bitmaps are appended in the order the loader reports them, so list
                            // order need not match url order.
                            images.add(bitmap);
                            if (images.size() == nativeData.oOOo0O0().size()) {
                                imageMap.put(param, images);
                            }
                        }

                        @Override
                        public void onError(String reason, String message) {
                            param.setStatusLoadFail("", "Picture load failed.");
                        }
                    });
                }
            }
        } else {
            // With no image urls, failure is reported only when no data came back, or when
            // o0OoOOO0() is null and oO0OOOO0() is not "model".
            if (nativeData == null || ((nativeData.o0OoOOO0() == null && !nativeData.oO0OOOO0().equals("model")))) {
                param.openFail("", "NativeAd load failed.");
            }
        }
    }
}
