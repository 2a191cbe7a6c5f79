package app.autosize

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

internal object AutoSizeSetup {

    /**
     * Initializes the AutoSize configuration.
     */
    fun init() {
        setupListener()
        cancelActivityAdaptation()
    }

    /**
     * Provides the class names of the activities that should be excluded from auto-sizing.
     */
    fun getActivityClassNames(): List<String> {
        return listOf(
        )
    }

    /**
     * Converts the class names into [Class<*>] objects; names that cannot be loaded become null.
     */
    fun getExcludedActivities(): List<Class<*>?> {
        return getActivityClassNames().map { className ->
            try {
                Class.forName(className)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Cancels the auto-size adaptation for the predefined activities.
     */
    fun cancelActivityAdaptation() {
        getExcludedActivities().forEach { activityClass ->
            activityClass?.let {
                AutoSizeConfig.getInstance().getExternalAdaptManager()
                    .addCancelAdaptOfActivity(it)
            }
        }
    }

    /**
     * Sets up the listener for adapting the screen dimensions.
     */
    fun setupListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity) {
                AutoSizeConfig.getInstance().setScreenWidth(
                    ScreenUtils.getScreenSize(activity)[0]
                )
                AutoSizeConfig.getInstance().setScreenHeight(
                    ScreenUtils.getScreenSize(activity)[1]
                )
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(640)
                        .setDesignHeightInDp(360)
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(360)
                        .setDesignHeightInDp(640)
                }
            }

            override fun onAdaptAfter(target: Any?, activity: Activity) {}
        })
    }
}
