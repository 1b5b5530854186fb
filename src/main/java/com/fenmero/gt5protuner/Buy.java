/*
 * Shows the gopro layout and loads one fixed web address into its WebView, with JavaScript
 * enabled.
 */
package com.fenmero.gt5protuner;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.fenmero.gt5litetuner.R;

public class Buy extends Activity{
	
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gopro);
		// setContentView must run first, or findViewById finds no view and returns null.
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		String url = "http://goo.gl/4a1je";
        webView.loadUrl(url);
	}
}
