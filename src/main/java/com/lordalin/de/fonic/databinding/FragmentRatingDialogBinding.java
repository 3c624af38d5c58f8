/*
 * Binds the fragment_rating_dialog layout, whose three required children are containers bound by
 * their own binding classes rather than plain widgets. bind finds each container in turn and
 * immediately builds its child binding from it. The three bindings and the ConstraintLayout root
 * are then held in one instance. A missing container raises a NullPointerException naming its id,
 * and errors raised inside a child binding propagate unchanged.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentRatingDialogBinding
{
    /**
     * Each container field is a binding object of its own, so its inner views are reached through
     * it, for example ratingContainerBad's fields.
     */
    public final RatingContainerBadBinding ratingContainerBad;
    public final RatingContainerGoodBinding ratingContainerGood;
    public final RatingContainerInitialBinding ratingContainerInitial;
    private final ConstraintLayout rootView;
    
    private FragmentRatingDialogBinding(final ConstraintLayout rootView, final RatingContainerBadBinding ratingContainerBad, final RatingContainerGoodBinding ratingContainerGood, final RatingContainerInitialBinding ratingContainerInitial) {
        this.rootView = rootView;
        this.ratingContainerBad = ratingContainerBad;
        this.ratingContainerGood = ratingContainerGood;
        this.ratingContainerInitial = ratingContainerInitial;
    }
    
    public static FragmentRatingDialogBinding bind(final View view) {
        int id = R.id.rating_container_bad;
        // The found view is kept as a plain View and given to RatingContainerBadBinding.bind,
        // which checks that container's own children.
        final View optionalChildView = ViewBindings.findChildViewById(view, R.id.rating_container_bad);
        if (optionalChildView != null) {
            // The child binding is built before the next lookup, so a failure inside the bad
            // container is thrown before the good and initial containers are searched for.
            final RatingContainerBadBinding bind = RatingContainerBadBinding.bind(optionalChildView);
            id = R.id.rating_container_good;
            final View optionalChildView2 = ViewBindings.findChildViewById(view, R.id.rating_container_good);
            if (optionalChildView2 != null) {
                final RatingContainerGoodBinding bind2 = RatingContainerGoodBinding.bind(optionalChildView2);
                id = R.id.rating_container_initial;
                final View optionalChildView3 = ViewBindings.findChildViewById(view, R.id.rating_container_initial);
                if (optionalChildView3 != null) {
                    // The initial container is bound inline as the last argument; the root cast
                    // requires a ConstraintLayout.
                    return new FragmentRatingDialogBinding((ConstraintLayout)view, bind, bind2, RatingContainerInitialBinding.bind(optionalChildView3));
                }
            }
        }
        // id names the container whose lookup returned null, such as R.id.rating_container_good
        // when only that one is absent.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static FragmentRatingDialogBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static FragmentRatingDialogBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false and addView is called only when b is true, so the parent
        // provides LayoutParams without the inflater attaching the view itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_rating_dialog, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public View getRoot() {
        // Widens the ConstraintLayout root to View.
        return this.getRootView();
    }
    
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
