// Stands in for the ad library's holders of loaded ads.
package adholder

object AdHolders {
    // A network's loaded ad and when it loaded (epoch ms), if known.
    class AdHolder(val loadedAd: Any, val loadedAt: Long?)
}
