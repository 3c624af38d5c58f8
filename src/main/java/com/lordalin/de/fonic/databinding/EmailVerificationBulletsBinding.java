/*
 * Binds the email_verification_bullets layout, a LinearLayout root holding one required TextView,
 * to a final field. inflate creates the layout, and bind checks for the TextView and throws with
 * its resource name if it is absent.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EmailVerificationBulletsBinding {
    public final TextView tvEmailverificationTop;

    private final LinearLayout rootView;

    private EmailVerificationBulletsBinding(LinearLayout rootView, TextView tvEmailverificationTop) {
        this.rootView = rootView;
        this.tvEmailverificationTop = tvEmailverificationTop;
    }

    /**
     * The root is cast to LinearLayout only inside the success branch, after the TextView is
     * found, so a missing TextView is reported before any cast can fail.
     */
    public static EmailVerificationBulletsBinding bind(View view) {
        int i = R.id.tv_emailverification_top;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_emailverification_top);
        if (textView != null)
            return new EmailVerificationBulletsBinding((LinearLayout)view, textView);
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static EmailVerificationBulletsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root comes back directly; it is added to parent
        // only on request, and parent must then be non-null.
        View view = inflater.inflate(R.layout.email_verification_bullets, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static EmailVerificationBulletsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
