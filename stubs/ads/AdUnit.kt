// Stands in for the ad library's ad unit: an ad named by the config key that holds its id.
package ads

interface AdUnit {
    val key: String
}
