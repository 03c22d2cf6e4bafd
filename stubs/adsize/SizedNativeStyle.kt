// Stands in for the ad library's native ad style of a given height (a layout height, e.g. -2 for
// wrap content).
package adsize

import ads.NativeStyle

class SizedNativeStyle(override val height: Int) : NativeStyle
