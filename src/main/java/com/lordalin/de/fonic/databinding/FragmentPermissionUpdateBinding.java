/*
 * Connects the views of the fragment_permission_update layout to typed fields, so callers reach
 * each view without looking it up by id. Either inflate overload builds the layout and hands its
 * root to bind. bind can also be called on a view inflated elsewhere. It finds six required
 * children in a fixed order and wraps them, with the root, in one instance whose fields never
 * change. The first child that is absent stops binding with a NullPointerException that names its
 * id, and a root that is not a ScrollView fails the final cast.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public final class FragmentPermissionUpdateBinding
{
    public final MaterialButton buttonPermissionCampaignAvtivateGift;
    public final MaterialButton buttonPermissionCampaignRejectGift;
    public final AppCompatCheckBox checkBoxPermissionCampaign;
    public final AppCompatImageView imageViewPermissionCampaignHeader;
    /**
     * Private and reached through getRootView or getRoot; it is the very view bind received, not a
     * child found inside it.
     */
    private final ScrollView rootView;
    public final AppCompatTextView textViewPermissionCampaignHeader;
    public final AppCompatTextView textViewPermissionCampaignLegalText;
    
    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private FragmentPermissionUpdateBinding(final ScrollView rootView, final MaterialButton buttonPermissionCampaignAvtivateGift, final MaterialButton buttonPermissionCampaignRejectGift, final AppCompatCheckBox checkBoxPermissionCampaign, final AppCompatImageView imageViewPermissionCampaignHeader, final AppCompatTextView textViewPermissionCampaignHeader, final AppCompatTextView textViewPermissionCampaignLegalText) {
        this.rootView = rootView;
        this.buttonPermissionCampaignAvtivateGift = buttonPermissionCampaignAvtivateGift;
        this.buttonPermissionCampaignRejectGift = buttonPermissionCampaignRejectGift;
        this.checkBoxPermissionCampaign = checkBoxPermissionCampaign;
        this.imageViewPermissionCampaignHeader = imageViewPermissionCampaignHeader;
        this.textViewPermissionCampaignHeader = textViewPermissionCampaignHeader;
        this.textViewPermissionCampaignLegalText = textViewPermissionCampaignLegalText;
    }
    
    public static FragmentPermissionUpdateBinding bind(final View view) {
        // id is set to each id just before its lookup, so when a lookup returns null the code
        // after the nesting reports exactly that id. For example, if the reject button is absent,
        // id still holds R.id.button_permission_campaign_reject_gift when control falls out.
        int id = R.id.button_permission_campaign_avtivate_gift;
        // findChildViewById searches the descendants of view; the cast relies on the layout
        // declaring a MaterialButton under this id and throws ClassCastException otherwise.
        final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_permission_campaign_avtivate_gift);
        if (materialButton != null) {
            id = R.id.button_permission_campaign_reject_gift;
            final MaterialButton materialButton2 = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_permission_campaign_reject_gift);
            if (materialButton2 != null) {
                id = R.id.checkBox_permission_campaign;
                final AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(view, R.id.checkBox_permission_campaign);
                if (appCompatCheckBox != null) {
                    id = R.id.imageView_permission_campaign_header;
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.imageView_permission_campaign_header);
                    if (appCompatImageView != null) {
                        id = R.id.textView_permission_campaign_header;
                        final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.textView_permission_campaign_header);
                        if (appCompatTextView != null) {
                            id = R.id.textView_permission_campaign_legal_text;
                            final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.textView_permission_campaign_legal_text);
                            if (appCompatTextView2 != null) {
                                // Reached only when all six lookups succeeded; the root cast
                                // throws ClassCastException if the bound view is not a ScrollView.
                                return new FragmentPermissionUpdateBinding((ScrollView)view, materialButton, materialButton2, appCompatCheckBox, appCompatImageView, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Control gets here only after some lookup returned null; getResourceName turns the
        // numeric id into its full resource name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static FragmentPermissionUpdateBinding inflate(final LayoutInflater layoutInflater) {
        // Passing a null parent with false leaves the new root detached, and with no parent the
        // layout root's own layout parameters are not turned into LayoutParams.
        return inflate(layoutInflater, null, false);
    }
    
    public static FragmentPermissionUpdateBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false here and attaching is done by hand below, so the parent still
        // supplies LayoutParams while the caller's flag decides attachment; with b true and
        // viewGroup null, addView throws a NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.fragment_permission_update, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public View getRoot() {
        // getRoot and getRootView return the same object; getRoot gives it as a plain View.
        return this.getRootView();
    }
    
    public ScrollView getRootView() {
        return this.rootView;
    }
}
