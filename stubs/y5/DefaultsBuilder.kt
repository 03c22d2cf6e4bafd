// Stands in for the ad library's defaults builder: collects ConfigStore.put calls into a map.
package y5

import k9.ConfigStore

class DefaultsBuilder private constructor() {
    fun build(block: ConfigStore.() -> Unit): HashMap<String, Any> {
        val values = HashMap<String, Any>()
        ConfigStore(values).block()
        return values
    }

    companion object {
        val instance = DefaultsBuilder()
    }
}
