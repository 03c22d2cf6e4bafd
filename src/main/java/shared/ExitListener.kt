/*
 * Reports one yes-or-no answer to its implementer through onResult.
 */
package shared

interface ExitListener {
    fun onResult(confirmed: Boolean)
}
