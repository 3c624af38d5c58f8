/*
 * Binds the fragment_renew_session layout: a submit button, a card, two texts and a nested
 * user-data header. bind looks up the four direct widgets first and then the header, and it builds
 * the header's own binding only after all five were found. The root must be a FrameLayout. Any
 * missing child stops binding with a NullPointerException that reports its resource name. inflate
 * produces the layout, optionally adds it to a parent, and then runs bind.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRenewSessionBinding
{
    public final MaterialButton buttonRenewSubmit;
    public final MaterialCardView cardRenew;
    private final FrameLayout rootView;
    public final AppCompatTextView textHeaderRenew;
    public final AppCompatTextView textRenewText;
    /**
     * Holds a ViewHeaderUserDataBinding built from the header child view, not the view itself, so
     * its inner views are reached through this object.
     */
    public final ViewHeaderUserDataBinding userHeaderRenewSession;
    
    private FragmentRenewSessionBinding(final FrameLayout rootView, final MaterialButton buttonRenewSubmit, final MaterialCardView cardRenew, final AppCompatTextView textHeaderRenew, final AppCompatTextView textRenewText, final ViewHeaderUserDataBinding userHeaderRenewSession) {
        this.rootView = rootView;
        this.buttonRenewSubmit = buttonRenewSubmit;
        this.cardRenew = cardRenew;
        this.textHeaderRenew = textHeaderRenew;
        this.textRenewText = textRenewText;
        this.userHeaderRenewSession = userHeaderRenewSession;
    }
    
    public static FragmentRenewSessionBinding bind(final View view) {
        // id is updated before each lookup so the exception after the nesting can report the exact
        // missing child.
        int id = R.id.button_renew_submit;
        final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_renew_submit);
        if (materialButton != null) {
            id = R.id.card_renew;
            final MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_renew);
            if (materialCardView != null) {
                id = R.id.text_header_renew;
                final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_header_renew);
                if (appCompatTextView != null) {
                    id = R.id.text_renew_text;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_renew_text);
                    if (appCompatTextView2 != null) {
                        id = R.id.user_header_renew_session;
                        // Kept as a plain View because it is not stored directly; it is converted
                        // to a binding in the constructor call below.
                        final View childViewById = ViewBindings.findChildViewById(view, R.id.user_header_renew_session);
                        if (childViewById != null) {
                            // ViewHeaderUserDataBinding.bind runs only after all five lookups
                            // succeeded, so its own missing-view error can appear only when this
                            // layout is otherwise complete; a non-FrameLayout root throws
                            // ClassCastException.
                            return new FragmentRenewSessionBinding((FrameLayout)view, materialButton, materialCardView, appCompatTextView, appCompatTextView2, ViewHeaderUserDataBinding.bind(childViewById));
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the last id tried, which is the one that
        // returned null.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static FragmentRenewSessionBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static FragmentRenewSessionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent is passed only for LayoutParams; attaching happens separately when b is true,
        // and a null viewGroup then fails in addView.
        final View inflate = layoutInflater.inflate(R.layout.fragment_renew_session, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public View getRoot() {
        // Same object as getRootView, typed as View.
        return this.getRootView();
    }
    
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
