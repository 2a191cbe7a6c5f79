/*
 * Builds a square native message ad from one of three sub-style layouts, fills it with media,
 * texts and an ad logo, and shows it through AdSdkManager. initViews inflates the layout and gets
 * media from a view that nativeData supplies, a bitmap it already holds, or an image downloaded by
 * URL; setImage finishes the media once a bitmap exists. showAd may be called before or after the
 * media is ready: doShowed records that a show was asked for and canShow records that media is in
 * place. Whichever comes second runs the actual show, so the call order does not matter. destroy
 * recycles the background bitmap kept in the bitmap field.
 */
package ad.nativeview;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.RatioFrameLayout;

import ad.sdk.common.utils.view.ViewUtils;
import picture.loader.ImageLoader;
import app.core.util2.LogHelper2;
import ad.sdk.manager.AdSdkManager;
import sdk.ad.res.main.R;

import java.util.ArrayList;
import java.util.List;

public class NativeMsgView2 extends NativeAdView2 {


    /**
     * Holds the media, its blurred-style background layers and the logo; showAd gives it a top
     * margin under sub-style 6.
     */
    public RatioFrameLayout ratioLayout;
    public TextView titleText;
    public TextView actionText;
    public ImageView bgImageView;
    /**
     * Inflated in initViews for every accepted sub-style, not only sub-style 6.
     */
    public View rootView;//substyle=6的根布局
    public int adSize;
    /**
     * showAd fills this from its adSize argument; under sub-style 6 it sets the media top margin.
     */
    public int originalSize;
    public int leftMargin;
    public int topMargin;
    /**
     * Background bitmap owned by this view: the RGB_565 copy made in setImage or the image loaded
     * in setMediaBackground; destroy recycles it.
     */
    public Bitmap bitmap;

    /**
     * Set by showAd. setImage checks it to replay a show that came in before the media was ready.
     */
    public boolean doShowed = false;
    public int subStyleLayoutId;
    /**
     * Becomes true only once media is attached. It stays false on every failure path, so showAd
     * stops early then.
     */
    public boolean canShow = false;
    public int subStyle;

    public NativeMsgView2(Context context, BannerNativeData natAd) {
        super(context, natAd);
    }

    /**
     * Adds a 30x15 dp logo in the bottom-right corner, using nativeData's bitmap when present and
     * a bundled drawable otherwise.
     */
    private void setGGLogo(FrameLayout layout) {
        ImageView gg = new ImageView(context);
        if (nativeData.O0O0O0O() != null) {
            gg.setImageBitmap(nativeData.O0O0O0O());
        } else {
            gg.setImageResource(R.drawable.ad_logo_default);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewUtils.DensityUtil.dip2px(context, 30f),ViewUtils.DensityUtil.dip2px(context, 15f));
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        gg.setId(R.id.ad_logo);
        layout.addView(gg, lp);

        // The optional tag label gets a 35 dp right margin: the 30 dp logo plus a 5 dp gap. The
        // tag therefore sits just left of the logo on the same bottom edge.
        if (!TextUtils.isEmpty(nativeData.oO0OOoo0())) {
            TextView adTag = new TextView(context);
            adTag.setId(R.id.ad_tag);
            adTag.setBackgroundColor(Color.parseColor("#80000000"));
            adTag.setText(nativeData.oO0OOoo0());
            adTag.setPadding(ViewUtils.DensityUtil.dip2px(context, 5f), 0, ViewUtils.DensityUtil.dip2px(context, 5f), 0);
            adTag.setGravity(Gravity.CENTER);
            adTag.setTextColor(Color.WHITE);
            adTag.setTextSize(10);
            adTag.setText(nativeData.oO0OOoo0());
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            lp.rightMargin = ViewUtils.DensityUtil.dip2px(context, 35f);
            layout.addView(adTag, lp);
        }
    }

    /**
     * Saves every argument first so that setImage can replay this call with the same values when
     * media arrives later.
     */
    public void showAd(ADParam adParam, int adSize, int originalSize, int leftMargin, int topMargin) {
        doShowed = true;
        this.adParam = adParam;
        this.adSize = adSize;
        this.originalSize = adSize;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        LogHelper2.debug("NewNativeMsgView", "showAd -- doShowed:" + doShowed + " -- canShow:" + canShow);
        // Without media the call only records its values; setImage calls back in after attaching a
        // bitmap.
        if (!canShow) {
            return;
        }
        // A view that already has a parent is not added again, because addViewToLayout would fail
        // on an attached view.
        if (getParent() != null) {
            LogHelper2.debugLog("NewNativeMsgView", "不知道从哪里来的parent：" + this);
            return;
        }
        // The ad is a square of adSize pixels, placed by margins inside a FrameLayout parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(adSize, adSize);
        lp.topMargin = this.topMargin;
        lp.leftMargin = this.leftMargin;
        setLayoutParams(lp);

        ViewGroup.LayoutParams textLP = actionText.getLayoutParams();
        int textWidth = textLP.width;
        int textHeight = textLP.height;
        // Sub-styles 4 and 6 derive the button from the ad size. For adSize 700, the width is
        // 700*3/7 = 300 and the height is 300*4/9 = 133.
        if (subStyle == 4 || subStyle == 6) {
            if (subStyle == 6) {
                LinearLayout.LayoutParams ratioLP = (LinearLayout.LayoutParams) ratioLayout.getLayoutParams();
                ratioLP.topMargin = this.originalSize / 20;
                ratioLayout.setLayoutParams(ratioLP);
            }
            textWidth = adSize * 3 / 7;
            textHeight = textWidth * 4 / 9;
        } else if (subStyle == 5) {
            textHeight = adSize/6;
        }

        // The computed height only shrinks the layout's height and never enlarges it.
        if (textLP.height > textHeight) {
            textLP.height = textHeight;
        }
        textLP.width = textWidth;
        // Text size is two fifths of the button height, converted from px to sp. The action text
        // is capped at 18 sp, the body title is not capped, and the head title is 5 sp larger.
        float textSize = ViewUtils.DensityUtil.px2sp(context, textLP.height * 2/5);
        actionText.setTextSize(textSize > 18 ? 18 : textSize);
        actionText.setLayoutParams(textLP);
        titleText.setTextSize(textSize);
        TextView title = (TextView) rootView.findViewById(R.id.head_title);
        if (title != null) {
            title.setTextSize(textSize + 5.0f);
        }

        // The close button stays invisible for xdelay ms. A value of zero shows it at once, and
        // getDelay turns a negative value into 1000 ms.
        int xdelay = getDelay(adParam);
        if (xdelay > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bgImageView.setVisibility(VISIBLE);
                }
            }, xdelay);
        } else {
            bgImageView.setVisibility(VISIBLE);
        }
        // Show and success are reported before the view is handed to the manager to be placed in
        // its "msg" layout.
        adParam.onADShow();
        this.adParam.openSuccess();
        AdSdkManager.getManager().addViewToLayout(this, "msg");
    }

    /**
     * Fills the layout with a center-cropped background and a mask drawn over it. When no bitmap
     * is given, it downloads one from getImageUrl. If neither a bitmap nor a URL exists, or the
     * download fails, a half-transparent black layout background is used instead.
     */
    public final void setMediaBackground(final RatioFrameLayout layout, Bitmap bmp) {
        if (bmp != null) {
            int bgH = bmp.getHeight();
            int bgW = bmp.getWidth();
            //使用bitmap作为背景
            ImageView bgImg = createBgImageView(context, bmp);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layout.addView(bgImg, layoutParams);
            ImageView black = new ImageView(context);
            black.setScaleType(ImageView.ScaleType.FIT_XY);
            black.setImageResource(R.drawable.bg_mask);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layout.addView(black, layoutParams1);
        } else {
            //使用图片url
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                // The placeholder view is added at once so the mask and later children stack above
                // it. Only its bitmap is set when the download finishes.
                final ImageView bgImg = createBgImageView(context, null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                layout.addView(bgImg, layoutParams);
                ImageView black = new ImageView(context);
                black.setScaleType(ImageView.ScaleType.FIT_XY);
                black.setImageResource(R.drawable.bg_mask);
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layout.addView(black, layoutParams1);
                loadImage(url, new ImageLoader.ImageLoadCallback() {

                    @Override
                    public void onError(String url, String message) {
                        LogHelper2.debug("NewNativeMsgView", "load bgimg failed: " + message);
                        layout.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    @Override
                    public void onBitmap(String uri, Bitmap bitmap) {
                        if (bitmap == null) {
                            LogHelper2.debug("NewNativeMsgView", "load bgimg failed: bitmap is null");
                            layout.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        LogHelper2.debug("NewNativeMsgView", "load bgimg Success");
                        // The loaded image replaces the stored bitmap so that destroy recycles it.
                        NativeMsgView2.this.bitmap = bitmap;
                        bgImg.setImageBitmap(NativeMsgView2.this.bitmap);
                    }
                });
            } else {
                layout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        LogHelper2.debug("NewNativeMsgView", "setMediaBG end");
    }


    /**
     * Downloads asynchronously through the shared ImageLoader; the result arrives only through the
     * callback.
     */
    public final void loadImage(String url, ImageLoader.ImageLoadCallback callback) {
        ImageLoader imageLoader = ImageLoader.getShared();
        imageLoader.downloadPicture(context, url, callback);
    }

    public final int getDelay(ADParam item) {
        // Zero and positive values pass through unchanged; only negative values fall back to 1000
        // ms.
        int delay = item.getIntValue("xdelay");
        if (delay < 0) {
            delay = 1000;
        }
        return delay;
    }


    /**
     * Attaches a media bitmap to the layout and marks the ad showable. A null bitmap reports
     * failure "-13" and leaves canShow false.
     */
    public final void setImage(final RatioFrameLayout layout, final Bitmap bitmap) {
        if (bitmap == null) {
            LogHelper2.debug("NewNativeMsgView", "load img failed: bitmap is null");
            canShow = false;
            adParam.openFail("-13", "");
            return;
        }
        ImageView img = new ImageView(context);
        img.setImageBitmap(bitmap);
        img.setId(R.id.media_image);
        int natW = bitmap.getWidth();
        int natH = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Images under 150 px on either side keep their natural size and are not stretched. A
        // 120x300 bitmap stays 120x300, centered.
        if (natW < 150f || natH < 150f) {
            layoutParams.width = natW;
            layoutParams.height = natH;
        }
        LogHelper2.debug("NewNativeMsgView", "substyle=" + subStyle + " -- Ratio=" + layout.getRatio());
        // The background uses a mutable RGB_565 copy held in this.bitmap, so recycling it in
        // destroy leaves the caller's bitmap untouched.
        Bitmap bgBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        this.bitmap = bgBitmap;
        // The background goes in first, then the image, then the logo; FrameLayout draws later
        // children on top.
        setMediaBackground(layout, bgBitmap);
        layout.addView(img, layoutParams);
        setGGLogo(layout);
        canShow = true;
        LogHelper2.debug("NewNativeMsgView", "setImageToView -- showAd -- doShowed:" + doShowed + " -- canShow:" + canShow);
        // Completes a showAd that was requested while the image was still missing.
        if (doShowed) {
            showAd(adParam, adSize, originalSize, leftMargin, topMargin);
        }
    }


    @Override
    public void initViews() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // Only sub-styles 4, 5 and 6 have layouts. Any other value reports failure "-19" and
        // builds nothing, so canShow stays false.
        subStyle = adParam.getSubstyle();
        if (subStyle == 4) {
            subStyleLayoutId = R.layout.native_msg_substyle_4;
        } else if (subStyle == 5) {
            subStyleLayoutId = R.layout.native_msg_substyle_5;
        } else if (subStyle == 6) {
            subStyleLayoutId = R.layout.native_msg_substyle_6;
        } else {
            adParam.openFail("-19", "substyle does not conform to the", "", "");
            return;
        }
        // Collects the views passed to nativeData at the end: the clickable area, the supplied
        // media view if any, and the action text.
        final List<View> viewList = new ArrayList<View>();

        this.rootView = LayoutInflater.from(context).inflate(subStyleLayoutId, null);
        bgImageView = (ImageView) rootView.findViewById(R.id.close_view);
        ratioLayout = (RatioFrameLayout) rootView.findViewById(R.id.ratio_layout);
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        actionText = (TextView) rootView.findViewById(R.id.action_text);
        // The ratio layout is fixed to portrait orientation.
        ratioLayout.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View clickable = rootView.findViewById(R.id.clickable_view);
        viewList.add(clickable);

        // When nativeData supplies a ready view, it becomes the media at once, so canShow is set
        // right away.
        View view = nativeData.o0OoOOO0();
        if (view != null) {
            canShow = true;
            // A view can have only one parent, so it is detached from any earlier container before
            // it is added here.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            fl.gravity = Gravity.CENTER;
            setMediaBackground(ratioLayout, nativeData.o0ooO());
            ratioLayout.addView(view, fl);
            setGGLogo(ratioLayout);
            viewList.add(view);
        } else {
            //加载媒体素材图片
            final String url = getImageUrl();
            // Without a supplied view, the media comes from a held bitmap, an async download, or
            // fails with "-12" when neither exists.
            if (nativeData.o0ooO() != null) {
                setImage(ratioLayout, nativeData.o0ooO());
            } else if (!TextUtils.isEmpty(url)) {
                loadImage(url, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onError(String url, String message) {
                        LogHelper2.debug("NewNativeMsgView", "load img failed: " + message + " -- url:" + url);
                        canShow = false;
                        adParam.openFail("-13", message, "", "");
                    }

                    @Override
                    public void onBitmap(String uri, Bitmap bitmap) {
                        LogHelper2.debug("NewNativeMsgView", "load img Success url:" + uri);
                        // The downloaded bitmap is stored back into nativeData before setImage,
                        // which still handles a null result.
                        nativeData.oo0oOOo0(bitmap);
                        setImage(ratioLayout, bitmap);
                    }
                });
            } else {
                canShow = false;
                adParam.openFail("-12", "image url is null", "", "");
            }
        }

        // Built-in default head title and action label, used when nativeData gives empty values.
        String title = "猜你喜欢";
        String desc = "";
        String action = "点击查看";

        if (!TextUtils.isEmpty(nativeData.oOoOo0OO())) {
            title = nativeData.oOoOo0OO();
        }
        if (!TextUtils.isEmpty(nativeData.oooOoo0())) {
            desc = nativeData.oooOoo0();
        }
        if (!TextUtils.isEmpty(nativeData.oo0OOoO())) {
            action = nativeData.oo0OOoO();
        }

        TextView headTitle = (TextView) rootView.findViewById(R.id.head_title);
        if (headTitle != null) {
            headTitle.setText(title);
        }
        // The body text prefers the description and falls back to the title. The title always has
        // a non-empty default, so the body text is always set.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            String bodyTitle = desc;
            if (TextUtils.isEmpty(bodyTitle)) {
                bodyTitle = title;
            }
            if (titleText != null) {
                titleText.setVisibility(VISIBLE);
                titleText.setText(bodyTitle);
            }
        }
        if (actionText != null) {
            viewList.add(actionText);
            actionText.setText(action);
        }
        // An empty listener consumes taps on the ad's blank areas, so they do not reach views
        // behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击，不做处理
            }
        });

        // The close button stays hidden until showAd reveals it, possibly after the xdelay wait.
        bgImageView.setVisibility(View.INVISIBLE);
        bgImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });

        // These callbacks rewrite the action label. Two set fixed labels, one restores the ad's
        // own action text, and one shows a percentage. The fixed-label and restore cases apply
        // only when the ad has its own action text.
        nativeData.OO0O0(new NativeData.oOOooOo() {
            @Override
            public void O0O0O0O() {
                if (!TextUtils.isEmpty(nativeData.oo0OOoO()) && actionText != null) {
                    actionText.setText("点击打开");
                }
            }

            @Override
            public void oO0OOoo0() {
                if (!TextUtils.isEmpty(nativeData.oo0OOoO()) && actionText != null) {
                    actionText.setText("点击安装");
                }
            }

            @Override
            public void oOOooOo(int id, String packagename) {
                if (!TextUtils.isEmpty(nativeData.oo0OOoO()) && actionText != null) {
                    actionText.setText(nativeData.oo0OOoO());
                }
            }

            @Override
            public void oOoOoo0(int progress) {
                if (actionText != null) {
                    actionText.setText("下载" + progress + "%");
                }
            }
        });

        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        fl.gravity = Gravity.CENTER;
        // The root must be attached before the call below reads its layout params, which are the
        // ones just set here.
        addView(rootView, fl);
        // Hands nativeData the root, the views collected above and the root's layout params.
        nativeData.o000Ooo0((ViewGroup) rootView, viewList, rootView.getLayoutParams());
    }

    @Override
    public void destroy() {
        LogHelper2.debugLog("NewNativeMsgView", "closeAd：" + this);
        super.destroy();
        // The bitmap is recycled only when it is not already recycled. The field is then cleared,
        // so a second destroy does nothing to it.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
    /**
     * Creates a center-cropped background view tagged "bgImage". Without a bitmap it shows a
     * half-transparent black placeholder until an image is set.
     */
    public final ImageView createBgImageView(Context context, Bitmap bitmap) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setTag("bgImage");
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            image.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return image;
    }

}
