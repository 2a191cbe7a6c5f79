/*
 * Supplies default app identity and session values behind the AppInfo interface. App id, key,
 * project id and channel are read from the application's manifest meta-data each time they are
 * requested, using a decoded string as the key. Label, version name and package name come from the
 * running package through AppContextProvider. Numeric ids are fixed constants, feature switches
 * come from DefaultFeatureFlags, and init reports one result to the client config.
 */
package app.clock.util.appinfo.defaults

import android.app.Activity
import android.content.Context
import app.ads.loader.ClientConfig
import app.core.info.AppInfo
import app.core.info.FeatureSwitches
import app.device.utils.InstalledPackageHelper
import app.device.utils.ManifestMetaData
import app.lifecycle.scope.AppContextProvider
import androidx.lifecycle.MutableLiveData
import app.media.model.Result2
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor

class AppInfoProvider : AppInfo {

    /**
     * Starts as false, and the same LiveData instance goes to every getLoginState caller, so all
     * observers share one value.
     */
    private val loginState = MutableLiveData(false)

    /**
     * One instance is reused for every getFeatureSwitches call, so every switch query answers
     * false.
     */
    private val featureFlags = DefaultFeatureFlags()

    override fun getFeatureSwitches(): FeatureSwitches {
        return featureFlags
    }

    /**
     * Looks up the meta-data entry under a decoded key, with an empty string given as the default.
     */
    override fun getAppId(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppContextProvider.getApplication(), 
            StringDecryptor.decryptString(byteArrayOf(), 67), 
            ""
        )
    
    override fun getAppKey(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppContextProvider.getApplication(), 
            StringDecryptor.decryptString(byteArrayOf(), 95), 
            ""
        )
    
    override fun getAppSecret(): String = ""
    
    override fun getAppName(): String = 
        InstalledPackageHelper.getCurrentAppLabel(
            AppContextProvider.getApplication()
        ).toString()
    
    override fun getAppVersion(): String = 
        InstalledPackageHelper.getCurrentVersionName(
            AppContextProvider.getApplication()
        )
    
    override fun getPackageName(): String = 
        AppContextProvider.getApplication().packageName
    
    override fun getProjectId(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppContextProvider.getApplication(), 
            StringDecoder.decryptString(byteArrayOf(), 3), 
            ""
        )
    
    override fun getChannelId(): Int = 1
    
    override fun getVersionCode(): Int = 3
    
    override fun getAppType(): Int = 4
    
    override fun getSdkCode(): Int = 2
    
    override fun getLoginState(): MutableLiveData<Boolean> = loginState
    
    override fun setUserId(userId: String) {
        
    }
    
    /**
     * Ignores the context: it builds a result from a decoded string with default fields and
     * reports it through the config taken from ClientConfig's reader.
     */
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
    
    /**
     * Unlike the other meta-data lookups, the default here is a decoded string rather than an
     * empty one.
     */
    override fun getChannel(): String = 
        ManifestMetaData.getMetaDataOrDefault(
            AppContextProvider.getApplication(), 
            StringDecoder.decryptString(byteArrayOf(), 234), 
            StringDecryptor.decryptString(byteArrayOf(), 70)
        )
    
    override fun getLsn(): String = 
        StringDecoder.decryptString(byteArrayOf(), 244)

    override fun refresh() {
        
    }
    
    override fun clearSession() {
        
    }

    override fun getToken(): String? = null
    
    override fun getUserAgent(): String = ""
}
