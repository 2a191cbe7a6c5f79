/*
 * Startup screen that chooses which runtime permissions to request, mirrors SplashViewModel
 * progress into a bar and a label, and starts the view model's timeout with SdkPrepareHelper's
 * delay. initPlatform starts DPSdkManager's SDK with the application.
 */
package app.splash2

import android.Manifest
import app.ad.click.SdkPrepareHelper
import app.clock.util.AppLauncher
import app.clock.util.DeviceChecker
import app.crash.WindowHelper
import app.drama.sdk.DPSdkManager
import app.splash3.SplashViewModel
import app.wallet.binding.ProgressItemBinding
import com.android.gfcctsdnm.twctsapple.R
import com.vellafen.openlib.ui.SimpleStartupActivity
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil

class SplashActivity : SimpleStartupActivity() {

    /**
     * Created on first access, once the activity exists, and ViewModelProvider returns the same
     * instance for this activity.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    private lateinit var binding: ProgressItemBinding

    private val requiredPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getPermissions(): Array<String> {
        // A blocked brand or already accepted privacy both yield an empty array, so no permission
        // is requested; otherwise all three entries are asked for.
        return if (DeviceChecker.instance.isBrandBlocked()) {
            arrayOf()
        } else if (AppLauncher.instance.isPrivacyAccepted()) {
            arrayOf()
        } else {
            requiredPermissions
        }
    }

    override fun initView() {
        WindowHelper.instance.setImmersiveMode(window)
        // Must be inflated before the observer is registered, because the observer writes into
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // Mirrors the loading progress into the bar and its percentage label
        viewModel.progress.observe(this) { progress ->
            binding.progressBar.progress = progress.toInt()
            // toInt drops any fractional part, so the label and bar show a whole number.
            binding.messageView.text = "正在计算步数..." + progress.toInt() + "%"
        }

        viewModel.loadTimeout(SdkPrepareHelper.instanceLazy.delayMillis)
    }

    override fun initPlatform() {
        DPSdkManager.instance.initSdk(application)
    }
}
