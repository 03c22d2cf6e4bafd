// Stands in for the ad library's placement kinds of a native ad slot.
package ads

object AdPlacement {
    enum class AdsType { NATIVE_BANNER, NATIVE_BANNER_LARGE }
}
