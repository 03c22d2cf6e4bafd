// Stands in for the ad library's config store: the receiver that the app's defaults are put into.
package k9

class ConfigStore internal constructor(private val values: HashMap<String, Any>) {
    fun put(key: String, value: Any) {
        values[key] = value
    }
}
