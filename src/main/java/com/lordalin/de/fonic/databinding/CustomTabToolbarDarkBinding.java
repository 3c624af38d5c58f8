package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds the views of one inflated dark toolbar layout; bind fails with an exception naming the
 * first missing child.
 */
public final class CustomTabToolbarDarkBinding {
    public final LinearLayout ctToolbarAccount;

    public final LinearLayout ctToolbarBookableContent;

    public final LinearLayout ctToolbarHelp;

    public final LinearLayout ctToolbarHome;

    /**
     * Refers to the same view as rootView.
     */
    public final LinearLayout ctToolbarRoot;

    public final LinearLayout ctToolbarTopup;

    private final LinearLayout rootView;

    private CustomTabToolbarDarkBinding(LinearLayout rootView, LinearLayout ctToolbarAccount, LinearLayout ctToolbarBookableContent, LinearLayout ctToolbarHelp, LinearLayout ctToolbarHome, LinearLayout ctToolbarRoot, LinearLayout ctToolbarTopup) {
        this.rootView = rootView;
        this.ctToolbarAccount = ctToolbarAccount;
        this.ctToolbarBookableContent = ctToolbarBookableContent;
        this.ctToolbarHelp = ctToolbarHelp;
        this.ctToolbarHome = ctToolbarHome;
        this.ctToolbarRoot = ctToolbarRoot;
        this.ctToolbarTopup = ctToolbarTopup;
    }

    /**
     * Checks each child in a fixed order; when one is missing, the id named is the first one
     * absent.
     */
    public static CustomTabToolbarDarkBinding bind(View view) {
        // i holds the id reported if a required view is missing
        int i = 2131362090;
        LinearLayout ctToolbarAccount = (LinearLayout)ViewBindings.findChildViewById(view, 2131362090);
        if (ctToolbarAccount != null) {
            i = 2131362091;
            LinearLayout ctToolbarBookableContent = (LinearLayout)ViewBindings.findChildViewById(view, 2131362091);
            if (ctToolbarBookableContent != null) {
                i = 2131362092;
                LinearLayout ctToolbarHelp = (LinearLayout)ViewBindings.findChildViewById(view, 2131362092);
                if (ctToolbarHelp != null) {
                    i = 2131362093;
                    LinearLayout ctToolbarHome = (LinearLayout)ViewBindings.findChildViewById(view, 2131362093);
                    if (ctToolbarHome != null) {
                        // The root is cast, not searched for, so a root of another type throws
                        // ClassCastException.
                        LinearLayout ctToolbarRoot = (LinearLayout)view;
                        i = 2131362095;
                        LinearLayout ctToolbarTopup = (LinearLayout)ViewBindings.findChildViewById(view, 2131362095);
                        if (ctToolbarTopup != null)
                            return new CustomTabToolbarDarkBinding(ctToolbarRoot, ctToolbarAccount, ctToolbarBookableContent, ctToolbarHelp, ctToolbarHome, ctToolbarRoot, ctToolbarTopup);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflation passes false so that bind receives the layout root; attachment happens afterwards
     * only when asked.
     */
    public static CustomTabToolbarDarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558462, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static CustomTabToolbarDarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
