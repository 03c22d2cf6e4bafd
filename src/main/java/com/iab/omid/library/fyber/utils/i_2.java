package com.iab.omid.library.fyber.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

public class i_2 {
	public void a(@NonNull WebView webView, @NonNull String omScript) {
		S3.h_2.j(webView, omScript);
	}

	/**
	 * Forwards all four arguments to S3.h_2.b in the same order.
	 */
	public void a(@NonNull WebView webView, @NonNull String omScript, @NonNull Set<String> dummyUrls, @NonNull S3.h_2.b_2 callback) {
		S3.h_2.b(webView, omScript, dummyUrls, callback);
	}
}
