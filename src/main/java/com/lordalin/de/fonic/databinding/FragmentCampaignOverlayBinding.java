/*
 * Gives typed access to the seven views of the fragment_campaign_overlay layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * each child by ID in alphabetical order and returns a filled binding, or throws naming the first
 * ID it could not find. Instances only come from bind, so no field of a returned binding is null.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;

/**
 * Seven public views and the private root, all final and assigned only by the private constructor.
 */
public final class FragmentCampaignOverlayBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton buttonCampaignAccept;

    @NonNull
    public final AppCompatImageButton buttonCampaignClose;

    @NonNull
    public final AppCompatButton buttonCampaignDecline;

    @NonNull
    public final AppCompatImageView imgCampaign;

    /**
     * Typed as LinearLayout, so layout methods such as setOrientation are available on it without
     * a cast.
     */
    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final AppCompatTextView textCampaignBody;

    @NonNull
    public final AppCompatTextView textCampaignTitle;

    /**
     * Called only from bind once every view is found; stores the root and the seven views as
     * given.
     */
    private FragmentCampaignOverlayBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton buttonCampaignAccept,
            @NonNull AppCompatImageButton buttonCampaignClose,
            @NonNull AppCompatButton buttonCampaignDecline,
            @NonNull AppCompatImageView imgCampaign, @NonNull LinearLayout llActions,
            @NonNull AppCompatTextView textCampaignBody,
            @NonNull AppCompatTextView textCampaignTitle) {
        this.rootView = rootView;
        this.buttonCampaignAccept = buttonCampaignAccept;
        this.buttonCampaignClose = buttonCampaignClose;
        this.buttonCampaignDecline = buttonCampaignDecline;
        this.imgCampaign = imgCampaign;
        this.llActions = llActions;
        this.textCampaignBody = textCampaignBody;
        this.textCampaignTitle = textCampaignTitle;
    }

    /**
     * Lookups run from button_campaign_accept to text_campaign_title. If img_campaign, the fourth,
     * is missing, the error names it and ll_actions, text_campaign_body and text_campaign_title
     * are never checked. view must be the layout root, because the success path casts it to
     * CoordinatorLayout.
     */
    @NonNull
    public static FragmentCampaignOverlayBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out of this block past the return, so the throw after it runs
        // only on failure.
        missingId: {
            id = R.id.button_campaign_accept;
            // Searches the descendants of view, not view itself, and yields null when the ID is
            // absent.
            AppCompatButton buttonCampaignAccept = ViewBindings.findChildViewById(view, R.id.button_campaign_accept);
            if (buttonCampaignAccept == null) {
                break missingId;
            }

            id = R.id.button_campaign_close;
            AppCompatImageButton buttonCampaignClose = ViewBindings.findChildViewById(view, R.id.button_campaign_close);
            if (buttonCampaignClose == null) {
                break missingId;
            }

            id = R.id.button_campaign_decline;
            AppCompatButton buttonCampaignDecline = ViewBindings.findChildViewById(view, R.id.button_campaign_decline);
            if (buttonCampaignDecline == null) {
                break missingId;
            }

            id = R.id.img_campaign;
            AppCompatImageView imgCampaign = ViewBindings.findChildViewById(view, R.id.img_campaign);
            if (imgCampaign == null) {
                break missingId;
            }

            id = R.id.ll_actions;
            LinearLayout llActions = ViewBindings.findChildViewById(view, R.id.ll_actions);
            if (llActions == null) {
                break missingId;
            }

            id = R.id.text_campaign_body;
            AppCompatTextView textCampaignBody = ViewBindings.findChildViewById(view, R.id.text_campaign_body);
            if (textCampaignBody == null) {
                break missingId;
            }

            id = R.id.text_campaign_title;
            AppCompatTextView textCampaignTitle = ViewBindings.findChildViewById(view, R.id.text_campaign_title);
            if (textCampaignTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // view is not a CoordinatorLayout.
            return new FragmentCampaignOverlayBinding((CoordinatorLayout) view, buttonCampaignAccept,
                    buttonCampaignClose, buttonCampaignDecline, imgCampaign, llActions,
                    textCampaignBody, textCampaignTitle);
        }
        // Converts the numeric ID left in id into its package:id/entry name, so a missing title
        // reads "Missing required view with ID: <package>:id/text_campaign_title".
        String missingId = view.getResources().getResourceName(id);
        // Because of this throw, no partly filled binding ever escapes bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCampaignOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays unattached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCampaignOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root for bind; with
        // true it would return parent. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_campaign_overlay, parent, false);
        // Attaching is manual, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while root is already inside parent.
        return bind(root);
    }

    /**
     * The same view bind received, kept with its CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
