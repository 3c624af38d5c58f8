/*
 * Binds the fragment_sepa_mandant_preview layout: a LinearLayout container, a toolbar bound
 * through DefaultToolbarBinding, and a date text, all under a CoordinatorLayout root. bind walks
 * these three children in order, building the toolbar's binding as soon as its view is found. It
 * throws a NullPointerException that names the first missing id. inflate creates the layout,
 * optionally attaches it to a parent, and delegates to bind.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FragmentSepaMandantPreviewBinding
{
    public final LinearLayout containerMandate;
    /**
     * A child binding rather than a view; its fields expose the toolbar's own inner views.
     */
    public final DefaultToolbarBinding mandateToolbar;
    private final CoordinatorLayout rootView;
    public final AppCompatTextView textMandateDate;
    
    private FragmentSepaMandantPreviewBinding(final CoordinatorLayout rootView, final LinearLayout containerMandate, final DefaultToolbarBinding mandateToolbar, final AppCompatTextView textMandateDate) {
        this.rootView = rootView;
        this.containerMandate = containerMandate;
        this.mandateToolbar = mandateToolbar;
        this.textMandateDate = textMandateDate;
    }
    
    public static FragmentSepaMandantPreviewBinding bind(final View view) {
        int id = R.id.container_mandate;
        // The lookup of id comes first so the final error can name whichever child is absent.
        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.container_mandate);
        if (linearLayout != null) {
            id = R.id.mandate_toolbar;
            final View childViewById = ViewBindings.findChildViewById(view, R.id.mandate_toolbar);
            if (childViewById != null) {
                // The toolbar binding is created before the date text is searched for, so a
                // failure among the toolbar's children surfaces first.
                final DefaultToolbarBinding bind = DefaultToolbarBinding.bind(childViewById);
                id = R.id.text_mandate_date;
                final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_mandate_date);
                if (appCompatTextView != null) {
                    // The root cast requires a CoordinatorLayout; any other root type throws
                    // ClassCastException.
                    return new FragmentSepaMandantPreviewBinding((CoordinatorLayout)view, linearLayout, bind, appCompatTextView);
                }
            }
        }
        // Reached only when a lookup returned null; id holds that lookup's id, for example
        // R.id.text_mandate_date if only the date text is missing.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static FragmentSepaMandantPreviewBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static FragmentSepaMandantPreviewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so that adding to viewGroup is controlled only by b; the parent
        // still supplies LayoutParams.
        final View inflate = layoutInflater.inflate(R.layout.fragment_sepa_mandant_preview, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public View getRoot() {
        // getRoot returns the CoordinatorLayout root typed as View.
        return this.getRootView();
    }
    
    public CoordinatorLayout getRootView() {
        return this.rootView;
    }
}
