/*
 * openAppOrStore asks for confirmation and then starts the installed app, or opens its store page
 * if it has no launch intent. showNextIfChanged flips a ViewSwitcher only when the target is not
 * already on screen.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ViewSwitcher
import androidx.fragment.app.FragmentManager

fun Context.openAppOrStore(
    packageName: String,
    fragmentManager: FragmentManager
) {
    // This is null when the package manager finds no launchable activity for the package, and that
    // selects the store branch.
    val intent = this.packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        AppActionDialog.showDialog(fragmentManager, true, object : DialogListener {
            override fun onResult(status: Boolean) {
                if (status) {
                    startActivity(intent)
                }
            }
        })
    } else {
        AppActionDialog.showDialog(fragmentManager, false, object : DialogListener {
            override fun onResult(status: Boolean) {
                if (status) {
                    // The store details page is opened through a plain view intent for the package
                    // ID.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW
                        )
                            .setData(
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=$packageName"
                                )
                            ))
                }
            }
        })
    }
}

/**
 * Returns null for a null target. A ViewSwitcher holds at most two children, so showNext brings up
 * the other child.
 */
fun ViewSwitcher.showNextIfChanged(target: View?): Unit? =
    target?.let {
        if (currentView != it) {
            showNext()
        }
    }
