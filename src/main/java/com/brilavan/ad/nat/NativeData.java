/*
 * Carries one loaded native ad between a network loader, the ADParam it belongs to and the views
 * that show it. A loader fills the protected fields and sets the listeners. The views read texts,
 * images and views through paired getters, where each readable getter just calls its short-named
 * twin, and hand their clickable views back through registerView, which passes them to the
 * register listener. RegisterListener and DownloadListener let code written against readable
 * method names stand in for the short-named listeners, and close reports the end to the param.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded native ad as the ad engine hands it on: its texts, images and views, and the
 * listeners that the network's loader sets. The native views show it and register their
 * clickable views through {@link #registerView}, which the loader's register listener binds to
 * the network SDK.
 */
public class NativeData {
    /** Binds the shown views to the network SDK. */
    public interface oO0OOoo0 {
        void oOOooOo(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    /** App download progress: opened, installed, idle/failed and progress. */
    public interface oOOooOo {
        void O0O0O0O();
        void oO0OOoo0();
        void oOOooOo(int id, String packageName);
        void oOoOoo0(int progress);
    }

    /** Video playback of the ad. */
    public interface O0O0O0O {
        void onVideoLoad();
        void onVideoAdStartPlay();
        void onVideoAdComplete();
        void oOOooOo(int code, String error);
        void onVideoAdPaused();
        void onVideoAdContinuePlay();
        void onProgressUpdate(long current, long duration);
    }

    /** The register listener under the name the network loaders use (onRegister or onRegisterView). */
    public interface RegisterListener extends oO0OOoo0 {
        /**
         * Overriding either of these two is enough: the base oOOooOo calls onRegister, whose
         * default calls onRegisterView, whose default does nothing.
         */
        default void onRegister(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
            onRegisterView(container, clickViews, params);
        }

        default void onRegisterView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {}

        @Override
        default void oOOooOo(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
            onRegister(container, clickViews, params);
        }
    }

    /**
     * The download listener under the names the views and loaders use: installed is "opened"
     * (O0O0O0O), downloaded/finished is "installed" (oO0OOoo0), a failure is oOOooOo, progress oOoOoo0.
     */
    public interface DownloadListener extends oOOooOo {
        /**
         * The many readable names collapse onto four: start reports progress 0, finish and
         * finished mean downloaded, and failed goes to onDownloadFailed.
         */
        default void onStart() { onProgress(0); }
        default void onProgress(int progress) {}
        default void onDownloaded() {}
        default void onFinish() { onDownloaded(); }
        default void onFinished() { onDownloaded(); }
        default void onInstalled() {}
        default void onFailed(int code, String message) { onDownloadFailed(code, message); }
        default void onDownloadFailed(int code, String message) {}

        @Override
        default void O0O0O0O() { onInstalled(); }

        @Override
        default void oO0OOoo0() { onDownloaded(); }

        /**
         * The first argument, named id, arrives at onFailed as its code, and packageName as its
         * message.
         */
        @Override
        default void oOOooOo(int id, String packageName) { onFailed(id, packageName); }

        @Override
        default void oOoOoo0(int progress) { onProgress(progress); }
    }

    /** Interaction marker a native view registers. */
    public interface oOoOoo0 {
    }

    protected final Context context;
    protected ADParam mADParam;
    /**
     * Starts empty and is never replaced here, so getMainImageUrl can test isEmpty; the first
     * image counts as the main one.
     */
    protected List<String> mImageList = new ArrayList<>();
    protected oO0OOoo0 mRegisterListener;
    protected O0O0O0O mMediaListener;
    protected oOOooOo mDownloadListener;
    protected oOoOoo0 mInteractionListener;
    protected View mediaView;
    protected View expressView;
    protected Object data;
    protected Bitmap mLogoBitmap;
    protected Bitmap mImageBitmap;
    protected String mTitle;
    protected String mDesc;
    protected String mIconUrl;
    protected String mButtonText;
    /**
     * Starts as an empty string rather than null until the loader sets it through oO0o0o0o.
     */
    protected String renderType = "";

    public NativeData(Context context, ADParam param) {
        this.context = context;
        this.mADParam = param;
    }

    public ADParam oOoOoo0() { return mADParam; }
    public ADParam oooOoOoo() { return mADParam; }
    public ADParam getParam() { return mADParam; }

    public String oOoOo0OO() { return mTitle; }
    public String getTitle() { return oOoOo0OO(); }
    public String oooOoo0() { return mDesc; }
    public String getDesc() { return oooOoo0(); }
    public String oo0OOoO() { return mButtonText; }
    public String getButtonText() { return oo0OOoO(); }
    public String getCtaText() { return oo0OOoO(); }
    public String OO0() { return mIconUrl; }
    public String getIconUrl() { return OO0(); }
    public List<String> oOOo0O0() { return mImageList; }
    public List<String> getImageList() { return oOOo0O0(); }
    public List<String> getImages() { return oOOo0O0(); }
    /**
     * Null when no image was given; with two URLs it is the first.
     */
    public String getMainImageUrl() { return mImageList.isEmpty() ? null : mImageList.get(0); }
    public Bitmap O0O0O0O() { return mLogoBitmap; }
    public Bitmap getLogoBitmap() { return O0O0O0O(); }
    public Bitmap getAdLogoBitmap() { return O0O0O0O(); }
    public Bitmap o0ooO() { return mImageBitmap; }
    public void oo0oOOo0(Bitmap bitmap) { mImageBitmap = bitmap; }
    public View o0OoOOO0() { return mediaView; }
    public View getMediaView() { return o0OoOOO0(); }
    public String oO0OOOO0() { return renderType; }
    public void oO0o0o0o(String type) { renderType = type; }
    public View getExpressView() { return expressView; }
    public void o0o0O0(View view) { expressView = view; }

    public void o00o0Oo(oO0OOoo0 listener) { mRegisterListener = listener; }
    public void OO0O0(oOOooOo listener) { mDownloadListener = listener; }
    /**
     * These typed setters write the same fields as o00o0Oo and OO0O0, so whichever setter ran last
     * wins.
     */
    public void setRegisterListener(RegisterListener listener) { mRegisterListener = listener; }
    public void setDownloadListener(DownloadListener listener) { mDownloadListener = listener; }

    /** The download listener that was set, seen as a DownloadListener; null when none was set. */
    public DownloadListener getDownloadListener() {
        final oOOooOo l = mDownloadListener;
        // A listener that already is a DownloadListener, or null, is returned as it is; any other
        // is wrapped in a fresh adapter on each call.
        if (l == null || l instanceof DownloadListener) return (DownloadListener) l;
        return new DownloadListener() {
            // The wrapper maps each readable callback back onto the wrapped listener's short
            // names, the reverse of DownloadListener's defaults.
            @Override public void onProgress(int progress) { l.oOoOoo0(progress); }
            @Override public void onDownloaded() { l.oO0OOoo0(); }
            @Override public void onInstalled() { l.O0O0O0O(); }
            @Override public void onDownloadFailed(int code, String message) { l.oOOooOo(code, message); }
        };
    }
    public void setMediaListener(O0O0O0O listener) { mMediaListener = listener; }
    public void registerNativeData(oOoOoo0 listener) { mInteractionListener = listener; }

    /** Hands the shown views to the loader's register listener. */
    public void registerView(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        // Null and FrameLayout params pass through as they are; any other LayoutParams is copied
        // into new FrameLayout params, which keep only its width and height.
        FrameLayout.LayoutParams lp = params == null || params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params : new FrameLayout.LayoutParams(params);
        // With no register listener set, the views are not bound and the call does nothing.
        if (mRegisterListener != null) mRegisterListener.oOOooOo(container, clickViews, lp);
    }

    /**
     * oo000Oo and o000Ooo0 are other names for registerView, with the same conversion of the
     * layout params.
     */
    public void oo000Oo(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(container, clickViews, params);
    }

    public void o000Ooo0(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        registerView(container, clickViews, params);
    }

    /** The ad was closed: the param reports it. */
    public void close() {
        // A close without a param is dropped; otherwise the param's close listener hears first,
        // and then its status turns Closed, at most once.
        if (mADParam != null) mADParam.setNativeDataClosedStatus();
    }
}
