// Stands in for the ad library's remote config: every value answers from the defaults handed to
// initialize (the app's DefaultConfig); nothing is fetched.
package adconfig

import android.content.Context

object AdsManager {
    private val values = HashMap<String, Any>()

    fun initialize(context: Context, defaults: Map<String, Any>) {
        values.putAll(defaults)
    }

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    internal fun getString(key: String): String? = values[key] as? String

    // A placement with no enable key is off.
    internal fun isEnabled(enableKey: String?): Boolean = enableKey != null && getBoolean(enableKey)
}
