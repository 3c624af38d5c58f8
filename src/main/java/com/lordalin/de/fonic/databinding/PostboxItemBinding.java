/*
 * Binds the postbox_item layout: a date text view, a description text view and an image button
 * under a ConstraintLayout root. The inflate overloads create the layout and pass the root to
 * bind. bind finds the three children by id in order and either builds the object or throws,
 * naming the first absent one.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordalin.de.fonic.R;

public final class PostboxItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView postboxItemDate;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout satisfies the cast in
   * bind.
   */
  @NonNull
  public final TextView postboxItemDesc;

  /**
   * Declared as ImageButton; the view under postbox_item_icon must be an ImageButton or subclass
   * for the cast to pass.
   */
  @NonNull
  public final ImageButton postboxItemIcon;

  private PostboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView postboxItemDate, @NonNull TextView postboxItemDesc,
      @NonNull ImageButton postboxItemIcon) {
    this.rootView = rootView;
    this.postboxItemDate = postboxItemDate;
    this.postboxItemDesc = postboxItemDesc;
    this.postboxItemIcon = postboxItemIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.postbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostboxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.postbox_item_date;
      AppCompatTextView postboxItemDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postboxItemDate == null) {
        break missingId;
      }

      id = R.id.postbox_item_desc;
      TextView postboxItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postboxItemDesc == null) {
        break missingId;
      }

      id = R.id.postbox_item_icon;
      ImageButton postboxItemIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (postboxItemIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the root is cast to ConstraintLayout
      // only at this step.
      return new PostboxItemBinding((ConstraintLayout) rootView, postboxItemDate, postboxItemDesc,
          postboxItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
