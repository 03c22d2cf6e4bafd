/*
 * Wraps the two WebViewCompat calls that register and unregister a named web message listener on a
 * WebView.
 */
package com.iab.omid.library.ironsrc.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewCompat;

import java.util.Set;

public class i_2 {
	/**
	 * Undoes the four-argument overload when given the same WebView and an equal name string.
	 */
	public void a(@NonNull WebView webView, @NonNull String omScript) {
		WebViewCompat.removeWebMessageListener(webView, omScript);
	}

	/**
	 * Forwards all four arguments to WebViewCompat.addWebMessageListener in the same order.
	 */
	public void a(@NonNull WebView webView, @NonNull String omScript, @NonNull Set<String> dummyUrls, @NonNull WebViewCompat.WebMessageListener callback) {
		WebViewCompat.addWebMessageListener(webView, omScript, dummyUrls, callback);
	}
}
