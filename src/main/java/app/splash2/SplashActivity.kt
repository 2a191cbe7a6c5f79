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
import oooOoo0.Ooooo.o0o00oo0
import oooOoo0.oOoOo0OO.oo0OOoO_2

class SplashActivity : SimpleStartupActivity() {

    private val viewModel: SplashViewModel by lazy {
        o0o00oo0(this).oOOooOo(SplashViewModel::class.java)
    }

    private lateinit var binding: ProgressItemBinding

    private val requiredPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getPermissions(): Array<String> {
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
        binding = oo0OOoO_2.o0OoOOO0(this, R.layout.xxx)

        // Mirrors the loading progress into the bar and its percentage label
        viewModel.progress.OO0(this) { progress ->
            binding.progressBar.progress = progress.toInt()
            binding.messageView.text = "正在计算步数..." + progress.toInt() + "%"
        }

        viewModel.startLoadTimeout(SdkPrepareHelper.instanceLazy.delayMillis)
    }

    override fun initPlatform() {
        DPSdkManager.getInstance().initSdk(application)
    }
}
