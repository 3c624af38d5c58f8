/*
 * Binds the default_toolbar layout, an AppBarLayout root containing a Toolbar with id
 * default_toolbar. bind returns a binding when that Toolbar is found and throws otherwise, and
 * inflate creates the layout before binding it.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class DefaultToolbarBinding {
    public final AppBarLayout defaultAppbar;

    public final Toolbar defaultToolbar;

    private final AppBarLayout rootView;

    /**
     * defaultAppbar and rootView receive the same AppBarLayout from bind.
     */
    private DefaultToolbarBinding(AppBarLayout rootView, AppBarLayout defaultAppbar, Toolbar defaultToolbar) {
        this.rootView = rootView;
        this.defaultAppbar = defaultAppbar;
        this.defaultToolbar = defaultToolbar;
    }

    public static DefaultToolbarBinding bind(View view) {
        // The root cast comes first, so a root that is not an AppBarLayout fails with
        // ClassCastException before the toolbar is looked up.
        AppBarLayout appBarLayout = (AppBarLayout)view;
        int i = R.id.default_toolbar;
        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.default_toolbar);
        if (toolbar != null)
            return new DefaultToolbarBinding(appBarLayout, appBarLayout, toolbar);
        // Only the toolbar can be missing here, so the message always names default_toolbar.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DefaultToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the AppBarLayout root is returned directly; parent must be
        // non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.default_toolbar, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DefaultToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public AppBarLayout getRootView() {
        return this.rootView;
    }
}
