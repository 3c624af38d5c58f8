/*
 * View binding for the activity_main layout: a CoordinatorLayout root holding a fragment
 * container, an included loading-indicator layout and a BottomNavigationView. bind() checks the
 * three children in that order. The included layout is found as a plain view and wrapped in its
 * own LoadingIndicatorBinding before the navigation view is looked up. The binding is built only
 * when all three are present; otherwise the first missing ID is reported.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordalin.de.fonic.R;

public final class ActivityMainBinding {

    private final CoordinatorLayout rootView;
    /**
     * Fragment container of the main activity.
     */
    public final FrameLayout fragmentContainer;
    /**
     * Loading indicator of the main activity.
     */
    public final LoadingIndicatorBinding loadingIndicatorMain;
    /**
     * Bottom navigation view.
     */
    public final BottomNavigationView navigation;

    private ActivityMainBinding(final CoordinatorLayout rootView,
                                final FrameLayout fragmentContainer,
                                final LoadingIndicatorBinding loadingIndicatorMain,
                                final BottomNavigationView navigation) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.loadingIndicatorMain = loadingIndicatorMain;
        this.navigation = navigation;
    }

    public final CoordinatorLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static final ActivityMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final ActivityMainBinding inflate(final LayoutInflater inflater,
                                                    final ViewGroup parent,
                                                    final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityMainBinding bind(final View rootView) {
        // Every required child view must exist; otherwise the missing ID is reported.
        int id;
        missingId:
        {
            final FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (fragmentContainer == null) {
                id = R.id.fragment_container;
                break missingId;
            }
            // Unlike the other lookups, this branch runs on success: the rest of the binding is
            // built inside it, and a null result falls through to set the error ID below.
            View loadingIndicatorMain;
            loadingIndicatorMain = ViewBindings.findChildViewById(rootView, R.id.loading_indicator_main);
            if (loadingIndicatorMain != null) {
                // The included layout gets its own binding via LoadingIndicatorBinding.bind, and
                // its child views are reached through that object rather than through this class.
                final LoadingIndicatorBinding loadingIndicatorMainBinding = LoadingIndicatorBinding.bind(loadingIndicatorMain);
                final BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.navigation);
                if (navigation == null) {
                    id = R.id.navigation;
                    break missingId;
                }
                // The root cast requires the layout's root to be a CoordinatorLayout.
                return new ActivityMainBinding((CoordinatorLayout) rootView, fragmentContainer,
                        loadingIndicatorMainBinding, navigation);
            }
            // Reached only when loading_indicator_main is absent; the block then ends and the
            // throw below reports it.
            id = R.id.loading_indicator_main;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
