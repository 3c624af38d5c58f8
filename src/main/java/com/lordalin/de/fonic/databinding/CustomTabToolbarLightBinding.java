/*
 * Connects the custom_tab_toolbar_light layout to final fields: a LinearLayout root and five
 * LinearLayout children, each required by id. inflate creates the tree and passes it to bind. bind
 * returns a binding only when every child is present, and otherwise throws an exception that names
 * the first id it did not find.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class CustomTabToolbarLightBinding {
    public final LinearLayout ctToolbarAccount;

    public final LinearLayout ctToolbarBookableContent;

    public final LinearLayout ctToolbarHelp;

    public final LinearLayout ctToolbarHome;

    /**
     * Holds the root view itself, so it and rootView are one object; bind passes the cast root for
     * both.
     */
    public final LinearLayout ctToolbarRoot;

    public final LinearLayout ctToolbarTopup;

    private final LinearLayout rootView;

    private CustomTabToolbarLightBinding(LinearLayout rootView, LinearLayout ctToolbarAccount, LinearLayout ctToolbarBookableContent, LinearLayout ctToolbarHelp, LinearLayout ctToolbarHome, LinearLayout ctToolbarRoot, LinearLayout ctToolbarTopup) {
        this.rootView = rootView;
        this.ctToolbarAccount = ctToolbarAccount;
        this.ctToolbarBookableContent = ctToolbarBookableContent;
        this.ctToolbarHelp = ctToolbarHelp;
        this.ctToolbarHome = ctToolbarHome;
        this.ctToolbarRoot = ctToolbarRoot;
        this.ctToolbarTopup = ctToolbarTopup;
    }

    /**
     * Searches for account, bookable content, help, home and topup in that order, each step
     * guarded by the success of the previous one. If, for example, only ct_toolbar_home is
     * missing, account, bookable content and help are found, the home check fails, and topup is
     * never looked up.
     */
    public static CustomTabToolbarLightBinding bind(View view) {
        // i holds the id reported if a required view is missing
        int i = R.id.ct_toolbar_account;
        LinearLayout ctToolbarAccount = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ct_toolbar_account);
        if (ctToolbarAccount != null) {
            // i is updated before each lookup so that a failure here reports
            // ct_toolbar_bookable_content and not the account id found just before.
            i = R.id.ct_toolbar_bookable_content;
            LinearLayout ctToolbarBookableContent = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ct_toolbar_bookable_content);
            if (ctToolbarBookableContent != null) {
                i = R.id.ct_toolbar_help;
                LinearLayout ctToolbarHelp = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ct_toolbar_help);
                if (ctToolbarHelp != null) {
                    i = R.id.ct_toolbar_home;
                    LinearLayout ctToolbarHome = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ct_toolbar_home);
                    if (ctToolbarHome != null) {
                        // Casting rather than looking up the root means the root needs no id; a
                        // root of another type raises ClassCastException at this point.
                        LinearLayout ctToolbarRoot = (LinearLayout)view;
                        i = R.id.ct_toolbar_topup;
                        LinearLayout ctToolbarTopup = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ct_toolbar_topup);
                        if (ctToolbarTopup != null)
                            return new CustomTabToolbarLightBinding(ctToolbarRoot, ctToolbarAccount, ctToolbarBookableContent, ctToolbarHelp, ctToolbarHome, ctToolbarRoot, ctToolbarTopup);
                    }
                }
            }
        }
        // Any failed lookup ends up here; the resource name of the id in i becomes part of the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CustomTabToolbarLightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater hands back the root of the new tree; it is added
        // to parent afterwards only when asked, and parent must then be non-null.
        View view = inflater.inflate(R.layout.custom_tab_toolbar_light, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static CustomTabToolbarLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root widened to View; getRootView gives the same LinearLayout with its concrete
     * type.
     */
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
