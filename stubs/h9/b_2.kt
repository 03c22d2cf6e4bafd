// Stands in for TedPermission's PermissionListener, under the name the code gives it:
// a() = onPermissionGranted, b(denied) = onPermissionDenied.
package h9

interface b_2 {
    fun a()

    fun b(deniedPermissions: List<String>)
}
