// Stands in for the ad library's description of the app's ad layout: its root layout and the ids
// of its parts.
package q9

interface ResourceIds {
    val height: Int

    fun smallLayoutId(): Int?

    fun largeLayoutId(): Int?

    fun itemLayoutId(): Int

    fun titleId(): Int

    fun rootLayoutId(): Int

    fun iconId(): Int?

    fun stateLayoutId(): Int

    fun dialogLayoutId(): Int
}
