/*
 * Runs the wallpaper screen. On creation it reads a ConfigKeys parcelable from the launching
 * intent, applies a theme overlay taken from the current theme, asks for ad consent when none is
 * stored, inflates the layout and attaches a native banner and possibly a rewarded ad. The
 * companion start method writes the keys under the same extra key that onCreate reads, so
 * launching through it keeps the two in step.
 */
package com.library.wallpaper.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import ads.AdPlacement.AdsType
import adconfig.AppCallbacks
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import consent.ConsentManager
import dagger.hilt.android.AndroidEntryPoint
import privacy.AdConsentStorage
import wallpaper.R

@AndroidEntryPoint
class WallpaperActivity : Hilt_WallpaperActivity() {

    /**
     * Null when the intent has no extras or no ConfigKeys under the extra key, and each ad call
     * then gets a null enable key.
     */
    var configKeys: ConfigKeys? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraKey = ConfigKeys.extraKey()
        configKeys = intent.extras?.let { BundleCompat.getParcelable(it, extraKey, ConfigKeys::class.java) }

        // With a null attribute set, the attribute is read from the current theme. When the theme
        // lacks it, WallpaperModuleTheme is used, and force=true lets the overlay replace existing
        // values before any view is inflated.
        val typedArray = obtainStyledAttributes(null, R.styleable.WallpaperModuleStyle)
        val styleResId = typedArray.getResourceId(
            R.styleable.WallpaperModuleStyle_wallpaper_wallpaperModuleStyle,
            R.style.WallpaperModuleTheme
        )
        theme.applyStyle(styleResId, true)
        typedArray.recycle()

        // Any result other than true starts a consent request.
        if (AdConsentStorage(this).hasConsent() != true) {
            ConsentManager.requestConsent(this, false) { }
        }

        // Must come before attachAd so that findViewById can find ad_layout.
        setContentView(R.layout.wallpaper_activity)
        AdUtils.attachAd(this) {
            attach(
                findViewById<LinearLayout>(R.id.ad_layout),
                AdsType.NATIVE_BANNER,
                configKeys?.nativeEnableKey
            )
        }
        // The rewarded ad is tried only when the application implements AppCallbacks.
        if (application is AppCallbacks) {
            AdUtils.showRewarded(this, configKeys?.rewardedEnableKey, onFinished = { })
        }
    }

    companion object {
        fun start(activity: Activity, keys: ConfigKeys?) {
            val intent = Intent(activity, WallpaperActivity::class.java)
            // Must use the same key that onCreate reads, or configKeys ends up null.
            intent.putExtra(ConfigKeys.extraKey(), keys)
            activity.startActivity(intent)
        }
    }
}
