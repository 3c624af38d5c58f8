/*
 * Binds a card with a MaterialCardView root containing a tariff button, a LinearLayout feature
 * container and a header text view. inflate produces the view tree. bind checks the three children
 * in that order and either returns a binding or throws NullPointerException with the resource name
 * of the first missing id. rttcContainerView and getRoot both give the card root.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class ContainerHomeRttcBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonRttcTariff;

  @NonNull
  public final MaterialCardView rttcContainerView;

  /**
   * bind only checks this layout for presence and type; none of its own children are bound here.
   */
  @NonNull
  public final LinearLayout rttcFeatureContainer;

  @NonNull
  public final AppCompatTextView rttcTextviewHeader;

  private ContainerHomeRttcBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonRttcTariff, @NonNull MaterialCardView rttcContainerView,
      @NonNull LinearLayout rttcFeatureContainer, @NonNull AppCompatTextView rttcTextviewHeader) {
    this.rootView = rootView;
    this.buttonRttcTariff = buttonRttcTariff;
    this.rttcContainerView = rttcContainerView;
    this.rttcFeatureContainer = rttcFeatureContainer;
    this.rttcTextviewHeader = rttcTextviewHeader;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHomeRttcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHomeRttcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_home_rttc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHomeRttcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_rttc_tariff;
      // Lookup order sets which id is reported: button, then feature container, then header.
      MaterialButton buttonRttcTariff = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonRttcTariff == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView is only detected
      // once the button has been found.
      MaterialCardView rttcContainerView = (MaterialCardView) rootView;

      id = R.id.rttc_feature_container;
      LinearLayout rttcFeatureContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rttcFeatureContainer == null) {
        break missingId;
      }

      id = R.id.rttc_textview_header;
      AppCompatTextView rttcTextviewHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rttcTextviewHeader == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rttcContainerView.
      return new ContainerHomeRttcBinding((MaterialCardView) rootView, buttonRttcTariff,
          rttcContainerView, rttcFeatureContainer, rttcTextviewHeader);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
