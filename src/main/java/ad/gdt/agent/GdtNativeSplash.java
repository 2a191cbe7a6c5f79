/*
 * Shows a full-screen splash ad built from a single native unified ad: it fills an inflated layout
 * with the ad image, runs a countdown and reports load, show, click and close events. There are
 * two ways in. loadSplash requests the ad itself and attaches the view to the current activity.
 * open receives ready data, a bitmap and an ADParam, and adds the view through an AdViewHost. Both
 * paths go through inflateView before showAd, share the splashView, adParam and exposed fields,
 * and end in finish, which reports the result and then calls release. Callbacks report through
 * adParam when it is set, and otherwise through the static ADParam.splashTrack.
 */
package ad.gdt.agent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.libAD.GDTnativeAD.GDTCountDownView;
import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;
import ad.sdk.manager.AdViewHost;
import app.core.util2.LogHelper2;
import ad.sdk.common.utils.view.ViewUtils;
import picture.loader.BitmapLoader;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeSplash {
	/**
	 * Set by the constructor, so it always holds the most recently constructed object.
	 */
	public static GdtNativeSplash instance;
	public LinearLayout splashView;
	public RelativeLayout splashBg;
	public GDTCountDownView countDownView;
	 /**
	  * Null on the loadSplash path unless an earlier open set it; release does not clear it.
	  */
	 public ADParam adParam = null;                        // 统计信息对象
     /**
      * Set true by loadSplash and open; only release sets it back to false.
      */
     public boolean isOpening = false;
     public ImageView landscapeImage;
     public ImageView verticalImage;
     public String posId;
     /**
      * Set true by onADExposed and reset only by a successful finish. It decides whether a tap on
      * the countdown closes as success.
      */
     public boolean exposed = false;
     /**
      * Chooses which of the two image views receives the bitmap in showAd.
      */
     public boolean screenPortrait;
     
     public GdtNativeSplash(){
    	 instance = this;
     }
     
     
     public static GdtNativeSplash getInstance() {
         if (instance == null) {
        	 new GdtNativeSplash();
         }
         return instance;
     }
	
     @SuppressLint("InflateParams")
     public final void inflateView(Activity activity,AdViewHost host) {
     	screenPortrait = ViewUtils.isScreenPortrait(activity);
         splashView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.gdt_native_rendere_splash_vertical, null);

         // loadSplash passes a null host, so its view is added to the activity content at full
         // size.
         if(host!=null) {
         	host.addADView(splashView, "splash");
         }else {
         	activity.addContentView(splashView, new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
         }
     	splashBg = (RelativeLayout)splashView.findViewById(R.id.tt_native_splash_bg);
     	countDownView = (GDTCountDownView)splashView.findViewById(R.id.countDownView);
         landscapeImage = (ImageView) splashView.findViewById(R.id.img_landscape_big);
         verticalImage = (ImageView) splashView.findViewById(R.id.img_vertical_big);
         countDownView.setCountDownTimerListener(new GDTCountDownView.CountDownTimerListener() {
        	 @Override
        	 public void onStart() {
        		 LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererSplash  Start time Count");
        	 }
        	 
        	 @Override
        	 public void onFinish() {
        		 LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererSplash  Countdown time finish");
        		 // When the countdown ends, the splash closes as a success whether or not an
        		 // exposure was seen.
        		 notifyFinish(GdtNativeSplash.this, true);
        	 }
         });
         // The countdown view also acts as the skip control.
         setClickListener();
     }
     
     /**
      * 释放当前加载的开屏广告.
      * 销毁当前开屏广告对应的视图.
      */
     public void release() {
         isOpening = false;
         // Clearing splashView is what lets a later open proceed, and it makes a late showAd
         // return without binding.
         ViewUtils.removeView(splashView);
         splashView = null;
     }
     
	
	 /**
	  * Inflates the view and starts the countdown before requesting one ad. When the ad arrives,
	  * it loads the image and binds it. Every failure branch ends in notifyFinish with false.
	  */
	 public void loadSplash(final String codeId, String key,String splashActivity) {
		 final String placementId = codeId;
		 isOpening = true;
		 LogHelper2.debug("ad-gdt", "GDTNativeRendererSplash  Open first splash");
		 SplashConfig.init(key);
		 inflateView(AdSdkManager.getManager().getCurrentActivity(),null);
		 posId = codeId;
		 NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AdSdkManager.getManager().getApplication(), placementId, new NativeADUnifiedListener() {

             @Override
             public void onADLoaded(List<NativeUnifiedADData> ads) {
           	  LogHelper2.debugTagged("ad-gdt", "GDTNativeRendererSplash  Renderer splash load success");
                 // A null or empty list, or a null first entry, closes the splash as a failure.
                 if (ads != null && ads.size() > 0) {
                     if (ads.get(0) == null) {
                    	 notifyFinish(GdtNativeSplash.this, false);
                         return;
                     }
                     ADParam.splashTrack("gdt",ADParam.EVENTStatus.LOADDATA,placementId);
                 } else {
                	 notifyFinish(GdtNativeSplash.this, false);
                     return;
                 }
                 NativeUnifiedADData nativeUnifiedADData = ads.get(0);
                 String imgUrl;
                 // Uses getImgUrl first, then the first non-null entry of getImgList. If neither
                 // exists, it fails.
                 if(nativeUnifiedADData.getImgUrl() != null) {
                	 imgUrl = nativeUnifiedADData.getImgUrl();
                 }else {
                	 if(nativeUnifiedADData.getImgList().size() > 0 && nativeUnifiedADData.getImgList().get(0) != null) {
                		 imgUrl = nativeUnifiedADData.getImgList().get(0);
                	 }else {
                 		LogHelper2.debug("ad-gdt", "GDTNativeRendererSplash  Splash imgUrl is null");
                 		notifyFinish(GdtNativeSplash.this, false);
                        return;
                	}
                	 
                 }
                 new BitmapLoader().loadPicture(AdSdkManager.getManager().getApplication(), imgUrl, new BitmapLoader.BitmapLoadListener() {
                	@Override
                 	public void onError(String msg,String imageUrl) {
                		LogHelper2.errorLog("ad-gdt", "GDTNativeRendererSplash  SplashAd picture is null");
                		notifyFinish(GdtNativeSplash.this, false);
                	}

                	@Override
                 	public void onBitmap(String imageUrl,Bitmap bitmap) {
                		LogHelper2.debug("ad-gdt", "GDTNativeRendererSplash  Splash load success");
                		if(getAdParam(GdtNativeSplash.this) != null) {
                 			getAdParam(GdtNativeSplash.this).setStatusLoadSuccess();
                 		}else {
                 			ADParam.splashTrack("gdt",ADParam.EVENTStatus.LOADSUCC,placementId);
                 		}
				    	// If the countdown or a tap already released the view during the image
				    	// download, showAd returns without binding.
				    	bindAd(GdtNativeSplash.this, nativeUnifiedADData, bitmap);
					}
				});
             }

             @Override
             public void onNoAD(AdError error) {
            	 LogHelper2.errorLog("ad-gdt", "GDTNativeRendererSplash  Renderer splash no ad,errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getErrorMsg());
                 if(getAdParam(GdtNativeSplash.this) != null) {
          			getAdParam(GdtNativeSplash.this).setStatusLoadFail(error.getErrorCode()+"",error.getErrorMsg());
          		 }else {
          			ADParam.splashTrack("gdt",ADParam.EVENTStatus.LOADFAIL,placementId);
          		 }
                 notifyFinish(GdtNativeSplash.this, false);
             }
         });
         // Asks for exactly one ad; only ads.get(0) is used.
         nativeUnifiedAD.loadData(1);
          // Runs while the request is pending; showAd calls startCountDown again once the image is
          // bound.
          countDownView.startCountDown();
          countDownView.bringToFront();
	}
	
	/**
	 * Example: countdown ends, finish(true), openSuccess, exposed becomes false, setStatusClosed,
	 * view removed. Without an adParam, only release runs.
	 */
	public final void finish(boolean success) {
		if(adParam != null) {
			if(success) {
				adParam.openSuccess();
				exposed = false;
			}else {
				adParam.openFail("","");
			}
			adParam.setStatusClosed();
		}
		release();
	}
	
	/**
	 * These static helpers each delegate directly to the given object's field or method, for use
	 * inside the anonymous callbacks.
	 */
	public static boolean isExposed(GdtNativeSplash splash) {
		return splash.exposed;
	}
	
	public static void notifyFinish(GdtNativeSplash splash,boolean isSuccess) {
		splash.finish(isSuccess);
	}
	
	public static ADParam getAdParam(GdtNativeSplash splash) {
		return splash.adParam;
	}
	
	public static void bindAd(GdtNativeSplash splash,NativeUnifiedADData data,Bitmap bitmap) {
		splash.showAd(data, bitmap);
	}
	
	public static boolean setExposed(GdtNativeSplash splash,boolean exposed) {
		splash.exposed = exposed;
		// Returns the value passed in, not the previous value.
		return exposed;
	}
	
	public static String getPosId(GdtNativeSplash splash) {
		return splash.posId;
	}
	
	 public final void setClickListener() {
		 countDownView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
            	 // A tap before onADExposed gives finish(false), which reports openFail. A tap
            	 // after exposure reports openSuccess.
            	 notifyFinish(GdtNativeSplash.this, isExposed(GdtNativeSplash.this));
             }
         });
	 }
	
	 public final void showAd(NativeUnifiedADData data,Bitmap bitmap) {
		 // Guards against binding after release, for example when the image arrives after the
		 // splash has closed.
		 if(splashView == null) {
			 return;
		 }
		 countDownView.startCountDown();
         countDownView.bringToFront();
		 LogHelper2.debug("ad-gdt", "GDTNativeRendererSplash  screenPortrait:" + screenPortrait);
		 // Only one image view gets the bitmap; the other keeps its layout content.
		 if (screenPortrait) {
			 verticalImage.setImageBitmap(bitmap);
         } else {
        	 landscapeImage.setImageBitmap(bitmap);
         }
		 // INVISIBLE hides the background but keeps its space in the layout.
		 splashBg.setVisibility(View.INVISIBLE);
         // Taps on any of these four views are passed to the ad data as clicks.
         List<View> clickableViews = new ArrayList<>();
         NativeAdContainer mNativeAdContainer = splashView.findViewById(R.id.native_container);
         clickableViews.add(mNativeAdContainer);
         clickableViews.add(verticalImage);
         clickableViews.add(landscapeImage);
         clickableViews.add((RelativeLayout)splashView.findViewById(R.id.rl_splash_container));
         if(adParam != null) {
        	 adParam.onSelfShow();
         }
         // Binds with null layout params, and only then registers the event listener.
         data.bindAdToView(AdSdkManager.getManager().getCurrentActivity(), mNativeAdContainer, null, clickableViews);
         data.setNativeAdEventListener(new NativeADEventListener() {
             @Override
             public void onADExposed() {
            	 setExposed(GdtNativeSplash.this ,true);
            	 if(getAdParam(GdtNativeSplash.this) != null) {
            		 getAdParam(GdtNativeSplash.this).onADShow();
            	 }else {
            		 ADParam.splashTrack("gdt", ADParam.EVENTStatus.SHOW, getPosId(GdtNativeSplash.this));
            	 }
            }

            @Override
            public void onADClicked() {
            	if(getAdParam(GdtNativeSplash.this) != null) {
            		getAdParam(GdtNativeSplash.this).onClicked();
            	 }else {
            		 ADParam.splashTrack("gdt", ADParam.EVENTStatus.CLICKED, getPosId(GdtNativeSplash.this));
            	 }
           	 }

            @Override
            public void onADError(AdError error) {
            	if(getAdParam(GdtNativeSplash.this) != null) {
       			 getAdParam(GdtNativeSplash.this).openFail(error.getErrorCode()+"", error.getErrorMsg());
       		 }
            }

            @Override
            public void onADStatusChanged() {
            }
        });
	 }
	 
	 /**
	  * Reuses already-loaded data and bitmap, so no ad request is made here. The view is added
	  * through the host's activity.
	  */
	 public void open(AdViewHost adViewHost,NativeUnifiedADData data,ADParam param,Bitmap bitmap) {
		 isOpening = true;
		 // A second open while a splash view exists reports failure on the new param and returns,
		 // leaving the shown view and its param alone. The param is stored only after this check.
		 if(splashView != null ) {
			 param.openFail("", "Native splash already opened");
	         param.setStatusClosed();
	         return;
		 }
		 adParam = param;
		 inflateView(adViewHost.getActivity(),adViewHost);
		 showAd(data, bitmap);
	 }
	
	
}
