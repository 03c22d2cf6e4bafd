/*
 * A callback that receives one boolean result.
 */
package app.ui

interface DialogListener {
    fun onResult(status: Boolean)
}
