/*
 * Shows a native ad as a message card, built from one of two inflated layouts chosen by the style
 * passed to the constructor. bindAd fills the texts, images and media view from nativeData and
 * reports failure or show and success to the ADParam. It then calls setLayout, which sizes every
 * child in proportion to the card width. Next it adds the view to the host, or to AdSdkManager
 * when there is none, and registers the card as the click view. Icon and cover bitmaps load
 * asynchronously, and useFallbackLayout decides whether a late cover becomes the icon and blurred
 * background or the ivClose image.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import ad.sdk.res.common.values.ResourceIds;
import app.res.id2.ResourceLayouts;
import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import app.core.util2.LogHelper2;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.GifBorderView;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are filled once in the constructor; bindAd, fillViews and setLayout all rely on
 * them being present in the inflated layout.
 */
public class NativeMsgView3 extends NativeAdView2 {
    public FrameLayout.LayoutParams frameLayoutParams;
    public ClickCloseListener clickCloseListener;
    public static int layoutStyleDefault = 0;

    public static int layoutStyleOne = 1;
    public int defStyleAttr = 0;

    public ImageView ivClose;
    public RelativeLayout rlParent;
    public LinearLayout llTextLayout;
    public RelativeLayout rlCover;
    public TextView tvTitle;
    public TextView tvAction;
    public TextView tvDesc;
    public TextView tvSubTitle;
    public ImageView ivIcon;
    public ImageView ivBlur;
    public ImageView ivBackground;
    public FrameLayout flMedia;
    public ImageView ivLogo;
    public ImageView ivAd;
    public boolean useFallbackLayout;
    public Bitmap imageBitmap;
    public String TAG="NativeMsgView";


    /**
     * Uses style 0, the default layout, and no ad data.
     */
    public NativeMsgView3(Context context) {
        this(context, 0, null);
    }

    public NativeMsgView3(Context context, int defStyleAttr, BannerNativeData data) {
        this(context, null, defStyleAttr, data);
    }

    /**
     * @param defStyleAttr 只有0和1两种界面
     */
    public NativeMsgView3(Context context, AttributeSet attrs, int defStyleAttr, BannerNativeData data) {
        // The parent receives the data first, so nativeData is already set by the time bindAd
        // runs.
        super(context, attrs, defStyleAttr,data);
        // Kept so that setLayout can pick the matching sizing branch later.
        this.defStyleAttr = defStyleAttr;

        // Only the values 0 and 1 inflate anything; any other style leaves the view empty, and
        // every findViewById below then returns null.
        if (defStyleAttr == layoutStyleDefault) {
            Log.i(TAG, "defStyleAttr = " + defStyleAttr);
            LayoutInflater.from(context).inflate(ResourceLayouts.native_msg_default, this, true);
        } else if (defStyleAttr == layoutStyleOne) {
            Log.i(TAG, "defStyleAttr = " + defStyleAttr);
            LayoutInflater.from(context).inflate(ResourceLayouts.native_msg_style_one, this, true);
        }

        //这里把一些控件都初始化好
        ivClose = findViewById(ResourceIds.iv_close);
        // A lookup whose id is absent from the inflated layout leaves that field null.
        rlParent = findViewById(ResourceIds.rl_parent);
        llTextLayout = findViewById(ResourceIds.ll_text_layout);
        rlCover = findViewById(ResourceIds.rl_cover);
        tvTitle = findViewById(ResourceIds.tv_title);
        tvAction = findViewById(ResourceIds.tv_action);
        tvDesc = findViewById(ResourceIds.tv_desc);
        tvSubTitle = findViewById(ResourceIds.tv_sub_title);
        ivIcon = findViewById(ResourceIds.iv_icon);
        ivBlur = findViewById(ResourceIds.iv_blur);
        ivBackground = findViewById(ResourceIds.iv_background);
        flMedia = findViewById(ResourceIds.fl_media);
        ivLogo = findViewById(ResourceIds.iv_logo);
        ivAd = findViewById(ResourceIds.iv_ad);
        GifBorderView gifBorderView = findViewById(ResourceIds.gif_border);
        //点击去关闭广告
        if (ivAd != null) {
            // Tapping the ad badge tears the view down through destroy, which also notifies
            // clickCloseListener.
            ivAd.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    destroy();
                }
            });
        }
    }

    public NativeMsgView3(Context context, BannerNativeData bannerNativeData) {
        this(context, 0, bannerNativeData);
    }

    /**
     * Every size is derived from one width value, so the two styles scale with the card rather
     * than with the screen density.
     */
    private void setLayout(ADParam param) {
        this.adParam = param;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A positive "width" parameter is used as given; otherwise the screen's short side is
        // used, for example 1080 on a 1080x2340 screen.
        int width = param.getIntValue("width");
        if (width > 0) {
            width = param.getIntValue("width");
        } else {
            //没有宽度参数时用屏幕短边
            width = Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        int height = param.getIntValue("height");
        if (height > 0) {
            height = param.getIntValue("height");
        }

        // x and y become the card's left and top margins in its parent FrameLayout.
        int x = param.getIntValue("x");
        int y = param.getIntValue("y");
        Log.i(TAG, "width=" + param.getIntValue("width") + ",height=" + param.getIntValue("height") + ",x=" + param.getIntValue("x") + ",y=" + param.getIntValue("y"));

        // Style 0 is a square card with the text row above the cover and the button centred at the
        // bottom.
        if (defStyleAttr == 0) {
            //根布局
            frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            frameLayoutParams.width = width;
            frameLayoutParams.height = width;
            frameLayoutParams.leftMargin = x;
            frameLayoutParams.topMargin = y;

            RelativeLayout.LayoutParams rlParentLp = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlParent.setLayoutParams(rlParentLp);

            //尺寸都按720的设计宽度等比例换算
            int infoLayoutTransHeight = 18 * width * 3 / 720;
            RelativeLayout.LayoutParams llTextLayoutLp = new RelativeLayout.LayoutParams(width, infoLayoutTransHeight);

            // This is the cover height plus a title band plus a small gap; for width 1080 it is
            // 639 + 126 + 18 = 783 px.
            int coverTopMargin = width * 426 / 720 + width * 28 * 3 / 720 + width * 4 * 3 / 720;
            llTextLayoutLp.topMargin = coverTopMargin;

            llTextLayoutLp.leftMargin = DensityUtil.dpToPx(getContext(), 10);
            llTextLayoutLp.rightMargin = DensityUtil.dpToPx(getContext(), 10);

            llTextLayout.setLayoutParams(llTextLayoutLp);

            //title文字大小
            int titleTransHeight = 30 * width;
            // The text size is 30/720 of the width, for example 45 px at width 1080.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTransHeight / 720);


            //cover布局
            int coverTransHeight = 426 * width / 720;
            RelativeLayout.LayoutParams rlCoverLp = new RelativeLayout.LayoutParams(width, coverTransHeight);
            rlCoverLp.leftMargin = DensityUtil.dpToPx(getContext(), 10);
            rlCoverLp.rightMargin = DensityUtil.dpToPx(getContext(), 10);
            // For width 1080 this is 30*1080*3/720 = 135 px.
            rlCoverLp.topMargin = titleTransHeight * 3 / 720;
            rlCover.setLayoutParams(rlCoverLp);

            //desc控件
            int descTransHeight = 28 * width * 3 / 720;
            RelativeLayout.LayoutParams descLp = new RelativeLayout.LayoutParams(width, descTransHeight);
            int descTransMargin = 2 * width * 3 / 720;
            descLp.bottomMargin = descTransMargin;
            descLp.leftMargin = DensityUtil.dpToPx(getContext(), 10);
            descLp.rightMargin = DensityUtil.dpToPx(getContext(), 10);
            tvDesc.setLayoutParams(descLp);
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);


            //底部按钮，水平居中
            int buttonTransHeight = width * 110 / 598;
            RelativeLayout.LayoutParams actionLp = new RelativeLayout.LayoutParams(width / 2, buttonTransHeight);

            // The button text is 40% of the 110:598 button height, in pixels.
            tvAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 110.0F / 598.0F * 4 / 10);
            // The bottom and centre rules take effect inside the RelativeLayout that holds
            // tvAction.
            actionLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            actionLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // For width 1080 this is 5*1080*3/720 = 22 px, since 22.5 is truncated.
            int actionTopMargin = 5 * width * 3 / 720;
            actionLp.topMargin = actionTopMargin;
            tvAction.setLayoutParams(actionLp);
        } else if (defStyleAttr == 1) {
            //根布局
            frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            frameLayoutParams.width = width;
            // Style 1 is a 4:3 card, for example 1080 by 810.
            frameLayoutParams.height = width * 3 / 4;
            frameLayoutParams.leftMargin = x;
            frameLayoutParams.topMargin = y;

            RelativeLayout.LayoutParams rlParentLp = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlParent.setLayoutParams(rlParentLp);

            //尺寸都按720的设计宽度等比例换算
            int infoLayoutTransHeight = 18 * width * 3 / 720;
            RelativeLayout.LayoutParams llTextLayoutLp = new RelativeLayout.LayoutParams(width, infoLayoutTransHeight);
            llTextLayoutLp.leftMargin = DensityUtil.dpToPx(getContext(), 10);
            llTextLayoutLp.rightMargin = DensityUtil.dpToPx(getContext(), 10);

            llTextLayout.setLayoutParams(llTextLayoutLp);

            //title文字大小
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40 * width / 720);


            //cover布局
            int coverTransHeight = 426 * width / 720;
            RelativeLayout.LayoutParams rlCoverLp = new RelativeLayout.LayoutParams(width, coverTransHeight);
            rlCover.setLayoutParams(rlCoverLp);

            //desc的布局参数只创建，没有设置给控件
            RelativeLayout.LayoutParams descLp = new RelativeLayout.LayoutParams(width, 28 * width * 3 / 720);
            descLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);
            // This caps the description width at 13 ems, leaving room for the right-aligned
            // button.
            tvDesc.setMaxEms(13);


            //底部按钮
            int buttonTransHeight = width * 110 / 598;
            // Here the button takes a third of the width (360 at width 1080) and sits at the
            // bottom-right corner.
            RelativeLayout.LayoutParams actionLp = new RelativeLayout.LayoutParams(width / 3, buttonTransHeight);
            tvAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 110.0F / 598.0F * 4 / 10);
            //靠右
            actionLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            actionLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // At width 1080 the bottom margin is 22 px and the right margin is 13 px, both
            // truncated from 22.5 and 13.5.
            int actionBottomMargin = 5 * width * 3 / 720;
            actionLp.bottomMargin = actionBottomMargin;
            int actionRightMargin = 3 * width * 3 / 720;
            actionLp.rightMargin = actionRightMargin;
            tvAction.setLayoutParams(actionLp);
        }

        // The root params are set only when one of the two style branches built them.
        if (frameLayoutParams != null) {
            setLayoutParams(frameLayoutParams);
        }
    }

    @Override
    public void bindAd(ADParam param, AdViewHost host) {
        // The parent binds first; nativeData is then checked, and when it is absent the failure is
        // reported with code "-19" and nothing is shown.
        super.bindAd(param,host);
        adParam=param;
        if(nativeData == null) {
            LogHelper2.debugLog("ad-manager", TAG + " showAd error nativeAdData is null");
            if(adParam!=null){
                adParam.openFail("-19","","","");
            }
            return;
        }

        // A missing title hides both the title and ivClose.
        if (nativeData.oOoOo0OO() != null) {
            tvTitle.setText(nativeData.oOoOo0OO());
        } else {
            ivClose.setVisibility(GONE);
            tvTitle.setVisibility(GONE);
        }
        if (nativeData.oO0OOoo0() != null) {
            tvSubTitle.setText(nativeData.oO0OOoo0());
        } else {
            tvSubTitle.setVisibility(GONE);
        }
        if (nativeData.oooOoo0() != null) {
            tvDesc.setText(nativeData.oooOoo0());
        } else {
            tvDesc.setVisibility(GONE);
        }

        // The logo is optional; when it is absent the image keeps whatever the layout supplies.
        if (nativeData.O0O0O0O() != null) {
            ivLogo.setImageBitmap(nativeData.O0O0O0O());
        }

        //设置icon，没有icon时下载第一张图片
        if (nativeData.o0ooO() != null) {
            ivIcon.setImageBitmap(nativeData.o0ooO());
        } else if (nativeData.oOOo0O0() != null && nativeData.oOOo0O0().size() != 0) {
            // With no ready icon bitmap, the first entry of oOOo0O0() is downloaded; a successful
            // bitmap is stored back through oo0oOOo0 and shown as the icon.
            ImageLoader.getShared().downloadPicture(getContext(), nativeData.oOOo0O0().get(0), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onError(String string, String string2) {
                    // A failed or empty download switches to the fallback mode, so the cover image
                    // stands in for the icon.
                    useFallbackLayout = true;
                    loadCover();
                }

                @Override
                public void onBitmap(String string, Bitmap bitmap) {
                    if (bitmap != null) {
                        nativeData.oo0oOOo0(bitmap);
                        ivIcon.setImageBitmap(nativeData.o0ooO());
                    } else {
                        useFallbackLayout = true;
                        loadCover();
                    }
                }
            });
        } else {
            // Neither an icon bitmap nor a non-empty list exists, so the cover goes straight to
            // fallback mode.
            useFallbackLayout = true;
            loadCover();
        }
        try {
            // Android refuses to add a view that already has a parent, so the media view is
            // detached before it moves into flMedia; any error here is only printed.
            View mediaView = nativeData.o0OoOOO0();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) (mediaView.getParent())).removeView(mediaView);
                }
                flMedia.addView(mediaView, new FrameLayout.LayoutParams(-1, -1));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        //设置文字，没有文字的时候默认为设置为点击下载
        tvAction.setText(TextUtils.isEmpty(nativeData.oo0OOoO()) ? "点击下载" : nativeData.oo0OOoO());
        // These four callbacks rewrite the button label as state changes; the progress one builds,
        // for example, the prefix followed by "45%" for progress 45.
        nativeData.OO0O0(new NativeData.oOOooOo() {
            @Override
            public void O0O0O0O() {
                tvAction.setText("点击打开");
            }

            @Override
            public void oO0OOoo0() {
                tvAction.setText("点击安装");
            }

            @Override
            public void oOOooOo(int i, String exception) {
                tvAction.setText("点击下载");
            }

            @Override
            public void oOoOoo0(int progress) {
                tvAction.setText("下载" + progress + "%");
            }
        });

        // Sizing happens before the view is added, so the host receives it with its final layout
        // params.
        setLayout(adParam);
        // The show and success events are reported before the view is placed.
        adParam.onADShow();
        adParam.openSuccess();
        // "msg" is the tag passed to whichever container receives the view.
        if (host != null) {
            host.addADView(this,"msg");
        } else {
            AdSdkManager.getManager().addViewToLayout(this,"msg");
        }

        // The whole card is the only click target registered, and it is passed together with the
        // params that setLayout just set.
        List<View> clickViewsL = new ArrayList<>();
        clickViewsL.add(this);
        nativeData.o000Ooo0(this, clickViewsL, getLayoutParams());
    }

    /**
     * Loads the cover image from OO0(); if OO0() or nativeData is null, ivClose is hidden.
     */
    public final void loadCover() {
        if (nativeData != null && nativeData.OO0() != null) {
            // The load type passed is 0 in fallback mode and 2 otherwise, and the flag is read
            // when the call is made.
            ImageLoader.getShared().loadPictureTyped(getContext(), nativeData.OO0(), useFallbackLayout ? 0 : 2, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onError(String string, String string2) {
                    //没图的话不显示
                    ivClose.setVisibility(GONE);
                }

                @Override
                public void onBitmap(String string, Bitmap bitmap) {
                    // In fallback mode the cover is used as the icon, and a blurred copy fills the
                    // background.
                    if (useFallbackLayout) {
                        ivClose.setVisibility(GONE);
                        // The RGB_565 copy is owned by this view and recycled in destroy; the
                        // original bitmap goes to the icon and to nativeData.
                        imageBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        ivBlur.setImageBitmap(imageBitmap);
                        ivBackground.setVisibility(VISIBLE);

                        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivIcon.setImageBitmap(bitmap);
                        // #80000000 is black at about half opacity and shows behind the
                        // letterboxed icon.
                        ivIcon.setBackgroundColor(Color.parseColor("#80000000"));
                        nativeData.oo0oOOo0(bitmap);
                    } else {
                        // Outside fallback mode the cover bitmap is kept in adBitmap and shown in
                        // ivClose.
                        adBitmap = bitmap;
                        ivClose.setImageBitmap(adBitmap);
                    }
                }
            });
        } else {
            ivClose.setVisibility(GONE);
        }
    }

    /**
     * This older binding path fills the views and sizes the card, but it does not report the show
     * or add the view to any container.
     */
    @Deprecated
    public void bindNativeData(NativeData nativeData, final ADParam param) {
        // Any NativeData that is not a BannerNativeData throws a ClassCastException here.
        this.nativeData = (BannerNativeData) nativeData;
        // setLayout replaces this value with param two lines below.
        this.adParam = this.nativeData.getParam();
        fillViews(nativeData, param);
        // Sizing runs after filling, so setLayout finds every view already populated.
        setLayout(param);
    }

    /**
     * Returns the frame that both binding paths fill with the media view or with the image row.
     */
    public ViewGroup getMediaViewContainer() {
        return flMedia;
    }

    @Override
    public void destroy() {
        // After the parent teardown, the listener is told about the close, and only the blurred
        // copy made here is recycled.
        super.destroy();
        if (clickCloseListener != null) {
            clickCloseListener.onClose();
        }
        // The field is set to null after recycling, so a second destroy skips this step.
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // openSuccess is also called in bindAd, so a view that is bound and then attached reports
        // it from both places.
        if (adParam != null) {
            adParam.openSuccess();
        }
    }

    /**
     * Mirrors bindAd's filling but reports image results through setStatusLoadFail and
     * setStatusLoadSuccess, and it always loads the cover.
     */
    public final void fillViews(NativeData nativeData, final ADParam param) {
        // As in bindAd, a missing title hides ivClose as well.
        if (nativeData.oOoOo0OO() != null) {
            tvTitle.setText(nativeData.oOoOo0OO());
        } else {
            ivClose.setVisibility(GONE);
            tvTitle.setVisibility(GONE);
        }
        if (nativeData.oooOoo0() != null) {
            tvDesc.setText(nativeData.oooOoo0());
        } else {
            tvDesc.setVisibility(GONE);
        }

        if (nativeData.O0O0O0O() != null) {
            ivLogo.setImageBitmap(nativeData.O0O0O0O());
        }

        //设置icon的具体操作
        if (nativeData.o0ooO() != null) {
            ivIcon.setImageBitmap(nativeData.o0ooO());
        } else if (nativeData.oOOo0O0() != null) {
            // A single image becomes the icon; two or more images, and also an empty list, take
            // the multi-image branch.
            if (nativeData.oOOo0O0().size() == 1) {
                ImageLoader.getShared().loadPicture(getContext(), nativeData.oOOo0O0().get(0), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onError(String string, String string2) {
                        // Each image failure reports a load failure to param, with the loader's
                        // message appended.
                        param.setStatusLoadFail("", "Image load failed," + string2);
                    }

                    @Override
                    public void onBitmap(String string, Bitmap bitmap) {
                        // The loaded bitmap is stored back on nativeData before the icon shows it
                        // and success is reported.
                        nativeData.oo0oOOo0(bitmap);
                        ivIcon.setImageBitmap(bitmap);
                        param.setStatusLoadSuccess();
                    }
                });
            } else {
                //多张图片横向平分排列
                final LinearLayout container = new LinearLayout(getContext());
                // Each image takes an equal weighted share of one horizontal row.
                container.setOrientation(LinearLayout.HORIZONTAL);
                // One params object is shared by all children, each with a weight of 1.
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                lp.weight = 1;
                // Images are appended in the order their loads finish, not in list order.
                for (String url : nativeData.oOOo0O0()) {
                    ImageLoader.getShared().loadPicture(getContext(), url, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onError(String string, String string2) {
                            param.setStatusLoadFail("", "Image load failed," + string2);
                        }

                        @Override
                        public void onBitmap(String string, Bitmap bitmap) {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageBitmap(bitmap);
                            container.addView(imageView, lp);
                            // Success is reported once when the last image arrives; if any load
                            // fails, or the list is empty, the count never matches and success is
                            // never reported.
                            if (container.getChildCount() == nativeData.oOOo0O0().size()) {
                                param.setStatusLoadSuccess();
                            }
                        }
                    });

                }
                // The row is placed into flMedia at once and fills in as images arrive.
                flMedia.addView(container, new FrameLayout.LayoutParams(-1, -1));
            }
        } else {
            // With no images at all, the cover loaded below takes the icon's place.
            useFallbackLayout = true;
        }
        //设置背景图
        if (nativeData.OO0() != null) {
            // The cover always loads here, and useFallbackLayout is read when the bitmap arrives.
            ImageLoader.getShared().loadPicture(getContext(), nativeData.OO0(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onError(String string, String string2) {
                    ivClose.setVisibility(GONE);
                }

                @Override
                public void onBitmap(String string, Bitmap bitmap) {
                    if (useFallbackLayout) {
                        // This uses the field, which bindNativeData set to the same object as the
                        // parameter.
                        NativeMsgView3.this.nativeData.oo0oOOo0(bitmap);
                        ivClose.setVisibility(GONE);
                        imageBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        ivBlur.setImageBitmap(imageBitmap);
                        ivBackground.setVisibility(VISIBLE);
                        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivIcon.setImageBitmap(bitmap);
                        ivIcon.setBackgroundColor(Color.parseColor("#80000000"));
                    } else {
                        adBitmap = bitmap;
                        ivClose.setImageBitmap(adBitmap);
                    }
                }
            });
        } else {
            ivClose.setVisibility(GONE);
        }
        // As in bindAd, the media view is moved out of any old parent, and errors are printed
        // only.
        try {
            View mediaView = nativeData.o0OoOOO0();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) (mediaView.getParent())).removeView(mediaView);
                }
                flMedia.addView(mediaView, new FrameLayout.LayoutParams(-1, -1));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        //设置文字，没有文字的时候默认为设置为点击下载
        tvAction.setText(TextUtils.isEmpty(nativeData.oo0OOoO()) ? "点击下载" : nativeData.oo0OOoO());
        // These callbacks mirror bindAd's, rewriting the button label on each state change.
        nativeData.OO0O0(new NativeData.oOOooOo() {
            @Override
            public void O0O0O0O() {
                tvAction.setText("点击打开");
            }

            @Override
            public void oO0OOoo0() {
                tvAction.setText("点击安装");
            }

            @Override
            public void oOOooOo(int i, String exception) {
                tvAction.setText("点击下载");
            }

            @Override
            public void oOoOoo0(int progress) {
                tvAction.setText("下载" + progress + "%");
            }
        });
    }

    /**
     * 关闭广告时的回调
     */
    public interface ClickCloseListener {
        /**
         * Called from destroy each time it runs while a listener is set.
         */
        void onClose();
    }

    /**
     * Holds a single listener; setting another replaces the earlier one.
     */
    @Deprecated
    public void setClickCloseListener(ClickCloseListener listener) {
        clickCloseListener = listener;
    }
}
