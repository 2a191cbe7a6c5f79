package app.clock.util.appinfo.defaults

import android.app.Activity
import android.content.Context
import app.ads.loader.ClientConfig
import app.core.info.AppInfo
import app.core.info.FeatureSwitches
import app.device.utils.InstalledPackageHelper
import app.device.utils.ManifestMetaData
import app.lifecycle.scope.AppLogger
import app.lifecycle4.ObservableField2
import app.media.model.Result2
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor

class AppInfoProvider : AppInfo {

    private val loginState = ObservableField2(false)

    private val featureFlags = DefaultFeatureFlags()

    override fun getFeatureSwitches(): FeatureSwitches {
        return featureFlags
    }

    override fun getAppId(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppLogger.AppContextProvider.getApplication(), 
            StringDecryptor.decryptString(byteArrayOf(), 67), 
            ""
        )
    
    override fun getAppKey(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppLogger.AppContextProvider.getApplication(), 
            StringDecryptor.decryptString(byteArrayOf(), 95), 
            ""
        )
    
    override fun getAppSecret(): String = ""
    
    override fun getAppName(): String = 
        InstalledPackageHelper.getCurrentAppLabel(
            AppLogger.AppContextProvider.getApplication()
        ).toString()
    
    override fun getAppVersion(): String = 
        InstalledPackageHelper.getCurrentVersionName(
            AppLogger.AppContextProvider.getApplication()
        )
    
    override fun getPackageName(): String = 
        AppLogger.AppContextProvider.getApplication().packageName
    
    override fun getProjectId(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppLogger.AppContextProvider.getApplication(), 
            StringDecoder.decryptString(byteArrayOf(), 3), 
            ""
        )
    
    override val channelId: Int get() = 1
    
    override val versionCode: Int get() = 3
    
    override fun getAppType(): Int = 4
    
    override fun getSdkCode(): Int = 2
    
    override fun getLoginState(): ObservableField2<Boolean> = loginState
    
    override fun setUserId(userId: String) {
        
    }
    
    override fun init(context: Context) {
        ClientConfig.getReader().getConfig().report(
            Result2.FACTORY.createWithDefaults(StringDecoder.decryptString(byteArrayOf(), 91))
        )
    }
    
    override fun setDebugLevel(level: Int) {
        
    }
    
    override fun attachActivity(activity: Activity) {
        
    }
    
    override fun detachActivity(activity: Activity) {
        
    }
    
    override fun setCurrentActivity(currentActivity: Activity) {
        
    }
    
    override fun getDeviceId(): String = 
        StringDecryptor.decryptString(byteArrayOf(), 206)

    override fun getOaid(): String = ""
    
    override fun getChannel(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppLogger.AppContextProvider.getApplication(), 
            StringDecoder.decryptString(byteArrayOf(), 234), 
            StringDecryptor.decryptString(byteArrayOf(), 70)
        )
    
    override fun getLsn(): String = 
        StringDecoder.decryptString(byteArrayOf(), 244)

    override fun refresh() {
        
    }
    
    override fun clearSession() {
        
    }
    
    override fun getUserAgent(): String = ""
}
