// Stands in for the ad library's application callbacks; the one host of rewarded ads.
package adconfig

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity

interface AppCallbacks {
    // callback gets true when the reward was granted.
    fun showRewardedAd(activity: ComponentActivity, intent: Bundle?, target: String, callback: (Boolean) -> Unit)

    fun getDialogConfig(): DialogConfig

    fun onCurrentActivityChanged(currentActivity: AppCompatActivity)

    fun onAdRevenue(revenue: Double)
}
