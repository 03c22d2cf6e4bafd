// Stands in for the ad library's core preferences: the first-session flag and the purchase state,
// kept in SharedPreferences.
package com.helper.ads.library.core.utils

import android.content.Context
import android.content.SharedPreferences

object CoreSharedPreferences {
    private const val FILE = "core_shared_preferences"
    private const val KEY_MAIN_SHOWN = "first_session_main_shown"
    private const val KEY_PURCHASE = "purchase_is_active"

    private var context: Context? = null

    // Takes the current application each time, so a new application never reads an old one's file.
    fun tryInit(context: Context) {
        this.context = context.applicationContext
    }

    private fun prefs(): SharedPreferences =
        checkNotNull(context) { "CoreSharedPreferences.tryInit has not been called" }
            .getSharedPreferences(FILE, Context.MODE_PRIVATE)

    // The first session lasts until the main screen has been shown once.
    fun getIsFirstSession(): Boolean = !prefs().getBoolean(KEY_MAIN_SHOWN, false)

    fun updateFirstSessionShowMain() {
        prefs().edit().putBoolean(KEY_MAIN_SHOWN, true).apply()
    }

    // No app code sets a purchase; the paywall stand-in answers unpaid.
    var purchaseIsActive: Boolean
        @JvmName("purchaseIsActive") get() = prefs().getBoolean(KEY_PURCHASE, false)
        set(value) {
            prefs().edit().putBoolean(KEY_PURCHASE, value).apply()
        }

    fun getPurchaseIsActive(): Boolean = purchaseIsActive
}
