/*
 * Gives typed, non-null access to the views of the container_home_spinwheel card layout. The two
 * inflate overloads build the view tree and pass its root to bind. bind finds four required
 * children by ID and either returns a new instance or throws, naming the first child it could not
 * find. All fields are filled once by the private constructor, so an instance exists only after
 * every lookup has succeeded.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class ContainerHomeSpinwheelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton homeSpinwheelButton;

  @NonNull
  public final AppCompatTextView homeSpinwheelHeader;

  @NonNull
  public final ImageView homeSpinwheelImage;

  @NonNull
  public final AppCompatTextView homeSpinwheelText;

  /**
   * Holds the same MaterialCardView as rootView, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final MaterialCardView spinwheelContainerView;

  private ContainerHomeSpinwheelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton homeSpinwheelButton, @NonNull AppCompatTextView homeSpinwheelHeader,
      @NonNull ImageView homeSpinwheelImage, @NonNull AppCompatTextView homeSpinwheelText,
      @NonNull MaterialCardView spinwheelContainerView) {
    this.rootView = rootView;
    this.homeSpinwheelButton = homeSpinwheelButton;
    this.homeSpinwheelHeader = homeSpinwheelHeader;
    this.homeSpinwheelImage = homeSpinwheelImage;
    this.homeSpinwheelText = homeSpinwheelText;
    this.spinwheelContainerView = spinwheelContainerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHomeSpinwheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so layout_
    // attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHomeSpinwheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params
    // and attaching happens in the next step; attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.container_home_spinwheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHomeSpinwheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.home_spinwheel_button;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails here with ClassCastException instead of the missing-view message.
      MaterialButton homeSpinwheelButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSpinwheelButton == null) {
        break missingId;
      }

      id = R.id.home_spinwheel_header;
      AppCompatTextView homeSpinwheelHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeSpinwheelHeader == null) {
        break missingId;
      }

      id = R.id.home_spinwheel_image;
      ImageView homeSpinwheelImage = ViewBindings.findChildViewById(rootView, id);
      if (homeSpinwheelImage == null) {
        break missingId;
      }

      id = R.id.home_spinwheel_text;
      AppCompatTextView homeSpinwheelText = ViewBindings.findChildViewById(rootView, id);
      if (homeSpinwheelText == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root itself is cast rather
      // than looked up; a root that is not a MaterialCardView throws ClassCastException.
      MaterialCardView spinwheelContainerView = (MaterialCardView) rootView;

      return new ContainerHomeSpinwheelBinding((MaterialCardView) rootView, homeSpinwheelButton,
          homeSpinwheelHeader, homeSpinwheelImage, homeSpinwheelText, spinwheelContainerView);
    }
    // For example, if the header and text are both absent, the header check breaks first and the
    // message names <package>:id/home_spinwheel_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
