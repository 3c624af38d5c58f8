/*
 * View binding for the activity_web_view layout: a LinearLayout root with a WebView and an
 * included toolbar layout. bind() first requires the WebView, then finds the toolbar as a plain
 * view and wraps it in a DefaultToolbarBinding. The binding is built only when both exist;
 * otherwise the missing ID is named in a NullPointerException.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lordalin.de.fonic.R;

public final class ActivityWebViewBinding {

    private final LinearLayout rootView;

    /**
     * The WebView found under webview_fallback; non-null after a successful bind().
     */
    public final WebView webviewFallback;

    /**
     * DefaultToolbarBinding of the webview screen.
     */
    public final DefaultToolbarBinding webviewToolbar;

    private ActivityWebViewBinding(final LinearLayout rootView,
                                   final WebView webviewFallback,
                                   final DefaultToolbarBinding webviewToolbar) {
        this.rootView = rootView;
        this.webviewFallback = webviewFallback;
        this.webviewToolbar = webviewToolbar;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static final ActivityWebViewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final ActivityWebViewBinding inflate(final LayoutInflater inflater,
                                                       final ViewGroup parent,
                                                       final boolean attachToParent) {
        // Inflated without attaching, so the call returns the layout root; when attachToParent is
        // true the caller must supply a non-null parent.
        final View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityWebViewBinding bind(final View rootView) {
        // Every required child view must exist; otherwise the missing ID is reported.
        int id;
        missingId:
        {
            final WebView webviewFallback = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview_fallback);
            if (webviewFallback == null) {
                id = R.id.webview_fallback;
                break missingId;
            }
            View webviewToolbar;
            webviewToolbar = ViewBindings.findChildViewById(rootView, R.id.webview_toolbar);
            // The success path sits inside this branch; a null toolbar skips it and falls through
            // to set the error ID.
            if (webviewToolbar != null) {
                // The toolbar's own child views are bound by DefaultToolbarBinding, and this class
                // keeps only that nested binding.
                final DefaultToolbarBinding webviewToolbarBinding = DefaultToolbarBinding.bind(webviewToolbar);
                return new ActivityWebViewBinding((LinearLayout) rootView, webviewFallback,
                        webviewToolbarBinding);
            }
            // Reached only when webview_toolbar is missing, since a missing WebView breaks out
            // earlier.
            id = R.id.webview_toolbar;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
