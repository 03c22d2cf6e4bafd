package app.ui

/**
 * A listed messenger app with how often it was opened; isChecked is its selection on the
 * favourites page.
 */
data class Item(val name: String, val code: String, val iconRes: Int, val total: Int, var isChecked: Boolean = false)
