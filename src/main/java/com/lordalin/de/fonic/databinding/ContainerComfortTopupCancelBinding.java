/*
 * Binds a MaterialCardView holding a cancel button, an info text and a header text. Both inflate
 * overloads end in bind, which looks up the button, the info and the header by id. If one of them
 * is absent, bind throws NullPointerException naming the first one. The card root is reached
 * through getRoot and also through the public topupComfortCancelCard field.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class ContainerComfortTopupCancelBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton topupButtonComfortSetupCancel;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final MaterialCardView topupComfortCancelCard;

  @NonNull
  public final AppCompatTextView topupComfortCancelInfo;

  @NonNull
  public final AppCompatTextView topupComfortHeader;

  private ContainerComfortTopupCancelBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton topupButtonComfortSetupCancel,
      @NonNull MaterialCardView topupComfortCancelCard,
      @NonNull AppCompatTextView topupComfortCancelInfo,
      @NonNull AppCompatTextView topupComfortHeader) {
    this.rootView = rootView;
    this.topupButtonComfortSetupCancel = topupButtonComfortSetupCancel;
    this.topupComfortCancelCard = topupComfortCancelCard;
    this.topupComfortCancelInfo = topupComfortCancelInfo;
    this.topupComfortHeader = topupComfortHeader;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerComfortTopupCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerComfortTopupCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflater does not attach the view.
    View root = inflater.inflate(R.layout.container_comfort_topup_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerComfortTopupCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topup_button_comfort_setup_cancel;
      // The button is checked first, so if it and the header are both missing, the message names
      // the button.
      MaterialButton topupButtonComfortSetupCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (topupButtonComfortSetupCancel == null) {
        break missingId;
      }

      // The card comes from casting the root between lookups, so a root that is not a
      // MaterialCardView throws ClassCastException only after the button was found; a missing
      // button is reported first.
      MaterialCardView topupComfortCancelCard = (MaterialCardView) rootView;

      id = R.id.topup_comfort_cancel_info;
      AppCompatTextView topupComfortCancelInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topupComfortCancelInfo == null) {
        break missingId;
      }

      id = R.id.topup_comfort_header;
      AppCompatTextView topupComfortHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topupComfortHeader == null) {
        break missingId;
      }

      return new ContainerComfortTopupCancelBinding((MaterialCardView) rootView,
          topupButtonComfortSetupCancel, topupComfortCancelCard, topupComfortCancelInfo,
          topupComfortHeader);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
