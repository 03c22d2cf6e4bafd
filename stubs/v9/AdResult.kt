// Stands in for the ad library's outcome of an ad: available, or failed with an error of any kind.
package v9

sealed class AdResult {
    object Available : AdResult()

    class Failed(val error: Any?) : AdResult()
}
