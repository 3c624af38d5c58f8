/*
 * Binds the rating_container_bad layout, two Buttons and two TextViews under a ConstraintLayout
 * root, into final fields. The inflate overloads create the layout and hand its root to bind. bind
 * looks up the four children by id in a fixed order and builds the instance through the private
 * constructor, or throws with the name of the first view it could not find.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordalin.de.fonic.R;

public final class RatingContainerBadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Button, so any Button subclass in the layout, such as a material
   * button, passes the cast in bind.
   */
  @NonNull
  public final Button ratingBadButtonNo;

  @NonNull
  public final Button ratingBadButtonYes;

  @NonNull
  public final TextView ratingBadTvMessage;

  @NonNull
  public final TextView ratingBadTvTitle;

  private RatingContainerBadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ratingBadButtonNo, @NonNull Button ratingBadButtonYes,
      @NonNull TextView ratingBadTvMessage, @NonNull TextView ratingBadTvTitle) {
    this.rootView = rootView;
    this.ratingBadButtonNo = ratingBadButtonNo;
    this.ratingBadButtonYes = ratingBadButtonYes;
    this.ratingBadTvMessage = ratingBadTvMessage;
    this.ratingBadTvTitle = ratingBadTvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingContainerBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingContainerBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; attaching is left to addView and only
    // happens when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.rating_container_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingContainerBadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order of checks: rating_bad_button_no, rating_bad_button_yes, rating_bad_tv_message,
      // rating_bad_tv_title. With both buttons missing, the message names rating_bad_button_no.
      id = R.id.rating_bad_button_no;
      Button ratingBadButtonNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ratingBadButtonNo == null) {
        break missingId;
      }

      id = R.id.rating_bad_button_yes;
      Button ratingBadButtonYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ratingBadButtonYes == null) {
        break missingId;
      }

      id = R.id.rating_bad_tv_message;
      TextView ratingBadTvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBadTvMessage == null) {
        break missingId;
      }

      id = R.id.rating_bad_tv_title;
      TextView ratingBadTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBadTvTitle == null) {
        break missingId;
      }

      // The constructor runs only after all four views were found, and the root cast to
      // ConstraintLayout happens here.
      return new RatingContainerBadBinding((ConstraintLayout) rootView, ratingBadButtonNo,
          ratingBadButtonYes, ratingBadTvMessage, ratingBadTvTitle);
    }
    // The id left from the failed lookup is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
