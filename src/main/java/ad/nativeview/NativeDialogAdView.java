/*
 * Presents a native ad as the content of a non-cancelable Dialog. The base constructor calls
 * initViews, which inflates the dialog layout into this view and caches its children. bindData
 * then fills those children from a BannerNativeData, loading images asynchronously through the
 * shared ImageLoader, and ends by calling showDialog. The close view is wired when the view
 * attaches to the dialog window and calls destroy, which runs the base teardown, cancels the
 * dialog and notifies the dialog close listener.
 */
package ad.nativeview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;

import picture.loader.ImageLoader;
import app.sdk.res.values.ids.ResourceIds;
import app.res.id2.ResourceLayouts;
import app.sdk.res.values.ids.ResourceStyles;

/**
 * 以dialog的形式显示广告
 */
public class NativeDialogAdView extends NativeAdView2 {

    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView subtitleView;
    public ImageView imageView;
    public ImageView backgroundView;
    public Bitmap blurBitmap;
    public Dialog dialog;
    public View rootView;
    public ImageView adLogoView;
    public ImageView closeView;
    public FrameLayout mediaContainer;
    public OnDialogCloseListener clickCloseListener;
    /**
     * Set by bindData when the data has neither a logo bitmap nor an image list; the icon callback
     * reads it to use the icon as the main image.
     */
    public boolean noImage;
    public ImageView blurView;

    public NativeDialogAdView(Context context) {
        // Passes null data, so adParam stays unset until bindData assigns it, while initViews
        // still runs here and inflates the layout.
        super(context, null);
    }

    public interface OnDialogCloseListener {
        void onDismiss();
    }

    @Override
    public void initViews() {
        super.initViews();
        LayoutInflater.from(getContext()).inflate(ResourceLayouts.nativeDialogAd, this, true);
        rootView = findViewById(ResourceIds.rootView);
        iconView = (ImageView) findViewById(ResourceIds.icon);
        titleView = (TextView) findViewById(ResourceIds.title);
        subtitleView = (TextView) findViewById(ResourceIds.subtitle);
        descriptionView = (TextView) findViewById(ResourceIds.desc);
        imageView = (ImageView) findViewById(ResourceIds.image);
        backgroundView = (ImageView) findViewById(ResourceIds.background);
        blurView = (ImageView) findViewById(ResourceIds.blur);
        mediaContainer = (FrameLayout) findViewById(ResourceIds.mediaContainer);
        adLogoView = (ImageView) findViewById(ResourceIds.adLogo);
        closeView = (ImageView) findViewById(ResourceIds.close);
    }

    /**
     * Expects non-null data, since getAdParam is called on it at once. A text view is hidden only
     * when its value is null, so an empty string leaves it visible.
     */
    public void bindData(BannerNativeData data, int containerWidth, int containerHeight) {
        this.nativeData = data;
        this.adParam = data.getAdParam();

        if (nativeData.getTitle() != null) {
            titleView.setText(nativeData.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (nativeData.getDesc() != null) {
            descriptionView.setText(nativeData.getDesc());
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        if (nativeData.getSubtitle() != null) {
            subtitleView.setText(nativeData.getSubtitle());
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        // Image sources are tried in order: a ready logo bitmap, then the image list; noImage is
        // set only when both are absent.
        Bitmap logoBitmap = nativeData.getLogoBitmap();
        if (logoBitmap != null) {
            imageView.setImageBitmap(nativeData.getLogoBitmap());
        } else if (nativeData.getImages() != null) {
            // A single URL loads straight into imageView; an empty list takes the else branch and
            // adds an empty row.
            if (nativeData.getImages().size() == 1) {
                ImageLoader.getShared().loadPicture(getContext(), nativeData.getImages().get(0), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onError(String s, String s1) {
                    }

                    @Override
                    public void onBitmap(String s, Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                    }

                });
            } else {
                // Each image gets weight 1 in a horizontal row, so three images split the width
                // into thirds. Views are appended as their loads finish, so their order follows
                // load completion, not list order. The row is added to mediaContainer at once,
                // before any image arrives.
                LinearLayout container = new LinearLayout(getContext());
                LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageParam.weight = 1;
                container.setOrientation(LinearLayout.HORIZONTAL);
                for (String imageUrl : nativeData.getImages()) {
                    ImageLoader.getShared().loadPicture(getContext(), imageUrl, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onError(String s, String s1) {
                        }

                        @Override
                        public void onBitmap(String s, Bitmap bitmap) {
                            ImageView view = new ImageView(getContext());
                            view.setImageBitmap(bitmap);
                            container.addView(view, imageParam);
                        }
                    });
                }
                mediaContainer.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

        } else {
            noImage = true;
        }

        if (nativeData.getIconUrl() != null) {
            // The type argument is 0 when noImage is set and 2 otherwise; noImage is already
            // decided above before this load starts.
            ImageLoader.getShared().loadPictureTyped(getContext(), nativeData.getIconUrl(), noImage ? 0 : 2, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onError(String s, String s1) {
                    iconView.setVisibility(View.GONE);
                }

                @Override
                public void onBitmap(String s, Bitmap bitmap) {

                    // Without a main image the icon takes its place: it is shown fit-centered in
                    // imageView, a mutable RGB_565 copy becomes the background, the blur overlay
                    // is shown and the small icon view is hidden.
                    if (noImage) {
                        iconView.setVisibility(View.GONE);
                        blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        backgroundView.setImageBitmap(blurBitmap);
                        blurView.setVisibility(View.VISIBLE);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setImageBitmap(bitmap);
                    } else {
                        iconView.setImageBitmap(bitmap);
                    }
                }
            });
        } else {
            iconView.setVisibility(View.GONE);
        }

        View mediaView = nativeData.getMediaView();
        if (mediaView != null) {
            // A View can have only one parent, so the media view is detached from any earlier
            // container first; added last, it stacks above any image row.
            if (mediaView.getParent() != null) {
                ViewGroup parent = (ViewGroup) mediaView.getParent();
                parent.removeView(mediaView);
            }
            mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            nativeData.setMediaListener(new NativeData.O0O0O0O() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoAdStartPlay() {
                    // Hides the static image once playback starts, so only the media view shows.
                    imageView.setVisibility(View.GONE);
                }

                @Override
                public void onVideoAdComplete() {

                }

                @Override
                public void oOOooOo(int code, String error) {

                }

                @Override
                public void onVideoAdPaused() {

                }

                @Override
                public void onVideoAdContinuePlay() {

                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }
            });
        }

        if (nativeData.getAdLogoBitmap() != null) {
            adLogoView.setImageBitmap(nativeData.getAdLogoBitmap());
        }
        // Called last so the dialog opens with its views already filled; each call creates a new
        // Dialog.
        showDialog(containerWidth, containerHeight);
    }


    @Override
    public void destroy() {
        // The base teardown detaches this view or its parent and closes the data before the dialog
        // is cancelled and the dialog listener runs.
        super.destroy();
        if (dialog != null) {
            dialog.cancel();
        }
        if (clickCloseListener != null) {
            clickCloseListener.onDismiss();
        }
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.isRecycled();
            blurBitmap = null;
        }
    }

    /**
     * 当广告被关闭时执行回调
     */
    @Deprecated
    public void setClickCloseListener(OnDialogCloseListener listener) {
        this.clickCloseListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A click runs destroy, the only place in this class that cancels the dialog.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });
    }

    public final void showDialog(int containerWidth, int containerHeight) {
        // The caller's width and height size this view inside the dialog window, centered.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(containerWidth, containerHeight);
        params.gravity = Gravity.CENTER;
        dialog = new Dialog(getContext(), ResourceStyles.adDialog);
        // Back presses and outside touches do not close the dialog, which leaves the close view as
        // the way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().addContentView(this, params);
        dialog.show();
    }

    public void setRootViewBg(int color){
        rootView.setBackgroundColor(color);
    }
}
