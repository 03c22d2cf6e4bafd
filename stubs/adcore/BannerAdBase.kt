// Stands in for the ad library's banner of one network: its loaded view's height and last revenue.
package adcore

abstract class BannerAdBase(adUnitId: String) : AdBase(adUnitId) {
    abstract fun getLastRevenue(): Int?

    abstract fun getAdHeight(): Int
}
