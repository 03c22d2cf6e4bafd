/*
 * Builds a PackageType only through fromId, which takes the name of the first Language whose code
 * equals the id and otherwise the id itself.
 */
package packages

import app.ui.Language

/** A messenger app by package name; name is the app's name, or the package name if unlisted. */
class PackageType private constructor(val id: String, val name: String) {
    companion object {
        fun fromId(id: String): PackageType =
            PackageType(id, Language.languages().firstOrNull { it.code == id }?.name ?: id)
    }
}
