/*
 * Measures the first downloaded ad image and stores its height/width ratio in the shared binding;
 * for example, a 1280x720 image gives 720/1280 = 0.5625. A null or zero-width bitmap, or a
 * download error, leaves the default 1.0 in place, so the next load downloads and measures again.
 */
package ad.gdt.agent;

import android.graphics.Bitmap;

import picture.loader.BitmapLoader;

public class BitmapLoadCallback implements BitmapLoader.BitmapLoadListener {
    public final FeedAdLoadListener feedListener;

    public BitmapLoadCallback(FeedAdLoadListener feedAdLoadListener) {
        this.feedListener = feedAdLoadListener;
    }

    @Override
    public void onBitmap(String url, Bitmap bitmap) {
        if (bitmap != null && bitmap.getWidth() != 0) {
            float aspectRatio = ((float) bitmap.getHeight()) / ((float) bitmap.getWidth());
            LayoutBinding5.setAspectRatio(this.feedListener.binding, aspectRatio);
        }
    }

    @Override
    public void onError(String url, String errorMsg) {
    }
}
