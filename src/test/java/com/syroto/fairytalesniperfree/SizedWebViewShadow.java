package com.syroto.fairytalesniperfree;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host side: lays a WebView out to its frame as a device does; Robolectric's own keeps it 0x0.
 */
@Implements(WebView.class)
public class SizedWebViewShadow extends ShadowWebView {

	@RealObject
	WebView webView;

	@Implementation
	protected boolean setFrame(int left, int top, int right, int bottom) {
		// @Direct calls View's own setFrame rather than any shadow of it, so the WebView takes the
		// frame its parent lays out.
		return reflector(ViewReflector.class, webView).setFrame(left, top, right, bottom);
	}

	@ForType(View.class)
	interface ViewReflector {
		@Direct
		boolean setFrame(int left, int top, int right, int bottom);
	}
}
