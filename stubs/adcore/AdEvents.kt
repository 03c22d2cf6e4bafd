// Stands in for the ad library's ad events that are logged with the time since loading began.
package adcore

object AdEvents {
    enum class Event { LOADED, DISPLAY }
}
