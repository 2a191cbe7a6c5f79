/*
 * Holds the fields of one banner ad for a view to render. Callers fill it through the setters
 * (title, description, button text, icon url, image list, logo bitmap, media view and raw data),
 * and the view reads them back through the overriding getters and the plain aliases. Every field
 * lives in NativeData. This class adds public write access and several getter names that read the
 * same field, so setTitle feeds oOoOo0OO and setMediaView feeds o0OoOOO0.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import java.util.List;

public class BannerNativeData extends NativeData {

    public BannerNativeData(Context context, ADParam aDParam) {
        super(context, aDParam);
    }

    /**
     * Appends rather than replaces, so two calls keep both lists' urls in order, and the first url
     * ever added is the one getImageUrl returns.
     */
    public void addImageList(List<String> list) {
        this.mImageList.addAll(list);
    }

    public void setRegisterListener(oO0OOoo0 registerListener) {
        this.mRegisterListener = registerListener;
    }

    public ADParam getAdParam() {
        return mADParam;
    }

    /**
     * Returns whatever setMediaView stored, or null if it was never called; NewYearBannerView
     * treats null as having no media view and falls back to a picture.
     */
    @Override
    public View o0OoOOO0() {
        return mediaView;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public O0O0O0O getMediaListener() {
        return mMediaListener;
    }

    /**
     * An opaque object, stored and returned as is; nothing shown here reads it.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setLogoBitmap(Bitmap mLogoBitmap) {
        this.mLogoBitmap = mLogoBitmap;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public void setIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public void setButtonText(String mButtonText) {
        this.mButtonText = mButtonText;
    }

    /**
     * These three overrides return the fields written by setTitle, setButtonText and setDesc, or
     * null where that setter was never called.
     */
    @Override
    public String oOoOo0OO() {
        return mTitle;
    }

    @Override
    public String oo0OOoO() {
        return mButtonText;
    }

    @Override
    public String oooOoo0() {
        return mDesc;
    }

    /** The main picture, once a view has loaded it (NativeData keeps it). */
    public Bitmap getImageBitmap() { return o0ooO(); }
    /**
     * Every getter in this group reads the same stored picture through o0ooO, and both setters
     * write it through oo0oOOo0, so the names are interchangeable.
     */
    public Bitmap getMainBitmap() { return o0ooO(); }
    public Bitmap getBitmap() { return o0ooO(); }
    public Bitmap getBackgroundBitmap() { return o0ooO(); }
    public void setImageBitmap(Bitmap bitmap) { oo0oOOo0(bitmap); }
    public void setMainBitmap(Bitmap bitmap) { oo0oOOo0(bitmap); }

    /** No network hands an icon bitmap; views load the icon from its url. */
    public Bitmap getIconBitmap() { return null; }
    /**
     * Returns the bitmap from setLogoBitmap, unlike getIconBitmap above, which never returns one.
     */
    public Bitmap getAdLogo() { return mLogoBitmap; }

    public List<String> getImageUrls() { return mImageList; }
    /** The first picture, or the icon where the ad has none. */
    public String getImageUrl() { return mImageList.isEmpty() ? mIconUrl : mImageList.get(0); }
    public String getBackgroundUrl() { return getMainImageUrl(); }

    /** The line under the title: the ad's description. */
    public String oO0OOoo0() { return mDesc; }
    /**
     * oO0OOoo0 and getSubtitle both return mDesc, so the source label that NewYearBannerView
     * builds from oO0OOoo0 shows the description text.
     */
    public String getSubtitle() { return mDesc; }

    /** The label that marks the view as an ad. */
    public String getLogoText() { return "广告"; }
    /**
     * Always the fixed label from getLogoText, whatever the ad holds.
     */
    public String getAdLabel() { return getLogoText(); }

}
