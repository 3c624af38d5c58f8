/*
 * Connects the views of the fragment_postbox layout to typed fields: an empty-state group with
 * icon and text, two header texts and a RecyclerView list. inflate builds the layout and passes
 * its root to bind, which looks up six children in a fixed order and throws a NullPointerException
 * naming the first absent one. The root must be a ConstraintLayout. It is stored twice, privately
 * as rootView and publicly as rootUd, so both fields point to one view.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPostboxBinding
{
    public final LinearLayout postboxEmpty;
    public final ImageView postboxEmptyIcon;
    public final TextView postboxEmptyText;
    public final TextView postboxHeader;
    public final TextView postboxHeaderInfos;
    public final RecyclerView postboxList;
    private final ConstraintLayout rootView;
    /**
     * Public handle to the root itself, the same object that getRootView returns.
     */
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
    
    public static FragmentPostboxBinding bind(final View view) {
        int id = R.id.postbox_empty;
        // id tracks the current lookup so that the error below names the child that was missing;
        // each later lookup runs only if every earlier one succeeded.
        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.postbox_empty);
        if (linearLayout != null) {
            id = R.id.postbox_empty_icon;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.postbox_empty_icon);
            if (imageView != null) {
                id = R.id.postbox_empty_text;
                final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.postbox_empty_text);
                if (textView != null) {
                    id = R.id.postbox_header;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.postbox_header);
                    if (textView2 != null) {
                        id = R.id.postbox_header_infos;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.postbox_header_infos);
                        if (textView3 != null) {
                            // The id jumps from R.id.postbox_header_infos to R.id.postbox_list, so the ids between them
                            // are not required here.
                            id = R.id.postbox_list;
                            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.postbox_list);
                            if (recyclerView != null) {
                                // A single cast of view supplies both the rootView and rootUd
                                // arguments, which keeps the two fields identical; a root of
                                // another type throws ClassCastException here, before
                                // construction.
                                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                return new FragmentPostboxBinding((ConstraintLayout)view, linearLayout, imageView, textView, textView2, textView3, recyclerView, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after one of the six lookups returned null; id then holds that lookup's id.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static FragmentPostboxBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static FragmentPostboxBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates with attachToRoot false and adds the view by hand when b is true, so viewGroup
        // gives LayoutParams either way; b true with a null viewGroup fails in addView.
        final View inflate = layoutInflater.inflate(R.layout.fragment_postbox, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootView and rootUd.
        return this.getRootView();
    }
    
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
