// Stands in for the attribution SDK's setup and revenue events; logs through Timber.
package analytics

import android.app.Application
import timber.log.Timber

object AdsRegistry {
    fun setup(application: Application, appToken: String, mainActivity: Class<*>) {
        Timber.tag("attribution").i("set up with %s, main %s", appToken, mainActivity.simpleName)
    }

    fun trackRevenue(revenueValue: Double, adUnitKey: String, appToken: String) {
        Timber.tag("attribution").i("revenue %f for %s (%s)", revenueValue, adUnitKey, appToken)
    }
}
