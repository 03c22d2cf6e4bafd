/*
 * Checks that a WebView message-listener helper hands both its add and remove calls to androidx
 * WebViewCompat. Under Robolectric the feature is unsupported, so each call must throw
 * UnsupportedOperationException.
 */
package com.iab.omid.library.applovin.utils

import android.webkit.WebView
import androidx.webkit.WebViewCompat
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OmidMessageListenerTest {
    // Robolectric has no WebView APK, so WebViewCompat reports the listener feature unsupported.
    @Test
    fun addAndRemoveReachWebViewCompat() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val listener = WebViewCompat.WebMessageListener { _, _, _, _, _ -> }
        val add = assertThrows(UnsupportedOperationException::class.java) {
            i_2().a(webView, "omid", setOf("*"), listener)
        }
        val remove = assertThrows(UnsupportedOperationException::class.java) { i_2().a(webView, "omid") }
        // The stack trace proves which WebViewCompat method was reached. A throw from anywhere
        // else fails here even though assertThrows passed.
        assertTrue(add.stackTrace.any { it.methodName == "addWebMessageListener" })
        assertTrue(remove.stackTrace.any { it.methodName == "removeWebMessageListener" })
    }
}
