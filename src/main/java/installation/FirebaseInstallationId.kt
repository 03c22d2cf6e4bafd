/*
 * Pairs a nullable fid with a nullable authToken, compared by value as a data class.
 */
package installation

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)
