// Stands in for the ad library's settings hub: keeps the modes the app switches on or off.
package settings

class ConfigHub private constructor() {
    private val modes = HashMap<Int, Boolean>()

    fun setMode(mode: Int, enabled: Boolean) {
        modes[mode] = enabled
    }

    companion object {
        private val instance = ConfigHub()

        @JvmStatic
        fun getInstance(): ConfigHub = instance
    }
}
