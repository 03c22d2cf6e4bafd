// Stands in for the ad library's ad error.
package o9

class AdError(val code: Int, val message: String)
