/*
 * Builds an overlay ad view: a dimmed host holding one of several inflated layouts, picked by the
 * ad parameter's substyle. initViews inflates that layout and fills in the title, description and
 * button. It takes the media from a ready view, a cached bitmap or a download through
 * addBitmapView, and in landscape it sizes the container in a pre-draw listener. bindAd may run
 * before the media is ready: it saves the host and parameters, and addBitmapView calls it again
 * once imageLoaded turns true. On that call the view goes to the host and the close button appears
 * after a delay. The close button calls destroy, which cancels any pending close-button resize and
 * reports through adParam before the parent's teardown.
 */
package ad.nativeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.DYButtonView;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.RatioFrameLayout;

import java.util.ArrayList;

import app.core.util2.LogHelper2;
import ad.headline.splash.ScreenUtils2;
import ad.sdk.common.util.display.DensityUtil;
import picture.loader.ImageLoader;
import ad.sdk.res.lib.R;
import ad.sdk.manager.AdViewHost;

/**
 * Host layout for the ad; context, adParam, nativeData, adBitmap and destroy come from
 * NativeAdView2.
 */
public class NativePlaqueView extends NativeAdView2 {

    public ImageView closeButton;
    public View contentView;
    /**
     * Created only for substyles 19 to 21 when the layout has touch_layout, otherwise null;
     * destroy nulls it again so the touch listener stops posting.
     */
    public Handler hideHandler;
    public int layoutId;

    /**
     * Counts landscape pre-draw passes; the resize listener removes itself once this exceeds 1, so
     * its body runs three times.
     */
    public int predrawCount;
    /**
     * Pixel offset read from the "y" parameter in bindAd; above zero it pins the content to the
     * top with that margin instead of centering it.
     */
    public int topOffset;
    /**
     * 0 when the display is wider than tall, 1 otherwise, so a square display counts as portrait.
     */
    public int screenOrientation;
    /**
     * Display height in pixels, also the starting offset of the slide-in for substyle 15.
     */
    public int screenHeight;
    /**
     * Substyle after normalisation: values with no layout of their own become 3, while initViews
     * keeps the raw value in a local for the close-button rules.
     */
    public int substyle;

    /**
     * Host and flag saved by bindAd so that addBitmapView can repeat the binding when an image
     * arrives late.
     */
    public AdViewHost adListener;
    /**
     * True once media can be shown (a media view is present or a bitmap was added); bindAd shows
     * nothing while it is false, and failed loads set it back to false.
     */
    public boolean imageLoaded;
    public boolean adBound;

    /**
     * Passes straight to the parent; the fields here are filled in by initViews and bindAd.
     */
    public NativePlaqueView(Context context, BannerNativeData nativeAdInfo) {
        super(context, nativeAdInfo);
    }

    /**
     * Builds the view tree; the layout must be chosen before any lookup by id, and the close
     * button, button views and media layout found here are captured by the listeners registered
     * further down.
     */
    @Override
    public void initViews() {
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        
        this.substyle = this.adParam.getSubstyle();
        int substyle_value = this.substyle;
        // Pairs 9/10, 11/12 and 13/14 each share one layout and differ later only in whether
        // top_view is shown; e.g. 12 inflates plaque_style_11 and then hides top_view.
        if (substyle_value == 15) {
            this.layoutId = R.layout.plaque_style_15;
        } else if (substyle_value == 13 || substyle_value == 14) {
            this.layoutId = R.layout.plaque_style_13;
        } else if (substyle_value == 11 || substyle_value == 12) {
            this.layoutId = R.layout.plaque_style_11;
        } else if (substyle_value == 9 || substyle_value == 10) {
            this.layoutId = R.layout.plaque_style_9;
        } else if (substyle_value == 8) {
            this.layoutId = R.layout.plaque_style_8;
        } else if (substyle_value == 7) {
            this.layoutId = R.layout.plaque_style_7;
        } else if (substyle_value == 6) {
            this.layoutId = R.layout.plaque_style_6;
        } else if (substyle_value == 5) {
            this.layoutId = R.layout.plaque_style_5;
        } else if (substyle_value == 4) {
            this.layoutId = R.layout.plaque_style_4;
        } else if (substyle_value == 3) {
            this.layoutId = R.layout.plaque_style_3;
        } else if (substyle_value == 2) {
            this.layoutId = R.layout.plaque_style_2;
        } else if (substyle_value == 1) {
            this.layoutId = R.layout.plaque_style_1;
        } else {
            // Any other value, including 19, 20 and 21, falls back to layout 3 and is written back
            // to the parameters, so later readers of subStyle see 3.
            this.adParam.setValue("subStyle", "3");
            this.substyle = 3;
            this.layoutId = R.layout.plaque_style_3;
        }
        
        // Half-transparent black over the whole host dims whatever lies beneath it.
        setBackgroundColor(Color.parseColor("#80000000"));
        // Collects the views that are later handed to nativeData.o000Ooo0 with the content root;
        // entries are added as each part is set up.
        ArrayList<View> arrayList = new ArrayList();
        
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated without a parent, so the root's layout params come from the addView call at the
        // end rather than from the XML.
        this.contentView = inflater.inflate(layoutId, null);
        
        TextView titleView = (TextView) this.contentView.findViewById(R.id.title_text);
        this.closeButton = (ImageView) this.contentView.findViewById(R.id.close_button);
        RatioFrameLayout ratioFrameLayout = (RatioFrameLayout) this.contentView.findViewById(R.id.media_layout);
        TextView descView = (TextView) this.contentView.findViewById(R.id.desc_text);
        TextView buttonTextView = (TextView) this.contentView.findViewById(R.id.button_text);
        DYButtonView dyButtonView = (DYButtonView) this.contentView.findViewById(R.id.dy_button);
        // screenHeight is assigned inside the comparison; in landscape the media layout is
        // stretched to full height so its width follows from its ratio.
        if (displayMetrics.widthPixels > (this.screenHeight = displayMetrics.heightPixels)) {
            LogHelper2.debug("NewNativePlaqueView", "横屏");
            this.screenOrientation = 0;
            ViewGroup.LayoutParams layoutParambelow = ratioFrameLayout.getLayoutParams();
            layoutParambelow.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ratioFrameLayout.setLayoutParams(layoutParambelow);
        } else {
            LogHelper2.debug("NewNativePlaqueView", "竖屏");
            this.screenOrientation = 1;
        }
        
        ratioFrameLayout.setScreenOrientation(this.screenOrientation);
        View topView = this.contentView.findViewById(R.id.top_view);
        View plaqueContainer = this.contentView.findViewById(R.id.plaque_container);
        arrayList.add(plaqueContainer);
        // Substyles 10, 12 and 14 hide top_view and drop the container's top margin, which
        // requires plaque_container to sit in a RelativeLayout; other substyles keep top_view and
        // register it in the list.
        if (topView != null) {
            if (this.substyle == 10 || this.substyle == 12 || this.substyle == 14) {
                topView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) plaqueContainer.getLayoutParams();
                layoutParam.topMargin = 0;
                plaqueContainer.setLayoutParams(layoutParam);
            } else {
                arrayList.add(topView);
            }
        }
        // Substyle 15 shows an icon downloaded from the string OO0() returns, keeps that bitmap in
        // adBitmap and recolours the DY button; every other substyle pulses the text button
        // instead.
        if (this.substyle == 15) {
            String iconUrl = this.nativeData.OO0();
            if (!TextUtils.isEmpty(iconUrl)) {
                final ImageView iconView = (ImageView) this.contentView.findViewById(R.id.icon_image);
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getShared().downloadPicture(this.context, iconUrl, new ImageLoader.ImageLoadCallback() {
                    public void onError(String str, String str2) {
                    }

                    public void onBitmap(String str, final Bitmap bitmap) {
                        if (iconView != null) {
                            NativePlaqueView.this.adBitmap = bitmap;
                            iconView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
            if (dyButtonView != null) {
                dyButtonView.setButtonColor(Color.parseColor("#0099FF"));
                dyButtonView.setRipplesColor(Color.parseColor("#800099FF"));
            }
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            // Scale goes 1.0 to 0.8 and back each second on both axes together, repeating forever.
            ObjectAnimator animator = ObjectAnimator.ofFloat(buttonTextView, "scaleX", new float[]{1.0f, 0.8f, 1.0f});
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(buttonTextView, "scaleY", new float[]{1.0f, 0.8f, 1.0f});
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator2.setRepeatCount(ObjectAnimator.INFINITE);
            animatorSet.setDuration(1000);
            animatorSet.play(animator).with(animator2);
            animatorSet.start();
        }

        // Media sources are tried in order: a ready view from o0OoOOO0(), a bitmap from o0ooO(),
        // then a download of getImageUrl(); with none of them the load is reported as failed with
        // code -12.
        View mediaView = this.nativeData.o0OoOOO0();
        if (mediaView != null) {
            this.imageLoaded = true;
            // A View can have only one parent and addView throws IllegalStateException otherwise,
            // so the media view is detached first.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams2.gravity = Gravity.CENTER;
            // A media view gets a fixed ratio of 1.6, which setMediaBackground may still lower to
            // 1.25 in portrait for substyles below 9.
            ratioFrameLayout.setRatio(1.6f);
            LogHelper2.debug("NewNativePlaqueView", "createView has mediaView, ratio=" + 1.6f);
            // Any background and mask are added before the media view and logo, so they are drawn
            // underneath them.
            setMediaBackground(ratioFrameLayout, this.nativeData.o0ooO());
            ratioFrameLayout.addView(mediaView, layoutParams2);
            setGGLogo(ratioFrameLayout);
            if (this.substyle == 15) {
                setDialog15TopLayoutParams(ratioFrameLayout);
            }
            arrayList.add(mediaView);
        } else {
            String imageUrl2 = getImageUrl();
            // A bitmap already held by nativeData is used at once; otherwise it is added from the
            // download callback, so imageLoaded may become true only after bindAd has run.
            if (this.nativeData.o0ooO() != null) {
                addBitmapView(ratioFrameLayout, this.nativeData.o0ooO());
            } else if (!TextUtils.isEmpty(imageUrl2)) {
                loadImage(imageUrl2, new ImageLoader.ImageLoadCallback() {
                    public void onError(String str, String str2) {
                        LogHelper2.debug("NewNativePlaqueView", "load img failed: " + str2);
                        // A failed download clears imageLoaded and reports code -13 with the
                        // loader's message, so a pending bindAd never shows the view.
                        NativePlaqueView.this.imageLoaded = false;
                        NativePlaqueView.this.adParam.openFail("-13", str2, "", "");
                    }

                    public void onBitmap(String str, Bitmap bitmap) {
                        LogHelper2.debug("NewNativePlaqueView", "load img Success url:" + str);
                        // The downloaded bitmap is stored back in nativeData before the view is
                        // built; addBitmapView handles a null bitmap itself.
                        NativePlaqueView.this.nativeData.oo0oOOo0(bitmap);
                        NativePlaqueView.this.addBitmapView(ratioFrameLayout, bitmap);
                    }
                });
            } else {
                this.imageLoaded = false;
                this.adParam.openFail("-12", "image url is null", "", "");
            }
        }
        // Empty fields fall back: the description to an empty string, the title and button label
        // to fixed texts, so title is never empty.
        String desc = !TextUtils.isEmpty(this.nativeData.oooOoo0()) ? this.nativeData.oooOoo0() : "";
        String title = !TextUtils.isEmpty(this.nativeData.oOoOo0OO()) ? this.nativeData.oOoOo0OO() : "猜你喜欢";
        String buttonText = !TextUtils.isEmpty(this.nativeData.oo0OOoO()) ? this.nativeData.oo0OOoO() : "点击查看";
        if (!(titleView == null || TextUtils.isEmpty(title))) {
            titleView.setText(title);
        }
        // Because title is never empty this branch always runs, so every layout needs a desc_text
        // view. Substyles 3 and 6 join title and description with two spaces, e.g. "A" and "B"
        // become "A  B"; the others show the description, or the title when it is empty.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (this.substyle == 3 || this.substyle == 6) {
                desc = title + "  " + desc;
            } else if (TextUtils.isEmpty(desc)) {
                desc = title;
            }
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        }
        // button_text takes precedence over dy_button; only the one in use is registered and
        // updated by the callbacks below.
        if (buttonTextView != null) {
            arrayList.add(buttonTextView);
            buttonTextView.setText(buttonText);
        } else if (dyButtonView != null) {
            arrayList.add(dyButtonView);
            dyButtonView.setText(buttonText);
        }
        // Setting an OnClickListener makes the host clickable, so taps on the dimmed area are
        // consumed here and do nothing instead of reaching views behind it.
        setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
            }
        });
        // Invisible but still taking its place in the layout until bindAd reveals it after the
        // configured delay.
        this.closeButton.setVisibility(View.INVISIBLE);

        // A zero width leaves the close button at the size its layout gives it.
        int width = 0;
        int marginSize = 0;
        int marginVertical = 0;

        // the original substyle decides the close button's touch area, also when it was reset to 3 above
        if (substyle_value == 19) {
            width = DensityUtil.dp2px(getContext(), 11.0f);
            marginVertical = DensityUtil.dp2px(getContext(), 10.0f);
            LogHelper2.debug("NewNativePlaqueView", "关闭按钮点击范围11dp");
        } else if (substyle_value == 20) {
            width = DensityUtil.dp2px(getContext(), 15.0f);
            marginSize = DensityUtil.dp2px(getContext(), 1.0f);
            marginVertical = DensityUtil.dp2px(getContext(), 8.0f);
            LogHelper2.debug("NewNativePlaqueView", "关闭按钮点击范围15dp");
        } else if (substyle_value == 21) {
            width = DensityUtil.dp2px(getContext(), 20.0f);
            marginSize = DensityUtil.dp2px(getContext(), 4.0f);
            marginVertical = DensityUtil.dp2px(getContext(), 5.0f);
            LogHelper2.debug("NewNativePlaqueView", "关闭按钮点击范围20dp");
        } else {
            LogHelper2.debug("NewNativePlaqueView", "关闭按钮点击范围按样式布局大小");
        }

        // Only substyles 19 to 21 set a width, e.g. 20 gives a 15dp square with 1dp padding and
        // 8dp above and below; the cast needs a LinearLayout parent, and any exception is caught,
        // leaving the layout's size.
        if (width > 0) {
            try {
                LinearLayout.LayoutParams cloneLayoutParams = (LinearLayout.LayoutParams) this.closeButton.getLayoutParams();
                cloneLayoutParams.width = width;
                cloneLayoutParams.height = width;
                cloneLayoutParams.topMargin = marginVertical;
                cloneLayoutParams.bottomMargin = marginVertical;
                this.closeButton.setLayoutParams(cloneLayoutParams);
                this.closeButton.setPadding(marginSize, marginSize, marginSize, marginSize);
            } catch (Exception e) {
            }
        }
        // Closing tears the view down directly through destroy.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativePlaqueView.this.destroy();
            }
        });
        // For 19 to 21 the small close target grows after a touch: each press in touch_layout
        // queues a message, and 500 ms later the button becomes 25dp with 6dp padding, a 5dp top
        // margin and no bottom margin.
        View touchLayout = this.contentView.findViewById(R.id.touch_layout);
        if (touchLayout != null && (substyle_value == 19 || substyle_value == 20 || substyle_value == 21)) {
            this.hideHandler = new Handler() {
                public void handleMessage(Message message) {
                    try {
                        int dp2px = DensityUtil.dp2px(NativePlaqueView.this.getContext(), 25.0f);
                        int dp2px2 = DensityUtil.dp2px(NativePlaqueView.this.getContext(), 6.0f);
                        LinearLayout.LayoutParams cloneLayoutParams = (LinearLayout.LayoutParams) NativePlaqueView.this.closeButton.getLayoutParams();
                        cloneLayoutParams.width = dp2px;
                        cloneLayoutParams.height = dp2px;
                        cloneLayoutParams.topMargin = DensityUtil.dp2px(NativePlaqueView.this.getContext(), 5.0f);
                        cloneLayoutParams.bottomMargin = 0;
                        NativePlaqueView.this.closeButton.setLayoutParams(cloneLayoutParams);
                        NativePlaqueView.this.closeButton.setPadding(dp2px2, dp2px2, dp2px2, dp2px2);
                        LogHelper2.debug("NewNativePlaqueView", "关闭按钮点击范围还原出25dp");
                    } catch (Exception e) {
                    }
                }
            };
            touchLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch to touch_layout's own handling; repeated
                    // presses queue several messages that all apply the same sizes.
                    if (event.getAction() == MotionEvent.ACTION_DOWN && NativePlaqueView.this.hideHandler != null) {
                        NativePlaqueView.this.hideHandler.sendEmptyMessageDelayed(0, 500);
                    }
                    return false;
                }
            });
        }
        // Registers four callbacks on nativeData that rewrite the button label. The first two set
        // fixed labels and the third restores the ad's own label, each only when that label is
        // non-empty; the fourth always writes a prefix, the integer and a percent sign, e.g. 42
        // gives the prefix followed by 42%.
        this.nativeData.OO0O0(new NativeData.oOOooOo() {
            public void O0O0O0O() {
                if (!TextUtils.isEmpty(NativePlaqueView.this.nativeData.oo0OOoO())) {
                    if (buttonTextView != null) {
                        buttonTextView.setText("点击打开");
                    } else if (dyButtonView != null) {
                        dyButtonView.setText("点击打开");
                    }
                }
            }

            public void oO0OOoo0() {
                if (!TextUtils.isEmpty(NativePlaqueView.this.nativeData.oo0OOoO())) {
                    if (buttonTextView != null) {
                        buttonTextView.setText("点击安装");
                    } else if (dyButtonView != null) {
                        dyButtonView.setText("点击安装");
                    }
                }
            }

            public void oOOooOo(int i, String str) {
                if (!TextUtils.isEmpty(NativePlaqueView.this.nativeData.oo0OOoO())) {
                    if (buttonTextView != null) {
                        buttonTextView.setText(NativePlaqueView.this.nativeData.oo0OOoO());
                    } else if (dyButtonView != null) {
                        dyButtonView.setText(NativePlaqueView.this.nativeData.oo0OOoO());
                    }
                }
            }

            public void oOoOoo0(int i) {
                if (buttonTextView != null) {
                    buttonTextView.setText("下载" + i + "%");
                } else if (dyButtonView != null) {
                    dyButtonView.setText("下载" + i + "%");
                }
            }
        });
        // Portrait uses full width with wrapped height; landscape wraps the width and fills the
        // height, and the pre-draw pass below fixes the container width.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (this.screenOrientation == 0) {
            layoutParams3.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams3.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LogHelper2.debug("NewNativePlaqueView", "mediaLayout.getViewTreeObserver");
            this.predrawCount = 0;
            // In landscape, substyles 2 and 5 let content_layout wrap its width when that view
            // exists.
            if (this.substyle == 2 || this.substyle == 5) {
                View contentLayout = this.contentView.findViewById(R.id.content_layout);
                if (contentLayout != null) {
                    ViewGroup.LayoutParams layoutParams4 = contentLayout.getLayoutParams();
                    layoutParams4.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    contentLayout.setLayoutParams(layoutParams4);
                }
            }
            // Sizes plaque_container from the media layout's measured width and 90% of the content
            // height. Returning false cancels the current draw, so the next pass draws with the
            // new sizes.
            ratioFrameLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // predrawCount starts at 0, so removal happens on the third pass; the body
                    // still runs on that pass, giving three runs in all.
                    if (NativePlaqueView.this.predrawCount > 1) {
                        ratioFrameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    ViewGroup.LayoutParams layoutParam = plaqueContainer.getLayoutParams();
                    if (layoutParam != null) {
                        int paddingLeft = plaqueContainer.getPaddingLeft();
                        int paddingRight = plaqueContainer.getPaddingRight();
                        // Container width is media width plus horizontal padding, plus another
                        // 2×10dp for substyles 9 and above; e.g. a 600px media with 20px padding
                        // each side gives 640 for substyle 5, and 700 for substyle 11 where 10dp
                        // is 30px.
                        int width = NativePlaqueView.this.substyle < 9 ? ratioFrameLayout.getWidth() + paddingLeft + paddingRight : paddingRight + (DensityUtil.dp2px(NativePlaqueView.this.context, 10.0f) * 2) + (paddingLeft + ratioFrameLayout.getWidth());
                        // The minimum width target is 90% of the content view's height, e.g. 1000
                        // gives 900.
                        int height = (getContentView(NativePlaqueView.this).getHeight() * 9) / 10;
                        ViewGroup.LayoutParams layoutParams = ratioFrameLayout.getLayoutParams();
                        LogHelper2.debug("NewNativePlaqueView", "mediaLayout.getWidth=" + width + " -- getHeight=" + ratioFrameLayout.getHeight() + " -- ratio=" + ratioFrameLayout.getRatio());
                        LogHelper2.debug("NewNativePlaqueView", "w=" + width + " -- layoutMinWidth=" + height);
                        int ratio = 0;
                        // When too narrow, the media is widened so the container reaches the
                        // minimum; e.g. 640 < 900 with substyle 5 sets the media width to 900 − 40
                        // = 860, the ratio to 860 / media height and the container width to 900.
                        if (width < height) {
                            int i = NativePlaqueView.this.substyle;
                            ratio = height - paddingLeft - paddingRight;
                            layoutParams.width = i >= 9 ? ratio - (DensityUtil.dp2px(NativePlaqueView.this.context, 10.0f) * 2) : ratio;
                            LogHelper2.debug("NewNativePlaqueView", "mediaLayout.width=" + layoutParams.width);
                            ratioFrameLayout.setRatio(((float) layoutParams.width) / ((float) ratioFrameLayout.getHeight()));
                            ratioFrameLayout.setLayoutParams(layoutParams);
                            width = height;
                        } else {
                            // ratio is still 0 here, so this needs a non-zero stored ratio and an
                            // actual ratio more than 1.0 away from it; e.g. stored 1.6 and a
                            // 1400×500 layout give 2.8, so the width becomes 500 × 1.6 = 800, the
                            // stored ratio is set to 0 and the container width is recomputed from
                            // 800.
                            float currentRatio = ((float) ratioFrameLayout.getWidth()) / ((float) ratioFrameLayout.getHeight());
                            boolean ratioOff = ratioFrameLayout.getRatio() != ratio && (currentRatio > ratioFrameLayout.getRatio() + 1.0f || currentRatio < ratioFrameLayout.getRatio() - 1.0f);
                            if (ratioOff) {
                                layoutParams.width = (int) (((float) ratioFrameLayout.getHeight()) * ratioFrameLayout.getRatio());
                                ratioFrameLayout.setRatio(0.0f);
                                ratioFrameLayout.setLayoutParams(layoutParams);
                                width = NativePlaqueView.this.substyle < 9 ? layoutParams.width + paddingLeft + paddingRight : paddingRight + (DensityUtil.dp2px(NativePlaqueView.this.context, 10.0f) * 2) + (paddingLeft + layoutParams.width);
                            }
                        }
                        // Applied on every pass, so later passes measure against sizes set by
                        // earlier ones.
                        layoutParam.width = width;
                        plaqueContainer.setLayoutParams(layoutParam);
                    }
                    NativePlaqueView.this.predrawCount = NativePlaqueView.this.predrawCount + 1;
                    return false;
                }
            });
        }
        // Substyle 15 sits at the top just below the status bar; the others are centered.
        if (this.substyle == 15) {
            layoutParams3.topMargin = (int) ScreenUtils2.getStatusBarHeight(this.context);
        } else {
            layoutParams3.gravity = Gravity.CENTER;
        }
        addView(this.contentView, layoutParams3);
        // Hands nativeData the content root, the collected views and the root's layout params,
        // which exist only after the addView above.
        this.nativeData.o000Ooo0((ViewGroup) this.contentView, arrayList, this.contentView.getLayoutParams());
    }

    /**
     * Adds a cached or downloaded bitmap as the media image and, if bindAd already ran, repeats
     * the binding so the view is shown; a null bitmap clears imageLoaded and reports code -13.
     */
    public final void addBitmapView(RatioFrameLayout ratioFrameLayout, Bitmap bitmap) {
        if (bitmap == null) {
            LogHelper2.debug("NewNativePlaqueView", "load img failed: bitmap is null");
            this.imageLoaded = false;
            this.adParam.openFail("-13", "");
            return;
        }
        ImageView imageView = new ImageView(this.context);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.ad_image);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // A square bitmap under 150px keeps its own pixel size, centered, instead of filling the
        // layout; e.g. 100×100 stays 100×100, while 100×120 fills.
        if (width == height && (((float) width) < 150.0f || ((float) height) < 150.0f)) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // Below substyle 9 the media layout takes the bitmap's aspect ratio, e.g. 640×320 gives
        // 2.0; substyle 15 pads the image 2dp horizontally and 4dp vertically inside a border
        // drawable.
        if (this.substyle < 9) {
            ratioFrameLayout.setRatio(((float) width) / ((float) height));
        } else if (this.substyle == 15) {
            int dp2px = DensityUtil.dp2px(this.context, 4.0f);
            int dp2px2 = DensityUtil.dp2px(this.context, 2.0f);
            imageView.setPadding(dp2px2, dp2px, dp2px2, dp2px);
            imageView.setBackgroundResource(R.drawable.image_border);
        }
        LogHelper2.debug("NewNativePlaqueView", "substyle=" + this.substyle + " -- Ratio=" + ratioFrameLayout.getRatio());
        // Except for substyle 15, a mutable RGB_565 copy is stored in nativeData and passed to
        // setMediaBackground before the image is added, so any background lies beneath it.
        if (this.substyle != 15) {
            Bitmap backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            this.nativeData.oo0oOOo0(backgroundBitmap);
            setMediaBackground(ratioFrameLayout, backgroundBitmap);
        }
        ratioFrameLayout.addView(imageView, layoutParams);
        setGGLogo(ratioFrameLayout);
        this.imageLoaded = true;
        // adBound shows that bindAd ran before the image was ready; the binding is then repeated
        // with the saved parameters and host.
        if (this.adBound) {
            bindAd(this.adParam, this.adListener);
        }
    }

    /**
     * Adds the logo bitmap from O0O0O0O(), or a bundled drawable when it is null, as a 30×15dp
     * badge in the bottom-right corner; callers run it after adding the media so the badge is
     * drawn on top.
     */
    private void setGGLogo(FrameLayout frameLayout) {
        ImageView imageView = new ImageView(this.context);
        if (this.nativeData.O0O0O0O() != null) {
            imageView.setImageBitmap(this.nativeData.O0O0O0O());
        } else {
            imageView.setImageResource(R.drawable.ad_logo);
        }
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(DensityUtil.dp2px(this.context, 30.0f), DensityUtil.dp2px(this.context, 15.0f));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        if (this.substyle == 15) {
            layoutParams.bottomMargin = DensityUtil.dp2px(this.context, 5.0f);
            layoutParams.rightMargin = DensityUtil.dp2px(this.context, 2.0f);
        }
        imageView.setId(R.id.ad_logo_image);
        frameLayout.addView(imageView, layoutParams);
        // The optional text from oO0OOoo0() sits left of the badge: its right margin of 35dp, or
        // 37dp for substyle 15 where the badge has a 2dp margin, leaves a 5dp gap beside the 30dp
        // badge.
        if (!TextUtils.isEmpty(this.nativeData.oO0OOoo0())) {
            TextView textView = new TextView(this.context);
            textView.setId(R.id.ad_logo_text);
            textView.setBackgroundColor(Color.parseColor("#80000000"));
            textView.setText(this.nativeData.oO0OOoo0());
            textView.setPadding(DensityUtil.dp2px(this.context, 5.0f), 0, DensityUtil.dp2px(this.context, 5.0f), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(10.0f);
            textView.setText(this.nativeData.oO0OOoo0());
            android.widget.FrameLayout.LayoutParams layoutParams2 = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            if (this.substyle == 15) {
                layoutParams2.bottomMargin = DensityUtil.dp2px(this.context, 5.0f);
                layoutParams2.rightMargin = DensityUtil.dp2px(this.context, 37.0f);
            } else {
                layoutParams2.rightMargin = DensityUtil.dp2px(this.context, 35.0f);
            }
            frameLayout.addView(textView, layoutParams2);
        }
    }

    /**
     * Center-cropped background tagged "bgImage"; with no bitmap it is a half-transparent black
     * placeholder that a later download can fill.
     */
    public final ImageView createBackgroundView(Context context2, Bitmap bitmap) {
        ImageView imageView = new ImageView(context2);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag("bgImage");
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return imageView;
    }

    /** The picture as the background, under the darkening mask. */
    private void addBackgroundWithMask(RatioFrameLayout ratioFrameLayout, Bitmap bitmap) {
        // The background goes in before the mask, and FrameLayout draws later children on top, so
        // the mask darkens the picture.
        ratioFrameLayout.addView(createBackgroundView(this.context, bitmap), new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView mask = new ImageView(this.context);
        mask.setScaleType(ImageView.ScaleType.FIT_XY);
        mask.setImageResource(R.drawable.media_mask);
        ratioFrameLayout.addView(mask, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds background layers behind the media. In portrait below substyle 9 a bitmap gets them
     * only if it is narrow or small, which also forces ratio 1.25: e.g. 300×300 (1.0) gets a
     * background, 640×320 (2.0) none. In landscape, or from substyle 9 up, the background is
     * always added.
     */
    public final void setMediaBackground(final RatioFrameLayout ratioFrameLayout, Bitmap bitmap) {
        if (bitmap != null) {
            float width = (float) bitmap.getWidth();
            float height = (float) bitmap.getHeight();
            if (this.screenOrientation == 1) {
                if (this.substyle < 9) {
                    if (width / height < 1.25f || ((float) width) < 150.0f || ((float) height) < 150.0f) {
                        LogHelper2.debug("NewNativePlaqueView", "screenOrientation is SCREEN_ORIENTATION_PORTRAIT, ratio=" + 1.25f);
                        ratioFrameLayout.setRatio(1.25f);
                        addBackgroundWithMask(ratioFrameLayout, bitmap);
                    }
                } else {
                    addBackgroundWithMask(ratioFrameLayout, bitmap);
                }
            } else {
                addBackgroundWithMask(ratioFrameLayout, bitmap);
            }
        } else {
            // Without a bitmap, a placeholder and mask are added at once and the placeholder is
            // filled when the download finishes; with no URL or a failed download the layout gets
            // a half-transparent black colour.
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView backgroundView = createBackgroundView(this.context, null);
                ratioFrameLayout.addView(backgroundView, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView imageView2 = new ImageView(this.context);
                imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView2.setImageResource(R.drawable.media_mask);
                ratioFrameLayout.addView(imageView2, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new ImageLoader.ImageLoadCallback() {
                    public void onError(String str, String str2) {
                        LogHelper2.debug("NewNativePlaqueView", "load bgimg failed: " + str2);
                        ratioFrameLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    public void onBitmap(String str, final Bitmap bitmap) {
                        if (bitmap == null) {
                            LogHelper2.debug("NewNativePlaqueView", "load bgimg failed: bitmap is null");
                            ratioFrameLayout.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        LogHelper2.debug("NewNativePlaqueView", "load bgimg Success");
                        NativePlaqueView.this.nativeData.oo0oOOo0(bitmap);
                        backgroundView.setImageBitmap(bitmap);
                    }
                });
            } else {
                ratioFrameLayout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        LogHelper2.debug("NewNativePlaqueView", "setMediaBG end");
    }

    /**
     * Milliseconds before the close button appears: a negative "xdelay" becomes 1000, zero shows
     * it at once, and a positive value is used as is.
     */
    public final int getShowDelay(ADParam aDParam) {
        int intValue = aDParam.getIntValue("xdelay");
        return intValue < 0 ? 1000 : intValue;
    }

    /**
     * Every download here goes through the shared ImageLoader with this view's context, and its
     * result comes back through the given callback.
     */
    public final void loadImage(String str, ImageLoader.ImageLoadCallback imageLoadCallback) {
        ImageLoader.getShared().downloadPicture(this.context, str, imageLoadCallback);
    }

    /**
     * Saves the host and parameters, then shows the ad only if media is ready; otherwise
     * addBitmapView calls this again later. A view that already has a parent is only logged.
     */
    @Override
    public void bindAd(ADParam aDParam, AdViewHost adListener2) {
        this.adListener = adListener2;
        this.adBound = true;
        this.adParam = aDParam;
        if (this.imageLoaded) {
            if (getParent() != null) {
                LogHelper2.debugLog("NewNativePlaqueView", "不知道从哪里来的parent：" + this);
                return;
            }
            if (!TextUtils.isEmpty(this.adParam.getValue("y"))) {
                // The "y" value must be a decimal integer, since Integer.parseInt throws
                // NumberFormatException otherwise.
                this.topOffset = Integer.parseInt(this.adParam.getValue("y"));
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            // With contentView as the only child and a positive offset, the content is centered
            // horizontally at that top margin instead of centered on both axes.
            if (getChildCount() == 1 && this.topOffset > 0) {
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
                layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams2.topMargin = this.topOffset;
            }
            setLayoutParams(layoutParams);
            // Without a host nothing is shown, onADShow is not reported and the close button stays
            // invisible.
            if (adListener2 != null) {
                int showDelay = getShowDelay(aDParam);
                if (showDelay > 0) {
                    // The delayed reveal runs on the calling thread's looper, which that thread
                    // must have for new Handler() to work.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            NativePlaqueView.this.closeButton.setVisibility(View.VISIBLE);
                        }
                    }, (long) showDelay);
                } else {
                    this.closeButton.setVisibility(View.VISIBLE);
                }
                // Reports the show through the parameters before handing the view to the host.
                aDParam.onADShow();
                adListener2.addADView(this, "plaque");
                // Substyle 15 slides plaque_container up from one screen height below into place
                // over 500 ms.
                if (this.substyle == 15) {
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.contentView.findViewById(R.id.plaque_container), "translationY", new float[]{(float) this.screenHeight, 0.0f});
                    ofFloat.setDuration(500);
                    ofFloat.start();
                }
            }
        }
    }

    /**
     * Pushes the media 44dp further down, makes the top block wrap its content with no weight and
     * lets the bottom block fill the rest; the casts need media_layout in a RelativeLayout and
     * both dialog blocks in a LinearLayout.
     */
    private void setDialog15TopLayoutParams(RatioFrameLayout ratioFrameLayout) {
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) ratioFrameLayout.getLayoutParams();
        layoutParam.topMargin = DensityUtil.dp2px(this.context, 44.0f) + layoutParam.topMargin;
        ratioFrameLayout.setLayoutParams(layoutParam);
        RelativeLayout relativeLayout = (RelativeLayout) this.contentView.findViewById(R.id.dialog_top_layout);
        android.widget.LinearLayout.LayoutParams layoutParams2 = (android.widget.LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams2.weight = 0.0f;
        relativeLayout.setLayoutParams(layoutParams2);
        RelativeLayout relativeLayout2 = (RelativeLayout) this.contentView.findViewById(R.id.dialog_bottom_layout);
        android.widget.LinearLayout.LayoutParams layoutParams3 = (android.widget.LinearLayout.LayoutParams) relativeLayout2.getLayoutParams();
        layoutParams3.height = ViewGroup.LayoutParams.MATCH_PARENT;
        relativeLayout2.setLayoutParams(layoutParams3);
    }

    /**
     * Clears queued resize messages and drops the handler so no resize runs after teardown, then
     * reports through adParam if it is set, then lets the parent finish.
     */
    @Override
    public void destroy() {
        if (this.hideHandler != null) {
            this.hideHandler.removeMessages(0);
            this.hideHandler = null;
        }
        if (this.adParam != null) {
            this.adParam.openSuccess();
        }
        super.destroy();
    }

    /**
     * Static accessors take the instance explicitly; the pre-draw listener reads the content view
     * through getContentView.
     */
    public static View getContentView(NativePlaqueView view) {
        return view.contentView;
    }

    public static int getPredrawCount(NativePlaqueView view) {
        return view.predrawCount;
    }

    /**
     * Sets imageLoaded and returns the value passed in.
     */
    public static boolean setImageLoaded(NativePlaqueView view, boolean loaded) {
        view.imageLoaded = loaded;
        return loaded;
    }

    public static Handler getHideHandler(NativePlaqueView view) {
        return view.hideHandler;
    }

    /**
     * Returns the value from before the increment, e.g. 2 becomes 3 and 2 is returned.
     */
    public static int incrementPredrawCount(NativePlaqueView view) {
        return view.predrawCount++;
    }

    public static ImageView getCloseButton(NativePlaqueView view) {
        return view.closeButton;
    }

    public static int getSubstyle(NativePlaqueView view) {
        return view.substyle;
    }

    /**
     * Same as calling addBitmapView on the given view, including the repeat of bindAd.
     */
    public static void applyBitmap(NativePlaqueView view, RatioFrameLayout ratioFrameLayout, Bitmap bitmap) {
        view.addBitmapView(ratioFrameLayout, bitmap);
    }
}
