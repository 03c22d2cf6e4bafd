// Stands in for the analytics SDK's event logging; logs through Timber.
package analytics

import android.os.Bundle
import platform.Platform
import timber.log.Timber

class AnalyticsAccess private constructor(private val platform: Platform) {
    fun logEvent(name: String, params: Bundle?) {
        Timber.tag(platform.name).i("event %s %s", name, params ?: "")
    }

    companion object {
        fun of(platform: Platform): AnalyticsAccess = AnalyticsAccess(platform)
    }
}
