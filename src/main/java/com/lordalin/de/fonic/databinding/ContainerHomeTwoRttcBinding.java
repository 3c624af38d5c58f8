/*
 * Wraps the container_home_two_rttc card layout in typed fields for three tariff buttons, a
 * feature text, a header and the card itself. inflate creates the tree from the layout and
 * delegates to bind. bind resolves each child by ID in a fixed order and throws on the first
 * absent one, so a returned instance never holds a null view.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class ContainerHomeTwoRttcBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonMultipleRttcTariffFirst;

  @NonNull
  public final MaterialButton buttonMultipleRttcTariffSecond;

  @NonNull
  public final MaterialButton buttonMultipleRttcTariffThird;

  /**
   * Not a child lookup: bind stores the root card here, the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView multipleRttcContainerView;

  /**
   * Declared as TextView, so any TextView subclass with this ID satisfies the lookup.
   */
  @NonNull
  public final TextView multipleRttcFeatureContainer;

  @NonNull
  public final AppCompatTextView multipleRttcTextviewHeader;

  private ContainerHomeTwoRttcBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonMultipleRttcTariffFirst,
      @NonNull MaterialButton buttonMultipleRttcTariffSecond,
      @NonNull MaterialButton buttonMultipleRttcTariffThird,
      @NonNull MaterialCardView multipleRttcContainerView,
      @NonNull TextView multipleRttcFeatureContainer,
      @NonNull AppCompatTextView multipleRttcTextviewHeader) {
    this.rootView = rootView;
    this.buttonMultipleRttcTariffFirst = buttonMultipleRttcTariffFirst;
    this.buttonMultipleRttcTariffSecond = buttonMultipleRttcTariffSecond;
    this.buttonMultipleRttcTariffThird = buttonMultipleRttcTariffThird;
    this.multipleRttcContainerView = multipleRttcContainerView;
    this.multipleRttcFeatureContainer = multipleRttcFeatureContainer;
    this.multipleRttcTextviewHeader = multipleRttcTextviewHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHomeTwoRttcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHomeTwoRttcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that
    // parent. addView below then attaches it only on request, and needs a non-null parent when it
    // does.
    View root = inflater.inflate(R.layout.container_home_two_rttc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHomeTwoRttcBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run first button, second button, third button, root cast, feature text, header; a
    // break skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.button_multiple_rttc_tariff_first;
      MaterialButton buttonMultipleRttcTariffFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultipleRttcTariffFirst == null) {
        break missingId;
      }

      id = R.id.button_multiple_rttc_tariff_second;
      MaterialButton buttonMultipleRttcTariffSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultipleRttcTariffSecond == null) {
        break missingId;
      }

      id = R.id.button_multiple_rttc_tariff_third;
      MaterialButton buttonMultipleRttcTariffThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultipleRttcTariffThird == null) {
        break missingId;
      }

      // The root cast comes after the three button lookups, so a layout missing a button reports
      // that ID before a wrong root type could raise ClassCastException.
      MaterialCardView multipleRttcContainerView = (MaterialCardView) rootView;

      id = R.id.multiple_rttc_feature_container;
      TextView multipleRttcFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (multipleRttcFeatureContainer == null) {
        break missingId;
      }

      id = R.id.multiple_rttc_textview_header;
      AppCompatTextView multipleRttcTextviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (multipleRttcTextviewHeader == null) {
        break missingId;
      }

      return new ContainerHomeTwoRttcBinding((MaterialCardView) rootView,
          buttonMultipleRttcTariffFirst, buttonMultipleRttcTariffSecond,
          buttonMultipleRttcTariffThird, multipleRttcContainerView, multipleRttcFeatureContainer,
          multipleRttcTextviewHeader);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a full name such as
    // <package>:id/multiple_rttc_feature_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
