/*
 * Shows each dialog in an AppCompatActivity, reads its info text, taps a button and checks what
 * reaches the listener. openAppOrStore is checked both ways. A package with a registered launcher
 * activity starts that activity. A package without one opens its Play Store page.
 */
package app.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.resource.IdRes
import app.resource.StringRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The first idle commits the pending show so the dialog is the last fragment. The text is read
     * before the click because the click can dismiss the dialog. The second idle finishes that
     * dismissal. The function returns the text seen before the tap.
     */
    private fun tap(id: Int): String {
        shadowOf(Looper.getMainLooper()).idle()
        val v = (a.supportFragmentManager.fragments.last() as DialogFragment).requireView()
        val text = v.findViewById<TextView>(IdRes.text_info).text.toString()
        v.findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return text
    }

    @Test
    fun appActionDialogReportsChoice() {
        val got = mutableListOf<Boolean>()
        val l = object : DialogListener { override fun onResult(status: Boolean) { got += status } }
        AppActionDialog.showDialog(a.supportFragmentManager, true, l)
        assertEquals(a.getString(StringRes.direct_to_app), tap(IdRes.select_yes))
        AppActionDialog.showDialog(a.supportFragmentManager, false, l)
        assertEquals(a.getString(StringRes.download_app), tap(IdRes.select_no))
        // Each dialog reported exactly once, in the order it was tapped.
        assertEquals(listOf(true, false), got)
        // Both dialogs removed themselves after their taps.
        assertEquals(0, a.supportFragmentManager.fragments.size)
    }

    @Test
    fun removeFavoriteDialogReportsChoice() {
        var got: Boolean? = null
        // The dialog is built from the first entry of Language.languages(), and the yes tap must
        // report true.
        RemoveFavoriteDialog.showDialog(a.supportFragmentManager, Language.languages()[0]) { got = it }
        assertEquals("Add WhatsApp to your favourites?", tap(IdRes.select_yes))
        assertEquals(true, got)
    }

    @Test
    fun infoDialogReportsOkAndCancel() {
        val got = mutableListOf<String>()
        val d = InfoDialog(a).setTitleFromRes(StringRes.download_app).setPendingConfirmListener { got += "ok" }
        d.cancelListener = { got += "cancel" }
        d.showDialog()
        assertEquals(a.getString(StringRes.download_app), d.findViewById<TextView>(IdRes.txt_title).text.toString())
        d.findViewById<TextView>(IdRes.btn_ok).performClick()
        d.findViewById<TextView>(IdRes.btn_cancel).performClick()
        // Ok and cancel each fire their own listener, in the order clicked.
        assertEquals(listOf("ok", "cancel"), got)
        assertFalse(d.isShowing)
    }

    @Test
    fun openAppOrStoreOpensAppOrStorePage() {
        // Registering this ResolveInfo for the launcher intent makes com.whatsapp resolvable.
        // Nothing is registered for kik.android, so that call falls through to the store.
        val ri = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.whatsapp"; name = "com.whatsapp.Main" } }
        shadowOf(a.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp"), ri)
        a.openAppOrStore("com.whatsapp", a.supportFragmentManager)
        // The yes tap confirms the dialog before anything is started.
        tap(IdRes.select_yes)
        assertEquals("com.whatsapp.Main", shadowOf(a).nextStartedActivity.component?.className)
        a.openAppOrStore("kik.android", a.supportFragmentManager)
        tap(IdRes.select_yes)
        // The store page URL carries the package name as its id parameter.
        assertEquals("https://play.google.com/store/apps/details?id=kik.android", shadowOf(a).nextStartedActivity.dataString)
    }
}
