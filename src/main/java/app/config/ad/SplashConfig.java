/*
 * Holds the app's splash and launch settings in one shared instance and builds the splash screen
 * view from them. loadConfig reads the ConfigVigame.xml asset, either as plain XML or after
 * decoding the file that AssetUrlRules resolves the name to. It copies every top-level element
 * into configMap, then turns selected keys into typed fields through getConfig and the parse
 * helpers. createSplashView reads those fields back through getInstance() to pick the splash
 * image, health notice rows, age badge and version text, so loadConfig has to run first for them
 * to hold configured values. Tapping the age badge opens a showTextDialog dialog whose text comes
 * from getAgeText.
 */
package app.config.ad;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vi.db.DBUtil;
import com.brilavan.core.kinetic.common.param.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.config.R;
import app.config.codec.AssetUrlRules;
import app.ads.core.CoreManager;
import app.config.remote2.PrivacyAgreement;
import sdk.view.FitTextView;
import app.core.view.DensityUtil;
import app.core.util2.LogHelper2;
import app.core.util2.ScaleUtil;
import app.core.util2.StringEncoder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SplashConfig {
	/**
	 * Shared instance that getInstance creates lazily on first call. createSplashView and
	 * getAgeText read settings through it rather than through this.
	 */
	public static SplashConfig instance = null;
	/**
	 * Filled only by loadConfig: each child element of the XML root becomes one entry, keyed by
	 * tag name, with its text content as the value. If a tag appears twice, the later element
	 * overwrites the earlier one.
	 */
	public ArrayMap<String, String> configMap = new ArrayMap<String, String>();// 解析xml数据放在map里
	public boolean debugEnabled = false;// 调试模式开关
	/**
	 * Holds ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or SCREEN_ORIENTATION_PORTRAIT once
	 * loadConfig has run.
	 */
	public int screenOrientation;// 屏幕显示方向
	public String gameOpenActivity;// 游戏主类名
	public boolean isSdk = true;
	public boolean withSplashAd = true;
	public boolean noSplash = false;
	public String splashFile;// 闪屏图名字
	public boolean blackFirst = false;
	public boolean fixSpecialScreen = true;
	public boolean showCopyright = false;
	public boolean autoFullScreen = true;
	public boolean healthEnable = false;
	public boolean healthMsgEnable = true;
	/**
	 * Milliseconds are not implied by the code; the value is copied as-is from the APPDelayTime
	 * key. The field stays 0 when the key is absent and was never set before.
	 */
	public int appDelayTime;
	public int companyIndex;
	/**
	 * ARGB color applied to every text row of the health notice. It stays 0 (fully transparent)
	 * until loadConfig sets it, and loadConfig's default is opaque black.
	 */
	public int healthColor;
	/**
	 * Bottom margin in raw pixels for the health notice block. -1 tells createSplashView to use
	 * its own 30dp default instead.
	 */
	public int healthBottom;

	/**
	 * Guard set by loadConfig before any parsing, so a second call returns at once, even when the
	 * first call threw partway through.
	 */
	public boolean initialized = false;

	public String copyrightPerson;
	public String copyrightNum;
	public String publicationNum;// 出版
	public String publicationPerson;
	public String registeredNum;// 注册

	public boolean isBc = false;
	public String policyUrl = "";// 隐私政策链接
	public String agreementUrl = "";// 协议链接
	public boolean adTest = false;
	public boolean hideUpdateWindow = false;

	/**
	 * Not synchronized: two threads making the first call at the same moment could each build an
	 * instance.
	 */
	public static SplashConfig getInstance() {
		if (instance == null) {
			instance = new SplashConfig();
		}
		return instance;
	}

	
	public String getCopyrightPerson() {
		return copyrightPerson;
	}

	public void setCopyrightPerson(String copyrightPerson) {
		this.copyrightPerson = copyrightPerson;
	}

	public String getAgeDescription() {
		// Age text is taken from PrivacyAgreement, not from the AgeDes config key.
		String ageDes = PrivacyAgreement.obtain().getSlMsg();
		return ageDes;
	}

	public String getGameOpenActivity() {
		return gameOpenActivity;
	}

	public boolean isAdTest() {
		return adTest;
	}

	public int getHealthBottom() {
		return healthBottom;
	}

	public String getSplashFile() {
		return splashFile;
	}

	public ArrayMap<String, String> getConfigMap() {
		return configMap;
	}

	/**
	 * Returns "" rather than null for a missing key. A key present with a null value is returned
	 * as null.
	 */
	public String getConfigValue(String key) {
		ArrayMap<String, String> configMap = this.configMap;
		if (configMap != null && configMap.containsKey(key)) {
			return this.configMap.get(key);
		}
		return "";
	}

	public boolean isHealthEnable() {
		return healthEnable;
	}
	/**
	 * Below API level 19 this always returns defaultValue, so on such devices every setting in
	 * loadConfig falls back to its default even though configMap was filled. A key mapped to null
	 * also yields the default, which loadConfig relies on to tell whether Permissions is present.
	 */
	public final String getConfig(String key, String defaultValue) {
		if (Build.VERSION.SDK_INT >= 19) {
			if (getConfigMap().containsKey(key) && getConfigMap().get(key) != null) {
				return getConfigMap().get(key);
			} else {
				return defaultValue;
			}
		} else {
			return defaultValue;
		}
	}

	/**
	 * Empty or null text keeps the default. Any other text is true only when it equals "true"
	 * ignoring case, so "yes" or "1" give false.
	 */
	public final boolean parseBoolean(String text, boolean defaultValue) {
		if (!TextUtils.isEmpty(text)) {
			return Boolean.parseBoolean(text);
		} else {
			return defaultValue;
		}
	}

	/**
	 * A non-numeric value throws NumberFormatException. Inside loadConfig this is swallowed by the
	 * outer catch, so every setting after the bad key keeps its previous value.
	 */
	public final int parseInt(String text, int defaultValue) {
		if (!TextUtils.isEmpty(text)) {
			return Integer.parseInt(text);
		} else {
			return defaultValue;
		}
	}

	/**
	 * Parses as a long and then narrows, so eight-digit ARGB values above 0x7FFFFFFF still fit.
	 * For example "FF336699" gives 4281558681 as a long and -13408615 as an int, the same bit
	 * pattern as the color 0xFF336699.
	 */
	public final int parseHexInt(String text, int defaultValue) {
		if (!TextUtils.isEmpty(text)) {
			return (int) Long.parseLong(text, 16);
		} else {
			return defaultValue;
		}
	}

	public int getProtocolFlag() {
		// Comes from PrivacyAgreement. createSplashView maps 1, 2 and 3 to badge images, and any
		// other value hides the badge.
		int oldFlag = PrivacyAgreement.obtain().getSlLevel();
		return oldFlag;
	}

	@SuppressWarnings({"TryFinallyCanBeTryWithResources", "unused"})
	public void loadConfig(Context context) {
		// Runs at most once per instance, because the flag is set before the try block.
		if (initialized){
			return;
		}
		initialized = true;
		InputStream stream;
		try {
			// When AssetUrlRules maps the name to a different, non-empty asset, that asset holds
			// the config in encoded form. Otherwise the plain XML asset is opened directly.
			String url = AssetUrlRules.obtain().resolve("ConfigVigame.xml");
			if (!TextUtils.isEmpty(url) && !url.equals("ConfigVigame.xml")) {
				InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(url));
				BufferedReader br = new BufferedReader(inputStreamReader);
				StringBuffer sb = new StringBuffer();
				String data;
				// readLine drops line breaks, so the encoded text is joined into one continuous
				// string before decoding.
				while ((data = br.readLine()) != null) {
					sb.append(data);
				}
				br.close();
				// The payload is decoded twice in a row. The second pass works on the string form
				// of the first result, and only the output of both passes is valid XML.
				byte[] tmp = StringEncoder.decode(sb.toString());
				tmp = StringEncoder.decode(new String(tmp));
				String dataString = new String(tmp);
				LogHelper2.debug("ConfigVigame", "config data->" + dataString);
				// The decoded text is re-encoded as UTF-8 so that the DOM parser below reads the
				// same stream type on both branches.
				stream = new ByteArrayInputStream(dataString.getBytes("UTF-8"));
			} else {
				stream = context.getAssets().open("ConfigVigame.xml");
			}
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document document = builder.parse(stream);
			Element root = document.getDocumentElement();
			if (root != null) {
				NodeList rootChild = root.getChildNodes();
				if (rootChild != null) {
					// Only element children are stored. Text and comment nodes between elements,
					// such as whitespace, are skipped. Nested elements are flattened into their
					// parent's text content.
					for (int idx = 0; idx < rootChild.getLength(); ++idx) {
						if (rootChild.item(idx).getNodeType() == Node.ELEMENT_NODE) {
							getConfigMap().put(rootChild.item(idx).getNodeName(), rootChild.item(idx).getTextContent());
						}
					}
				}
				// 设置屏幕方向
				int screenOrientation = SCREEN_ORIENTATION_LANDSCAPE;
				// Only the value "landscape" (any case) selects landscape. A missing, empty or
				// other value, such as "sensorLandscape", gives portrait.
				String te = getConfig("ScreenOrientation", "");
				if (!te.equalsIgnoreCase("landscape")) {
					screenOrientation = SCREEN_ORIENTATION_PORTRAIT;
				}
				setScreenOrientation(screenOrientation);
				// Each boolean setting uses its current field value as the default, so a missing
				// key leaves the field unchanged rather than resetting it.
				setDebug(parseBoolean(getConfig("Debug", ""), debugEnabled));
				setGameOpenActivity(getConfig("GameOpenActivity", ""));
				setSplashFile(getConfig("SplashFile", ""));
				setCompany(getConfig("Company", ""));
				setSdk(parseBoolean(getConfig("IsSDK", ""), isSdk));
				setWithSplashAd(parseBoolean(getConfig("WithSplashAD", ""), withSplashAd));
				setNoSplash(parseBoolean(getConfig("NoSplash", ""), noSplash));
				setBlackFirst(parseBoolean(getConfig("BlackFirst", ""), blackFirst));
				setFixSpecialScreen(parseBoolean(getConfig("FixSpecialScreen", ""), fixSpecialScreen));
				setCopyright(parseBoolean(getConfig("Copyright", ""), showCopyright));
				setAutoFullScreen(parseBoolean(getConfig("AutoFullScreen", ""), autoFullScreen));
				setSplashTime(parseInt(getConfig("SplashTime", ""), 3000));
				// The default here is the shared instance's current delay, not this object's. When
				// both are the same object, a missing key leaves the value as it was.
				setAppDelayTime(parseInt(getConfig("APPDelayTime", ""), getInstance().getAppDelayTime()));
				setDelaySplashAd(parseInt(getConfig("DelaySplashAD", ""), 0));
				setCompanyIndex(parseInt(getConfig("CompanyIndex", ""), 0));
				setAutoProtocol(parseInt(getConfig("AutoProtocol", ""), -1));
				setIgnorePermissionActivity(parseBoolean(getConfig("IgnorePermissionActivity", ""), false));
				setHealthEnable(parseBoolean(getConfig("HealthEnable", ""), healthEnable));
				setHealthMsgEnable(parseBoolean(getConfig("HealthMsgEnable", ""), healthMsgEnable));
				setCopyrightPerson(getConfig("CopyrightPerson", ""));
				setCopyrightNum(getConfig("CopyrightNum", ""));
				setPublicationNum(getConfig("PublicationNum", ""));
				setPublicationPerson(getConfig("PublicationPerson", ""));
				setRegisteredNum(getConfig("RegisteredNum", ""));
				// HealthColor is read as hex without a leading "#" or "0x". A missing key gives
				// opaque black.
				setHealthColor(parseHexInt(getConfig("HealthColor", ""), 0xFF000000));
				// A missing key stores -1, which createSplashView treats as "use the 30dp default
				// margin".
				setHealthBottom(parseInt(getConfig("HealthBottom", ""), -1));
				setIsBc(parseBoolean(getConfig("IsBC", ""), isBc));
				setAdTest(parseBoolean(getConfig("ADTest", ""), adTest));
				setHideUpdateWindow(parseBoolean(getConfig("HideUpdateWin", ""), hideUpdateWindow));
				setPolicyUrl(getConfig("PolicyUrl", ""));
				setAgreementUrl(getConfig("AgreementUrl", ""));
				setAgeLimit(parseInt(getConfig("AgeLimit", ""), 0));
				setAgeDes(getConfig("AgeDes", ""));
				// A null lookup means the key is absent (or the API level is below 19), and only
				// then are the two default permissions applied. A present but empty value sets
				// nothing. Otherwise the value is split on commas with no trimming, so "A, B"
				// gives "A" and " B".
				if(getConfig("Permissions",null)!=null){
					String permissions  =  getConfig("Permissions", "");
					if(!TextUtils.isEmpty(permissions)){
						setPermissions(permissions.split(","));
					}
				}else{
					setPermissions(new String[]{"READ_PHONE_STATE", "WRITE_EXTERNAL_STORAGE"});
				}
			}
		} catch (Exception ignore) {
		}
	}
	public void setDebug(boolean debugEnabled) {
		this.debugEnabled = debugEnabled;
	}

	public void setScreenOrientation(int screenOrientation) {
		this.screenOrientation = screenOrientation;
	}

	public int getScreenOrientation() {
		return screenOrientation;
	}

	public void setGameOpenActivity(String gameOpenActivity) {
		this.gameOpenActivity = gameOpenActivity;
	}

	public void setAutoProtocol(int autoProtocol) {
	}

	public void setCompany(String company) {
	}

	public void setAgeDes(String ageDes) {
	}

	public void setAdTest(boolean adTest) {
		this.adTest = adTest;
	}

	public void setHideUpdateWindow(boolean hideUpdateWindow) {
		this.hideUpdateWindow = hideUpdateWindow;
	}

	public void setSdk(boolean sdk) {
		isSdk = sdk;
	}

	public boolean isSdkEnabled() {
		return isSdk;
	}

	public void setWithSplashAd(boolean withSplashAd) {
		this.withSplashAd = withSplashAd;
	}

	public void setNoSplash(boolean noSplash) {
		this.noSplash = noSplash;
	}

	/**
	 * 是否显示健康忠告
	 */
	public void setHealthEnable(boolean healthEnable) {
		this.healthEnable = healthEnable;
	}

	/**
	 * 是否显示提示信息
	 */
	public void setHealthMsgEnable(boolean healthMsgEnable) {
		this.healthMsgEnable = healthMsgEnable;
	}

	public void setIgnorePermissionActivity(boolean ignorePermissionActivity) {

	}

	public void setIsBc(boolean isBc) {
		this.isBc = isBc;
	}

	public boolean isBc() {
		return isBc;
	}

	public void setSplashTime(int time){
	}
	/**
	 * 设置闪屏图名字：assets目录
	 */
	public void setSplashFile(String splashFile) {
		this.splashFile = splashFile;
	}

	/**
	 * 是否黑屏启动
	 */
	public void setBlackFirst(boolean bg) {
		this.blackFirst = bg;
	}

	/**
	 * 设置底部版权信息
	 */
	public void setCopyright(boolean copyright) {
		this.showCopyright = copyright;
	}

	public void setDelaySplashAd(int delaySplashAd) {
	}

	/**
	 * 隐私政策链接
	 */
	public String getPolicyUrl() {
		return policyUrl;
	}

	public void setPolicyUrl(String policyUrl) {
		this.policyUrl = policyUrl;
	}

	/**
	 * 服务协议链接
	 */
	public String getAgreementUrl() {
		return agreementUrl;
	}

	public void setAgreementUrl(String agreementUrl) {
		this.agreementUrl = agreementUrl;
	}

	/**
	 * 特殊屏幕适配
	 */
	public void setFixSpecialScreen(boolean fix) {
		this.fixSpecialScreen = fix;
	}

	public void setAutoFullScreen(boolean autoFullScreen) {
		this.autoFullScreen = autoFullScreen;
	}
	
	public boolean isHealthMsgEnable(){
		return healthMsgEnable;
	}

	public void setAppDelayTime(int appDelayTime) {
		this.appDelayTime = appDelayTime;
	}

	public int getAppDelayTime() {
		return appDelayTime;
	}
	
	public void setCompanyIndex(int index){
		this.companyIndex = index;
	}
	
	public void setAgeLimit(int age){
	}
	
	public int getCompanyIndex(){
		return companyIndex;
	}

	public String getRegisteredNum() {
		return registeredNum;
	}

	public void setRegisteredNum(String registeredNum) {
		this.registeredNum = registeredNum;
	}

	public String getPublicationNum() {
		return publicationNum;
	}

	public void setPublicationNum(String publicationNum) {
		this.publicationNum = publicationNum;
	}

	public String getPublicationPerson() {
		return publicationPerson;
	}

	public void setPublicationPerson(String publicationPerson) {
		this.publicationPerson = publicationPerson;
	}

	public String getCopyrightNum() {
		return copyrightNum;
	}

	public void setCopyrightNum(String copyrightNum) {
		this.copyrightNum = copyrightNum;
	}

	public int getHealthColor() {
		return healthColor;
	}

	public void setHealthColor(int healthColor) {
		this.healthColor = healthColor;
	}

	public void setHealthBottom(int healthBottom) {
		this.healthBottom = healthBottom;
	}

	public void setPermissions(String[] permissions){

	}
	public boolean isNoSplash() {
		return noSplash;
	}

	/**
	 * Shorthand that builds the view with the age badge allowed to show.
	 */
	public View createSplashView(Context context,boolean bgMode){
		return createSplashView(context,bgMode,true);
	}

	/**
	 * Returns a plain black full-screen image when bgMode is true. It returns null when NoSplash
	 * is set. Otherwise it inflates a layout: an app-provided custom_splash_layout is used as-is,
	 * while the built-in vigame_splash_layout is filled with the splash image, health notice rows,
	 * age badge and version text. Any non-null result gets a touch handler that consumes every
	 * touch.
	 */
	public View createSplashView(final Context context, boolean bgMode,boolean canClose) {
		LogHelper2.debug("qqqqqq"," createSplashView  ");
		View contentView =null;
		if (bgMode){
			 ViewGroup.LayoutParams lpParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			 ImageView image = new ImageView(context);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setLayoutParams(lpParams);
			// No image is set, so this view shows only the black background.
			image.setBackgroundColor(0xFF000000);
			contentView = image;
		}else{
        	if (!getInstance().isNoSplash()) {
    			// Reads the "unity.splash-mode" manifest metadata. "0" gives FIT_CENTER, "1" or
    			// any other value leaves FIT_XY, and "2" gives CENTER_CROP.
    			String scaleType = ScaleUtil.getMetaData(context, "unity.splash-mode");
    			ImageView.ScaleType type = ImageView.ScaleType.FIT_XY;
    
    			if (scaleType.equals("0")) {// FIT_CENTER
    				type = ImageView.ScaleType.FIT_CENTER;
    			} else if (scaleType.equals("1")) {// FIT_XY
    				type = ImageView.ScaleType.FIT_XY;
    			} else if (scaleType.equals("2")) {// CENTER_CROP
    				type = ImageView.ScaleType.CENTER_CROP;
    			}
    			// Resources are looked up by name at run time, so an app can supply its own layout
    			// without code changes. An identifier of 0 means no such layout exists.
    			int customSplashLayout = context.getResources().getIdentifier("custom_splash_layout", "layout",context.getPackageName());
    			if (customSplashLayout > 0) {
    				// The custom layout is returned without any splash image, health rows or
    				// version text being applied to it.
    				contentView = View.inflate(context,customSplashLayout, null);
    			}else{
    				int vigameSplashLayout = context.getResources().getIdentifier("vigame_splash_layout", "layout",context.getPackageName());
    				 if (vigameSplashLayout> 0) {
   					 	contentView = View.inflate(context, vigameSplashLayout, null);
   					 	ImageView splash = (ImageView) contentView.findViewById(R.id.splash);
   					 	splash.setScaleType(type);
   					 	// For FIT_XY the image view is also stretched to fill the frame, so the
   					 	// bitmap covers the whole screen.
   					 	if(type == ImageView.ScaleType.FIT_XY){
   					 	splash.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
   					 	}
   					 	// An explicit SplashFile asset takes priority over the drawable resources.
   					 	// If opening it fails, the stack trace is printed and the image view is
   					 	// left without an image.
   					 	if (!TextUtils.isEmpty(getInstance().getSplashFile())) {
   							InputStream is;
   							try {
   								is = context.getAssets().open(getInstance().getSplashFile());
   								Bitmap bitmap = BitmapFactory.decodeStream(is);
   								is.close();
   								splash.setImageBitmap(bitmap);
   							} catch (IOException e) {
   								e.printStackTrace();
   							}
   						} else {
   							double scale = 0;
   							int w = context.getResources().getDisplayMetrics().widthPixels;
   							int h = context.getResources().getDisplayMetrics().heightPixels;
   							LogHelper2.debug("createSplashView", "w:"+ w +",h:"+h);
   							// The shorter screen side is always passed first, so the same device
   							// gives the same scale in portrait and in landscape.
   							if (w < h) {
   								scale = ScaleUtil.computeScale(w, h, 1);
   							} else {
   								scale = ScaleUtil.computeScale(h, w, 1);
   							}
   							LogHelper2.debug("createSplashView", "scale:"+ scale);
   							int splashResId;
   							// A scale below 0.8 picks bg_splash_vigame, and anything else picks
   							// bg_big_splash_vigame. If the chosen drawable does not exist in the
   							// app, no image is set.
   							if (scale < 0.8) {
   								splashResId  = context.getResources().getIdentifier("bg_splash_vigame", "drawable", context.getPackageName());
   							} else {
   								splashResId  = context.getResources().getIdentifier("bg_big_splash_vigame", "drawable", context.getPackageName());
   							}
   							  
   							  if (splashResId > 0) {
								   splash.setImageResource(splashResId );
							  }
   						}
   						LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.splash_content);
   						
   						int margin = DensityUtil.dp2px(context, 6);
   						int margin_bottom = DensityUtil.dp2px(context, 30);
   						int mSdefaultFitMaxTextSize = 12;// 默认12sp
   						// Landscape uses 14sp for the fitted rows. Portrait and undefined
   						// orientations use 12sp.
   						int orientation = context.getResources().getConfiguration().orientation;
   						if (orientation == Configuration.ORIENTATION_LANDSCAPE ) {
   							mSdefaultFitMaxTextSize = 14;// 14sp
   						}else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
   							mSdefaultFitMaxTextSize = 12;// 12sp
   						}
   						
   						if (getInstance().isHealthEnable()) {
   							
   							
   							// A configured HealthBottom is used as raw pixels with no dp
   							// conversion, while the default is 30dp converted to pixels. The side
   							// margins are 6dp in both cases.
   							if (getInstance().getHealthBottom() != -1) {
   								FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
   								int left_bottom = getInstance().getHealthBottom();
   								ll.setMargins(margin, 0, margin, left_bottom);
   								linearLayout.setLayoutParams(ll);
   							} else {
   								FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
   								ll.setMargins(margin, 0, margin, margin_bottom);
   								linearLayout.setLayoutParams(ll);
   							}
   							TextView tv_app_name = new TextView(context);
   							tv_app_name.setMaxLines(1);
   							tv_app_name.setGravity(Gravity.CENTER);
   							tv_app_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
   							// This black color is overwritten later by the configured health
   							// color, like the colors of every other row.
   							tv_app_name.setTextColor(context.getResources().getColor(android.R.color.black));
   							
   							tv_app_name.setText(context.getResources().getString(R.string.vg_app_name));
   							tv_app_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
   							
   							final FitTextView tv_company = new FitTextView(context);
   							tv_company.setMaxLines(1);
   							tv_company.setGravity(Gravity.CENTER);
   							tv_company.setTextColor(context.getResources().getColor(android.R.color.black));
   							// FitTextView takes pixel sizes for its 14dp maximum and 8dp minimum,
   							// while the initial text size below is given in sp.
   							tv_company.setmMaxTextSize(DensityUtil.dp2px(context, 14));// 最大值
   							tv_company.setmMinTextSize(DensityUtil.dp2px(context, 8));
   							// setmMargin-控件宽度的左右间隔长度
   							tv_company.setmMargin(DensityUtil.dp2px(context, 6));
   							tv_company.setVisibility(View.GONE);
   							
   							float mMyFitMaxTextSize = mSdefaultFitMaxTextSize;
   							tv_company.setTextSize(TypedValue.COMPLEX_UNIT_SP,mMyFitMaxTextSize);
   							
   							// Each fitted row is created hidden and posts itself visible 100 ms
   							// later.
   							tv_company.postDelayed(new Runnable() {
   								@Override
   								public void run() {
   									tv_company.setVisibility(View.VISIBLE);
   								}
   							}, 100);
   							
   							
   							final FitTextView tv_notice = new FitTextView(context);
   							tv_notice.setMaxLines(1);
   							tv_notice.setGravity(Gravity.CENTER);
   							tv_notice.setTextColor(context.getResources().getColor(android.R.color.black));
   							tv_notice.setmMaxTextSize(DensityUtil.dp2px(context, 14));// 最大值
   							tv_notice.setmMinTextSize(DensityUtil.dp2px(context, 8));
   							// setmMargin-控件宽度的左右间隔长度
   							tv_notice.setmMargin(DensityUtil.dp2px(context, 6));
   							tv_notice.setVisibility(View.GONE);
   							
   							tv_notice.setTextSize(TypedValue.COMPLEX_UNIT_SP,mMyFitMaxTextSize);
   							
   							tv_notice.postDelayed(new Runnable() {
   								@Override
   								public void run() {
   									tv_notice.setVisibility(View.VISIBLE);
   								}
   							}, 100);
   							
   							
   							final FitTextView tv_copyright = new FitTextView(context);
   							tv_copyright.setMaxLines(1);
   							tv_copyright.setGravity(Gravity.CENTER);
   							tv_copyright.setTextColor(context.getResources().getColor(android.R.color.black));
   							tv_copyright.setmMaxTextSize(DensityUtil.dp2px(context, 14));// 最大值
   							tv_copyright.setmMinTextSize(DensityUtil.dp2px(context, 8));
   							// setmMargin-控件宽度的左右间隔长度
   							tv_copyright.setmMargin(DensityUtil.dp2px(context, 6));
   							
   							tv_copyright.setTextSize(TypedValue.COMPLEX_UNIT_SP,mMyFitMaxTextSize);
   							
   							tv_copyright.postDelayed(new Runnable() {
   								@Override
   								public void run() {
   									tv_copyright.setVisibility(View.VISIBLE);
   								}
   							}, 100);
   							
   							
   							final FitTextView tv_publication = new FitTextView(context);
   							tv_publication.setMaxLines(1);
   							tv_publication.setGravity(Gravity.CENTER);
   							tv_publication.setTextColor(context.getResources().getColor(android.R.color.black));
   							tv_publication.setmMaxTextSize(DensityUtil.dp2px(context, 14));// 最大值
   							tv_publication.setmMinTextSize(DensityUtil.dp2px(context, 8));
   							// setmMargin-控件宽度的左右间隔长度
   							tv_publication.setmMargin(DensityUtil.dp2px(context, 6));
   							
   							tv_publication.setTextSize(TypedValue.COMPLEX_UNIT_SP,mMyFitMaxTextSize);
   							
   							tv_publication.postDelayed(new Runnable() {
   								@Override
   								public void run() {
   									tv_publication.setVisibility(View.VISIBLE);
   								}
   							}, 100);
   							
   							
   							final FitTextView tv_registered = new FitTextView(context);
   							tv_registered.setMaxLines(1);
   							tv_registered.setGravity(Gravity.CENTER);
   							tv_registered.setTextColor(context.getResources().getColor(android.R.color.black));
   							tv_registered.setmMaxTextSize(DensityUtil.dp2px(context, 14));// 最大值
   							tv_registered.setmMinTextSize(DensityUtil.dp2px(context, 8));
   							// setmMargin-控件宽度的左右间隔长度
   							tv_registered.setmMargin(DensityUtil.dp2px(context, 6));
   							
   							tv_registered.setTextSize(TypedValue.COMPLEX_UNIT_SP,mMyFitMaxTextSize);
   							
   							tv_registered.postDelayed(new Runnable() {
   								@Override
   								public void run() {
   									tv_registered.setVisibility(View.VISIBLE);
   								}
   							}, 100);
   							
   							
   							
   							String companyText = context.getResources().getString(R.string.vg_company);
   							tv_company.setText(companyText);
   							tv_notice.setText(R.string.vg_notice);
   							
   							// 以下各行按公司文本的宽度用全角空格居中
   							String copyrightText = getInstance().getCopyrightPerson() + "　" + getInstance().getCopyrightNum();
   							// The full-width separator is always part of this string, so it is
   							// never empty. Whether the row is shown is decided later, when the
   							// person and number fields are checked.
   							if(!TextUtils.isEmpty(copyrightText)){
   							    int len_1_index = copyrightText.length();
   		            	        float len = 0;
   		            	        // Estimates the display width in full-width units: ASCII letters
   		            	        // and digits count 0.5 and every other character counts 1. For
   		            	        // example, 4 digits plus 6 Chinese characters gives 2 + 6 = 8.
   		            	        while (--len_1_index >= 0) {
   		            	            char c = copyrightText.charAt(len_1_index);
   		            	            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
   		            	                len += 0.5;
   		            	            }else {
   		            	                len ++;
   		            	            }
   		            	        }
   		            	        if(companyText.length() > len){
   		            	        	// Pads both sides with half the width difference plus one
   		            	        	// full-width space. With a company text of 20 characters and a
   		            	        	// width of 8, this gives (int)((20 - 8) / 2 + 1) = 7 spaces on
   		            	        	// each side.
   		            	        	int len2 = (int)((companyText.length() - len)/2+1);
   									if(len2 > 0){
   		            	        		StringBuffer sb = new StringBuffer();
   		            	        		for(int i=0; i<len2; i++){
   		            	        			sb.append("　");
   		            	        		}
   										copyrightText = sb.toString() + copyrightText + sb.toString();
   		            	        		tv_copyright.setText(copyrightText);
   		            	        	}else{
   		            	        		tv_copyright.setText(copyrightText);
   		            	        	}
   		            	        }else{
   		            	        	tv_copyright.setText(copyrightText);
   		            	        }
   							}
   							
   							String publicationText = getInstance().getPublicationNum() + "　" + getInstance().getPublicationPerson();
   							if (!TextUtils.isEmpty(publicationText)) {
   								int len_1_index = publicationText.length();
   		            	        float len = 0;
   		            	        while (--len_1_index >= 0) {
   		            	            char c = publicationText.charAt(len_1_index);
   		            	            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
   		            	                len += 0.5;
   		            	            }else {
   		            	                len ++;
   		            	            }
   		            	        }
   		            	        if(companyText.length() > len){
   		            	        	int len2 = (int)((companyText.length() - len)/2+1);
   		            	        	if(len2 > 0){
   		            	        		StringBuffer sb = new StringBuffer();
   		            	        		for(int i=0; i<len2; i++){
   		            	        			sb.append("　");
   		            	        		}
   		            	        		publicationText = sb.toString() + publicationText + sb.toString();
   		            	        	}
   		            	        	tv_publication.setText(publicationText);
   		            	        }else{
   		            	        	tv_publication.setText(publicationText);
   		            	        }
   							}
   							// Unlike the two rows above, this row has no separator, so an empty
   							// registration number skips both the padding and setText.
   							String registeredText = getInstance().getRegisteredNum();
   							if (!TextUtils.isEmpty(registeredText)) {
   								int len_1_index = registeredText.length();
   		            	        float len = 0;
   		            	        while (--len_1_index >= 0) {
   		            	            char c = registeredText.charAt(len_1_index);
   		            	            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
   		            	                len += 0.5;
   		            	            }else {
   		            	                len ++;
   		            	            }
   		            	        }
   	
   		            	        if(companyText.length() > len){
   		            	        	int len2 = (int)((companyText.length() - len)/2+1);
   									LogHelper2.debugLog("CogfigVigame","len:"+len2);
   									if(len2 > 0){
   		            	        		StringBuffer sb = new StringBuffer();
   		            	        		for(int i=0; i<len2; i++){
   		            	        			sb.append("　");
   		            	        		}
   		            	        		registeredText = sb.toString() + registeredText + sb.toString();
   		            	        	}
   		            	        	tv_registered.setText(registeredText);
   		            	        }else{
   		            	        	tv_registered.setText(registeredText);
   		            	        }
   							}
   							
   							// Every row, including the app name, takes the configured health
   							// color.
   							tv_app_name.setTextColor(getInstance().getHealthColor());
   							tv_company.setTextColor(getInstance().getHealthColor());
   							tv_notice.setTextColor(getInstance().getHealthColor());
   							tv_copyright.setTextColor(getInstance().getHealthColor());
   							tv_publication.setTextColor(getInstance().getHealthColor());
   							tv_registered.setTextColor(getInstance().getHealthColor());
   							
   							int visibility;
   							// The app name, company and notice rows share one visibility: shown
   							// only when the company string is non-empty and HealthMsgEnable is
   							// true.
   							if(tv_company.getText().length() > 0 && getInstance().isHealthMsgEnable()){
   								visibility = View.VISIBLE;
   							}else{
   								visibility = View.GONE;
   							}
   							
   							tv_app_name.setVisibility(visibility);
   							tv_company.setVisibility(visibility);
   							tv_notice.setVisibility(visibility);
   							
   							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
   							
   							// 避免销毁多次创建视图，先将之前创建的View清空
   							linearLayout.removeAllViews();
   							// The flag is read once and captured, so the click handler uses the
   							// value from view creation even if PrivacyAgreement changes later.
   							final int protocolFlag = getProtocolFlag();
   							ImageView iv1 = new ImageView(context);
   							switch (protocolFlag) {
   							case 1:
   								iv1.setVisibility(View.VISIBLE);
   								iv1.setImageDrawable(context.getResources().getDrawable(R.drawable.vg_age_18));
   								break;
   							case 2:
   								iv1.setVisibility(View.VISIBLE);
   								iv1.setImageDrawable(context.getResources().getDrawable(R.drawable.vg_age_8));
   								break;
   							case 3:
   								iv1.setVisibility(View.VISIBLE);
   								iv1.setImageDrawable(context.getResources().getDrawable(R.drawable.vg_age_12));
   								break;
   							default:
   								iv1.setVisibility(View.GONE);
   								break;
   							}
   							
   							
   							// When the splash cannot be closed, the badge is hidden whatever the
   							// flag is, which also disables its dialog.
   							if(!canClose){
   								iv1.setVisibility(View.GONE);
   							}
   							
   							iv1.setOnClickListener(new View.OnClickListener() {
   								@Override
   								public void onClick(View v) {
   									// The dialog opens only when a non-empty age description is
   									// found, so a tap can do nothing.
   									String ageDes = getAgeText(context, protocolFlag);
   									if (!TextUtils.isEmpty(ageDes))
   										showTextDialog(context, ageDes);
   								}
   							});
   							// The badge is fixed at 40 x 50 dp and centered horizontally, with
   							// 20dp below it.
   							int width = DensityUtil.dp2px(context, 40);
   							int height = DensityUtil.dp2px(context, 50);
   							
   							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,height);
   							
   							lp.bottomMargin = DensityUtil.dp2px(context, 20);
   							lp.gravity = Gravity.CENTER_HORIZONTAL;
   							linearLayout.addView(iv1, lp);
   							linearLayout.addView(tv_app_name, params);
   							linearLayout.addView(tv_company, params);
   							linearLayout.addView(tv_notice, params);
   							if(TextUtils.isEmpty(getInstance().getCopyrightPerson()) && TextUtils.isEmpty(getInstance().getCopyrightNum())){
   							    tv_copyright.setVisibility(View.GONE);
   							}else{
   							    LogHelper2.debugLog("ConfigVigame","--------tv_copyright_person---------");
   							    linearLayout.addView(tv_copyright, params);
   							}
   							
   							if(TextUtils.isEmpty(getInstance().getPublicationNum()) && TextUtils.isEmpty(getInstance().getPublicationPerson())){
   							    tv_publication.setVisibility(View.GONE);
   							}else{
   							    linearLayout.addView(tv_publication, params);
   							}
   							
   							if(TextUtils.isEmpty(getInstance().getRegisteredNum())){
   							    tv_registered.setVisibility(View.GONE);
   							}else{
   							    linearLayout.addView(tv_registered, params);
   							}
   						}
   				}
   		
   				// The version text comes from Utils.get_c_lsn. An empty value hides the version
   				// view instead of leaving blank space.
   				String version = Utils.get_c_lsn();
   				TextView tv_sdk_version = (TextView) contentView.findViewById(R.id.sdk_version_text);
   				if (!TextUtils.isEmpty(version)) {
   					tv_sdk_version.setText(version);
   					tv_sdk_version.setVisibility(View.VISIBLE);
   				} else {
   					tv_sdk_version.setVisibility(View.GONE);
   				}
	
    			}
    		}
		}
		if (contentView!= null){
			contentView.setOnTouchListener(new View.OnTouchListener() {
				// Counts ACTION_DOWN events inside the top-left 200 x 200 pixel corner. Taps
				// elsewhere leave the count unchanged.
				public int temp_times = 0;
				@Override
				public boolean onTouch(View view, MotionEvent e) {
					if (e.getAction() == MotionEvent.ACTION_DOWN) {
						float x = e.getX();
						float y = e.getY();
						LogHelper2.debug("qqqqqq"," temp_times = " + temp_times);
						// 左上角连续点击三次打开调试数据库
						if (x < 200 && y < 200) {
							temp_times++;
							if (temp_times >= 3) {
								// After opening, the counter drops to -1000, so a repeat needs
								// 1003 more corner taps on this same view.
								temp_times = -1000;
								try {
									// The database is opened with the core manager's context, not
									// the context passed to createSplashView. Failures are only
									// printed.
									DBUtil.openDB(CoreManager.getManager().getContext());
								} catch (Exception ex) {
									ex.printStackTrace();
								}
								LogHelper2.debug("qqqqqq"," DB = " + Utils.getDB());
							}
						}
					}
					// Returning true consumes every touch, so taps do not reach views beneath the
					// splash.
					return true;
				}
			});
		}
		return contentView;
	}
	
	
	/**
	 * Flags other than 3 always return PrivacyAgreement's description, even when it is empty. Flag
	 * 3 returns that description only if the current flag is still 3 and the text is not empty.
	 * Otherwise it falls back to the vg_age_desc_8 string. For example, flag 3 with an empty
	 * description gives the fallback string.
	 */
	public String getAgeText(Context context, int protocolFlag) {
		LogHelper2.debugLog("ConfigVigame","flag:"+protocolFlag);
		String ageDes;
		if (protocolFlag != 3 || getInstance().getProtocolFlag() == protocolFlag) {
			ageDes = getInstance().getAgeDescription();
			LogHelper2.debugLog("Protocol","ageDes:"+ageDes);
			if (protocolFlag != 3 || !TextUtils.isEmpty(ageDes))
				return ageDes;
		} 
		ageDes = context.getResources().getString(R.string.vg_age_desc_8);
		return ageDes;
	}

	public void showTextDialog(final Context context, String msg) {
		// Builds a modal text dialog from the vg_text_dialog layout with the SDK_Dialog style.
		final Dialog dialog = new Dialog(context,R.style.SDK_Dialog);
		final LayoutInflater factory = LayoutInflater.from(context);
		View text_dialog_view = factory.inflate(R.layout.vg_text_dialog, null);
		TextView tv_tltle = (TextView) text_dialog_view.findViewById(R.id.title);
		tv_tltle.setText(context.getResources().getString(R.string.vg_sl_title));
		TextView tv_msg = (TextView) text_dialog_view.findViewById(R.id.content);
		tv_msg.setScrollbarFadingEnabled(false);// 防止隐藏滚动条
		// Long messages scroll inside the view instead of growing past half the screen height. For
		// example, a screen 2000 pixels tall caps the text at 1000.
		int maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;// 最大高度：屏幕高度一半
		tv_msg.setMaxHeight(maxHeight);
		tv_msg.setMovementMethod(ScrollingMovementMethod.getInstance());
		tv_msg.setText(msg);
		TextView bt_ok = (TextView) text_dialog_view.findViewById(R.id.confirm);
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.ALPHA, new float[] { 0.0f, 1.0f, 300 });
				animator.start();
				dialog.dismiss();
			}
		});

		dialog.setContentView(text_dialog_view);
		// Back presses and outside taps are ignored, so the confirm button is the only way to
		// close the dialog.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// The window size is set after show(), when the dialog window exists with its attributes.
		// The width becomes 80% of the screen width, for example 864 pixels on a screen 1080
		// pixels wide, and the height wraps the content.
		Window win = dialog.getWindow();
		WindowManager.LayoutParams lp = win.getAttributes();
		
		lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);

		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);
	
		
	}


}
