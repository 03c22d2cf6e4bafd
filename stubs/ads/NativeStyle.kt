// Stands in for the ad library's native ad style: the height of the ad view.
package ads

interface NativeStyle {
    val height: Int
}
