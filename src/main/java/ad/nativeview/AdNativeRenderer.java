/*
 * Turns the ad SDK's NativeData into on-screen native ad views and keeps one view per ADParam in
 * the shared views map. loadNativeAd prepares an ad before it is shown. It downloads the first
 * image URL or reads an existing bitmap, writes the image size into the ADParam's params, or marks
 * the load failed. openByStyle then routes to one open* method, chosen by the "model" type string
 * or the ADParam substyle. Every open* method detaches any view already stored for that ADParam
 * and checks that there is something to show; most also clamp the geometry to the screen and copy
 * it into the params before creating, binding and storing the view. Each view's close listener
 * removes its own map entry.
 */
package ad.nativeview;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import ad.sdk.manager.AdSdkManager;
import app.ads.core.CoreManager;
import app.core.util2.AdConfigProvider;
import app.core.util2.IntPair;
import picture.loader.ImageLoader;
import ad.sdk.common.utils.view.ViewUtils;
import ad.sdk.res.ui.ids.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AdNativeRenderer {
    /**
     * Shared instance, created on the first getInstance call and returned unchanged by every later
     * call.
     */
    public static AdNativeRenderer instance = null;
    public static AdNativeRenderer getInstance(){
        if(instance == null){
            instance = new AdNativeRenderer();
        }
        return instance;
    }
    /**
     * Views currently open, keyed by ADParam. An open* method puts an entry after binding its
     * view, and the view's close listener removes it again. Opening the same ADParam twice
     * replaces the earlier entry after detaching the older view from its parent.
     */
    public HashMap<ADParam,NativeAdView2> views = new HashMap<>();
    public AdNativeRenderer(){
        new HashMap<>();
    }

    /**
     * Only reads and annotates state; it creates no view. On success, the "width" and "height"
     * params hold the image size, either now or once the asynchronous download finishes. The
     * failure paths report "-19" through openFail or setStatusLoadFail, or "-13" when the picture
     * download fails.
     */
    public void loadNativeAd(final ADParam param){
        if(param == null){
            return;
        }
        NativeData nativeData = AdSdkManager.getManager().getNativeData(param);
        
        // No NativeData from the SDK for this param means nothing can be shown, so the open itself
        // is failed rather than the load status.
        if(nativeData == null){
            param.openFail("-19","NativeData is null","","");
            return;
        }
        
        // An image-URL list takes precedence over an already present bitmap; the else-if branches
        // below run only when the list is null or empty.
        if(nativeData.oOOo0O0() != null && nativeData.oOOo0O0().size() > 0){
            ArrayList<String> urls = new ArrayList<>();
            String url = nativeData.oOOo0O0().get(0);

            // Every URL is logged, but only entry 0 is passed to downloadPicture.
            for (String paramUrl : nativeData.oOOo0O0()) {
                Log.i("AdNativeRend","code:"+param.getCode()+" -- download image url = "+paramUrl);
            }
            // Only the first image is downloaded
            ImageLoader.getShared().downloadPicture(AdSdkManager.getManager().getApplication(), url, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onBitmap(String url, Bitmap bitmap) {
                    // The downloaded bitmap is stored only when o0ooO() is still null, so one
                    // already set is never overwritten. A null bitmap leaves everything unchanged
                    // and reports no failure.
                    if(bitmap != null && nativeData.o0ooO() == null){
                        nativeData.oo0oOOo0(bitmap);
                        ADParam adParam = nativeData.oOoOoo0();
                        if(adParam!=null){
                            // Dimensions go into the params of the ADParam held by nativeData, not
                            // into the param argument; the log line below still reads type and
                            // open type from the argument.
                            HashMap<String,String> params = adParam.getParams();
                            if(params!=null){
                                params.put("width", String.valueOf(bitmap.getWidth()));
                                params.put("height", String.valueOf(bitmap.getHeight()));
                                Log.i("AdNativeRend","type = "+param.getType()+"-- openType = "+param.getOpenType());
                                Log.i("AdNativeRend","msg width = "+bitmap.getWidth()+"--msg height = "+bitmap.getHeight());
                            }
                        }
                    }
                }

                @Override
                public void onError(String url, String msg) {
                    // Only the load status is marked failed here; the NativeData stays in place.
                    param.setStatusLoadFail("-13", "Picture load failed. url="+url+" -- msg="+msg, "", "");
                }
            });
        }else if(nativeData.o0ooO() != null){
            // No URLs but a bitmap already present: its size is recorded immediately, with no
            // download.
            ADParam adParam = nativeData.oOoOoo0();
            if(adParam!=null){
                HashMap<String,String> params = adParam.getParams();
                if(params!=null){
                    params.put("width", String.valueOf(nativeData.o0ooO().getWidth()));
                    params.put("height", String.valueOf(nativeData.o0ooO().getHeight()));
                }
            }
        }else if(TextUtils.isEmpty(nativeData.OO0()) && nativeData.o0OoOOO0() == null
                && !TextUtils.equals(nativeData.oO0OOOO0(), "model")){
            // Reached only when there are no URLs, no bitmap, OO0() is empty, o0OoOOO0() is null
            // and the type string is not "model". In any other combination the method returns
            // without setting a status.
            param.setStatusLoadFail("-19", "NativeAd load failed.", "", "");
        }
        
    }

    /**
     * Destroys only the first view whose ADParam position name equals positionName, and stops
     * there; any later matches in the map stay open. The entry itself is not removed in this loop.
     */
    public void closeByPositionName(String positionName){
        Iterator<ADParam> params = views.keySet().iterator();
        while(params.hasNext()){
            ADParam param = params.next();
            if(param.getPositionName().equals(positionName)){
                NativeAdView2 nativeAdView2 = views.get(param);
                nativeAdView2.destroy();
                break;
            }
        }
    }
    
    /**
     * Entry point for showing a prepared ad at (x, y) with the given size.
     */
    public void openByStyle(final NativeData nativeData, int width,int height,int x,int y){
        if(nativeData == null){
            return;
        }

        // Default to a 16:9 height when none is given
        if(height == 0){
            // Integer arithmetic truncates: width 1080 gives 1080*9 = 9720, and 9720/16 = 607.
            height = width * 9/16;
        }
        ADParam adParam = nativeData.oOoOoo0();
        HashMap<String,String> params = adParam.getParams();

        // The "model" type wins over any substyle.
        if(nativeData.oO0OOOO0().equals("model")){
            openNativeModelMsg(nativeData,width,height,x,y);
            return;
        }

        // Substyle 1 opens a card view, 2 the main-picture view, 3 the bottom-button view scaled
        // to 4:3, and 4 to 6 all open openNewMsg. Substyle 0 and any unlisted value fall back to
        // the default bottom-button view.
        switch (adParam!=null?adParam.getSubstyle():0){
            case 1:
                openPlainMsg(nativeData,width,height,x,y);
                break;
            case 2:
                openNativeMainPictureMsg(nativeData,width,height,x,y);
                break;
            case 3:
                openScaledBottomButtonMsg(nativeData,width,height,x,y);
                break;
            case 4:
                openNewMsg(nativeData, width, height, x, y);
                break;
            case 5:
                openNewMsg(nativeData, width, height, x, y);
                break;
            case 6:
                openNewMsg(nativeData, width, height, x, y);
                break;
            case 0:
            default:
                openBottomButtonMsg(nativeData,width,height,x,y);
                break;
        }
    }

    /**
     * Opens a card-style view. The removal of the old view runs before validation, so a failed
     * reopen still leaves the previous view detached. The size and position arguments appear only
     * in the log line; setId and bindAd receive none of them.
     */
    public final void openPlainMsg(final NativeData nativeData, final int width, final int height, final int x, final int y){
        Log.i("AdNativeRend","openMsgWithBottomButton:width="+width+",height="+height+",x="+x+",y="+y);
        if(views.get(nativeData.oOoOoo0()) != null){
            ViewUtils.removeFromParent(views.get(nativeData.oOoOoo0()));
        }
        // Fails only when all four content sources are absent: bitmap, URL list, o0OoOOO0() and
        // OO0(). Any one of them is enough to continue.
        if(nativeData.o0ooO() == null && (nativeData.oOOo0O0() == null || nativeData.oOOo0O0().size()<=0)
                && nativeData.o0OoOOO0()==null && TextUtils.isEmpty(nativeData.OO0())){
            nativeData.oOoOoo0().openFail("","Bitmap is null");
            return;
        }

        // The cast requires nativeData to be a BannerNativeData; any other NativeData subtype throws
        // ClassCastException.
        NativeAdCardView msgView = new NativeAdCardView(AdSdkManager.getManager().getCurrentActivity(),(BannerNativeData) nativeData);
        msgView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
            @Override
            public void onClose() {
                views.remove(nativeData.oOoOoo0());
            }
        });
        msgView.setId(ResourceIds.resD15);
        msgView.bindAd(nativeData.oOoOoo0(),null);
        views.put(nativeData.oOoOoo0(),msgView);
    }

    @Deprecated
    public final void openNativeModelMsg(final NativeData nativeData,final int width, int height, final int x, int y){
        Log.i("AdNativeRend","openNativeMsgWithModel:width="+width+",height="+height+",x="+x+",y="+y);
        if(!nativeData.oO0OOOO0().equals("model")){
            Log.i("AdNativeRend","openNativeMsgWithModel openFail "+nativeData.oOoOoo0().getParams().toString());
            nativeData.oOoOoo0().openFail("","openNativeMsgWithModel open fail");
            return;
        }

        if(views.get(nativeData.oOoOoo0()) != null){
            ViewUtils.removeFromParent(views.get(nativeData.oOoOoo0()));
        }
        
        int widthCal = width;
        int xCal = x;
        Application application = AdSdkManager.getManager().getApplication();
        // The screen size is read from the current activity, and the fit check compares y plus
        // width against im.getSecond().
        IntPair im = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getCurrentActivity());
        // Shrink to a centered square when the view would run past the bottom of the screen
        if(y + widthCal >im.getSecond()){
            // Example: screen 1080x1920, y = 1200, width = 900. Since 1200 + 900 = 2100 > 1920,
            // widthCal becomes 720, xCal becomes (1080-720)/2 = 180, and height becomes 720.
            widthCal = im.getSecond() - y;
            xCal = (im.getFirst() - widthCal)/2;
            height = widthCal;
        }

        // This view is built on the Application context, unlike the other open* methods, which use
        // the current activity.
        NativeYuansView msgView = new NativeYuansView(application,(BannerNativeData) nativeData);
        msgView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
            @Override
            public void onClose() {
                views.remove(nativeData.oOoOoo0());
            }
        });
        msgView.bindAd(nativeData.oOoOoo0(),null);
        Log.i("AdNativeRend","openNativeMsgWithModel2:width="+widthCal+",height="+height+",x="+xCal+",y="+y+",windowWith="+im.getFirst()+",windowHeight="+im.getSecond());
        views.put(nativeData.oOoOoo0(),msgView);
    }

    /**
     * Validation runs before the old view is detached, so a failed open here keeps any previous
     * view in place. A "model" type counts as content even with no image sources.
     */
    public final void openNativeMainPictureMsg(final NativeData nativeData,int width,int height,final int x, final int y){
        Log.i("AdNativeRend","openNativeMsgWithMainPicture:width="+width+",height="+height+",x="+x+",y="+y);
        if(nativeData.o0ooO() == null && (nativeData.oOOo0O0() == null || nativeData.oOOo0O0().size()<=0)
                && nativeData.o0OoOOO0()==null && !nativeData.oO0OOOO0().equals("model") && TextUtils.isEmpty(nativeData.OO0())){
            Log.i("AdNativeRend","openNativeMsgWithMainPicture openFail "+nativeData.oOoOoo0().getParams().toString());
            nativeData.oOoOoo0().openFail("","Not bitmap");
            return;
        }
        if(views.get(nativeData.oOoOoo0()) != null){
            ViewUtils.removeFromParent(views.get(nativeData.oOoOoo0()));
        }
        
        int widthCal = width;
        int xCal = x;
        IntPair im = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getCurrentActivity());
        // Shrink to a centered 16:9 width when the view would run past the bottom of the screen
        if(y + widthCal >im.getSecond() && y <= im.getSecond()){
            // The available height is scaled by about 16:9. Example: screen 1080x1920, y = 1200,
            // so 720 * 1.7777778 truncates to 1280, and xCal = (1080-1280)/2 = -100.
            widthCal = (int) ((im.getSecond() - y)*1.7777778F);
            xCal = (im.getFirst() - widthCal)/2;
        }else if(y > im.getSecond()){
            // A y below the screen's bottom edge is rejected outright instead of being clamped.
            nativeData.oOoOoo0().openFail("-19","y值大于屏幕高","","");
            return;
        }
        
        Log.i("AdNativeRend","openMsgWithBottomButton2:width="+widthCal+",height="+height+",x="+xCal+",y="+y+",windowWith="+im.getFirst()+",windowHeight="+im.getSecond());

        // The clamped geometry is written into the shared params map before the view is created
        // and bound.
        HashMap<String,String> paramsMap = nativeData.oOoOoo0().getParams();
        paramsMap.put("width", String.valueOf(widthCal));
        paramsMap.put("height", String.valueOf(height));
        paramsMap.put("x",String.valueOf(xCal));
        paramsMap.put("y",String.valueOf(y));

        NativeMsgView msgView = new NativeMsgView(AdSdkManager.getManager().getCurrentActivity(),(BannerNativeData) nativeData);

        msgView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
            @Override
            public void onClose() {
                views.remove(nativeData.oOoOoo0());
            }
        });
        msgView.bindAd(nativeData.oOoOoo0(),null);
        views.put(nativeData.oOoOoo0(),msgView);
        Log.i("AdNativeRend","openNativeMsgWithMainPicture success  id is "+nativeData.oOoOoo0().getId());
    }

    /**
     * Default bottom-button layout. The style the view is built with is also recorded as
     * "defStyleAttr" in the params.
     */
    public final void openBottomButtonMsg(final NativeData nativeData,int width,int height,int x,int y){
        Log.i("AdNativeRend","openMsgWithBottomButton:width="+width+",height="+height+",x="+x+",y="+y);
        if(views.get(nativeData.oOoOoo0()) != null){
            ViewUtils.removeFromParent(views.get(nativeData.oOoOoo0()));
        }
        if(nativeData.o0ooO() == null && (nativeData.oOOo0O0() == null || nativeData.oOOo0O0().size()<=0)
                && nativeData.o0OoOOO0()==null && TextUtils.isEmpty(nativeData.OO0())){
            nativeData.oOoOoo0().openFail("","Bitmap is null");
            return;
        }
        // The view is created before the geometry checks, so a rejected y still leaves a
        // constructed but unbound view.
        NativeMsgView3 msgView = new NativeMsgView3(AdSdkManager.getManager().getCurrentActivity(),(BannerNativeData) nativeData);

        int widthCal = width;
        int xCal = x;
        IntPair im = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getCurrentActivity());
        // Shrink and center when the view would run past the bottom of the screen
        if(y + widthCal >im.getSecond() && y <= im.getSecond()){
            // The width shrinks to exactly the remaining vertical room. Example: screen 1080x1920,
            // y = 1500, width = 600 gives 420, with xCal = (1080-420)/2 = 330.
            widthCal = im.getSecond() - y;
            xCal = (im.getFirst() - widthCal)/2;
        }else if(y > im.getSecond()){
            nativeData.oOoOoo0().openFail("-19","y值大于屏幕高","","");
            return;
        }

        Log.i("AdNativeRend","openMsgWithBottomButton2:width="+widthCal+",height="+height+",x="+xCal+",y="+y+",windowWith="+im.getFirst()+",windowHeight="+im.getSecond());

        HashMap<String,String> paramsMap = nativeData.oOoOoo0().getParams();
        paramsMap.put("width", String.valueOf(widthCal));
        paramsMap.put("height", String.valueOf(height));
        paramsMap.put("x", String.valueOf(xCal));
        paramsMap.put("y", String.valueOf(y));
        paramsMap.put("defStyleAttr",String.valueOf(NativeMsgView3.layoutStyleDefault));

        msgView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
            @Override
            public void onClose() {
                views.remove(nativeData.oOoOoo0());
            }
        });
        msgView.setId(ResourceIds.resD21);
        msgView.bindAd(nativeData.oOoOoo0(),null);
        views.put(nativeData.oOoOoo0(),msgView);
    }

    /**
     * Same flow as openBottomButtonMsg, but built with layoutStyleOne, clamped to 4:3, and given a
     * different view id.
     */
    public final void openScaledBottomButtonMsg(final NativeData nativeData,int width,int height,int x,int y){
        Log.i("AdNativeRend","openMsgWithBottomButton:width="+width+",height="+height+",x="+x+",y="+y);
        if(views.get(nativeData.oOoOoo0()) != null){
            ViewUtils.removeFromParent(views.get(nativeData.oOoOoo0()));
        }
        if(nativeData.o0ooO() == null && (nativeData.oOOo0O0() == null || nativeData.oOOo0O0().size()<=0)
                && nativeData.o0OoOOO0()==null && TextUtils.isEmpty(nativeData.OO0())){
            nativeData.oOoOoo0().openFail("","Bitmap is null");
            return;
        }
        NativeMsgView3 msgView = new NativeMsgView3(AdSdkManager.getManager().getCurrentActivity(),NativeMsgView3.layoutStyleOne,(BannerNativeData) nativeData);

        int widthCal = width;
        int xCal = x;
        IntPair im = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getCurrentActivity());
        // Shrink to a centered 4:3 width when the view would run past the bottom of the screen
        if(y + widthCal >im.getSecond() && y <= im.getSecond()){
            // Example: screen 1080x1920, y = 1200, so 720 * 1.3333334 truncates to 960, and xCal =
            // (1080-960)/2 = 60.
            widthCal = (int)((im.getSecond() - y)*1.3333334F);
            xCal = (im.getFirst() - widthCal)/2;
        }else if(y > im.getSecond()){
            nativeData.oOoOoo0().openFail("-19","y值大于屏幕高","","");
            return;
        }

        Log.i("AdNativeRend","openMsgWithBottomButton2:width="+widthCal+",height="+height+",x="+xCal+",y="+y+",windowWith="+im.getFirst()+",windowHeight="+im.getSecond());

        HashMap<String,String> paramsMap = nativeData.oOoOoo0().getParams();
        paramsMap.put("width", String.valueOf(widthCal));
        paramsMap.put("height", String.valueOf(height));
        paramsMap.put("x", String.valueOf(xCal));
        paramsMap.put("y", String.valueOf(y));
        paramsMap.put("defStyleAttr",String.valueOf(NativeMsgView3.layoutStyleOne));

        msgView.setOnCloseListener(new NativeAdView2.OnCloseListener() {
            @Override
            public void onClose() {
                views.remove(nativeData.oOoOoo0());
            }
        });
        msgView.setId(ResourceIds.resD50);
        msgView.bindAd(nativeData.oOoOoo0(),null);
        views.put(nativeData.oOoOoo0(),msgView);
    }

    /**
     * Used for substyles 4 to 6. Unlike the other open* methods, it builds the view on
     * CoreManager's activity and calls showAd with the final geometry instead of bindAd.
     */
    public final void openNewMsg(final NativeData nativeData,int width,int height,int x,int y){
        Log.i("AdNativeRend","openNewMsg:width="+width+",height="+height+",x="+x+",y="+y);
        if(nativeData.o0ooO() == null && (nativeData.oOOo0O0() == null || nativeData.oOOo0O0().size() <= 0)
                && nativeData.o0OoOOO0() == null && !nativeData.oO0OOOO0().equals("model") && TextUtils.isEmpty(nativeData.OO0())){
            Log.i("AdNativeRend","openNewMsg openFail "+nativeData.oOoOoo0().getParams().toString());
            nativeData.oOoOoo0().openFail("","Not bitmap");
            return;
        }

        if(views.get(nativeData.oOoOoo0()) != null){
            ViewUtils.removeFromParent(views.get(nativeData.oOoOoo0()));
        }

        int widthCal = width;
        // Height is never clamped here; only the width and x are adjusted below.
        int heightCal = height;
        int xCal = x;
        IntPair im = AdConfigProvider.getScreenSize(AdSdkManager.getManager().getCurrentActivity());
        // Shrink and center when the view would run past the bottom of the screen
        if (y + widthCal > im.getSecond() && y <= im.getSecond()) {
            // Example: screen 1080x1920, y = 1400, width = 700 gives widthCal = 520 and xCal =
            // (1080-520)/2 = 280, while heightCal keeps the caller's value.
            widthCal = im.getSecond() - y;
            xCal = (im.getFirst() - widthCal) / 2;
        } else if (y > im.getSecond()) {
            nativeData.oOoOoo0().openFail("-19", "y值大于屏幕高", "", "");
            return;
        }

        Log.i("AdNativeRend", "openMsgWithBottomButton2:width=" + widthCal + ",height=" + heightCal + ",x=" + xCal + ",y=" + y + ",windowWith=" + im.getFirst() + ",windowHeight=" + im.getSecond());

        HashMap<String, String> paramsMap = nativeData.oOoOoo0().getParams();
        paramsMap.put("width", String.valueOf(widthCal));
        paramsMap.put("height", String.valueOf(heightCal));
        paramsMap.put("x", String.valueOf(xCal));
        paramsMap.put("y", String.valueOf(y));

        NativeMsgView2 msgView2 = new NativeMsgView2(CoreManager.getManager().getActivity(),(BannerNativeData) nativeData);
        msgView2.setOnCloseListener(new NativeAdView2.OnCloseListener() {
            @Override
            public void onClose() {
                views.remove(nativeData.oOoOoo0());
            }
        });
        // The computed geometry goes straight to showAd as well as into the params above. The view
        // is stored in the map only after showAd returns.
        msgView2.showAd(nativeData.oOoOoo0(), widthCal, heightCal, xCal, y);
        views.put(nativeData.oOoOoo0(), msgView2);
        Log.i("AdNativeRend","openNewMsg success  id is "+nativeData.oOoOoo0().getId());
    }
}
