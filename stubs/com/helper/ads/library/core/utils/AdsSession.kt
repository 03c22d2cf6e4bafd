// Stands in for the ad library's ad session: tells the application which activity now hosts ads.
package com.helper.ads.library.core.utils

import adconfig.AppCallbacks
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

object AdsSession {
    fun start(activity: Activity) {
        Timber.d("ad session started in %s", activity.javaClass.simpleName)
        if (activity is AppCompatActivity) {
            (activity.application as? AppCallbacks)?.onCurrentActivityChanged(activity)
        }
    }
}
