package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds typed references to the views of one inflated postbox layout, with a ConstraintLayout as
 * its root.
 */
public final class FragmentPostboxBinding
{
    public final LinearLayout postboxEmpty;
    public final ImageView postboxEmptyIcon;
    public final TextView postboxEmptyText;
    public final TextView postboxHeader;
    public final TextView postboxHeaderInfos;
    public final RecyclerView postboxList;
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootUd;
    
    private FragmentPostboxBinding(final ConstraintLayout rootView, final LinearLayout postboxEmpty, final ImageView postboxEmptyIcon, final TextView postboxEmptyText, final TextView postboxHeader, final TextView postboxHeaderInfos, final RecyclerView postboxList, final ConstraintLayout rootUd) {
        this.rootView = rootView;
        this.postboxEmpty = postboxEmpty;
        this.postboxEmptyIcon = postboxEmptyIcon;
        this.postboxEmptyText = postboxEmptyText;
        this.postboxHeader = postboxHeader;
        this.postboxHeaderInfos = postboxHeaderInfos;
        this.postboxList = postboxList;
        this.rootUd = rootUd;
    }
    
    /**
     * Fails with NullPointerException naming the first missing child; the root must be a
     * ConstraintLayout.
     */
    public static FragmentPostboxBinding bind(final View view) {
        int id = 2131362482;
        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362482);
        if (linearLayout != null) {
            id = 2131362483;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362483);
            if (imageView != null) {
                id = 2131362484;
                final TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131362484);
                if (textView != null) {
                    id = 2131362485;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131362485);
                    if (textView2 != null) {
                        id = 2131362486;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131362486);
                        if (textView3 != null) {
                            // The id jumps from 2131362486 to 2131362490, so the ids between them
                            // are not required here.
                            id = 2131362490;
                            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362490);
                            if (recyclerView != null) {
                                // rootUd is not looked up as a child; it is the root view itself,
                                // so rootUd and rootView always refer to the same object.
                                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                return new FragmentPostboxBinding((ConstraintLayout)view, linearLayout, imageView, textView, textView2, textView3, recyclerView, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static FragmentPostboxBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflates unattached and attaches only when b is true, so bind sees the layout root; a null
     * viewGroup with b true throws.
     */
    public static FragmentPostboxBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(2131558499, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public View getRoot() {
        return this.getRootView();
    }
    
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
