/*
 * Gives typed access to the container_topup_comfort card: setup and submit buttons, a header, two
 * info texts and the card root. inflate turns the layout into views and hands the root to bind.
 * bind checks each required child by ID, casts the root, and returns a new instance only when
 * nothing is missing; otherwise it throws naming the first missing ID.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBinding;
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

public final class ContainerTopupComfortBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton topupButtonComfortSetup;

  @NonNull
  public final MaterialButton topupButtonComfortSubmit;

  /**
   * Not found by ID; bind assigns the root card here, so it equals getRoot().
   */
  @NonNull
  public final MaterialCardView topupComfortCard;

  @NonNull
  public final AppCompatTextView topupComfortHeader;

  @NonNull
  public final AppCompatTextView topupComfortTextviewInfo;

  @NonNull
  public final AppCompatTextView topupComfortTextviewVerificationInfo;

  private ContainerTopupComfortBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton topupButtonComfortSetup,
      @NonNull MaterialButton topupButtonComfortSubmit, @NonNull MaterialCardView topupComfortCard,
      @NonNull AppCompatTextView topupComfortHeader,
      @NonNull AppCompatTextView topupComfortTextviewInfo,
      @NonNull AppCompatTextView topupComfortTextviewVerificationInfo) {
    this.rootView = rootView;
    this.topupButtonComfortSetup = topupButtonComfortSetup;
    this.topupButtonComfortSubmit = topupButtonComfortSubmit;
    this.topupComfortCard = topupComfortCard;
    this.topupComfortHeader = topupComfortHeader;
    this.topupComfortTextviewInfo = topupComfortTextviewInfo;
    this.topupComfortTextviewVerificationInfo = topupComfortTextviewVerificationInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTopupComfortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTopupComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives one path for both cases;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.container_topup_comfort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTopupComfortBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Sequence: setup button, submit button, root cast, header, info text, verification text.
    missingId: {
      id = R.id.topup_button_comfort_setup;
      // A view with this ID whose class is not MaterialButton fails as ClassCastException at this
      // assignment, not as a missing view.
      MaterialButton topupButtonComfortSetup = ViewBindings.findChildViewById(rootView, id);
      if (topupButtonComfortSetup == null) {
        break missingId;
      }

      id = R.id.topup_button_comfort_submit;
      MaterialButton topupButtonComfortSubmit = ViewBindings.findChildViewById(rootView, id);
      if (topupButtonComfortSubmit == null) {
        break missingId;
      }

      // Placed after the two button lookups, so a missing button is reported before a wrong root
      // type throws ClassCastException.
      MaterialCardView topupComfortCard = (MaterialCardView) rootView;

      id = R.id.topup_comfort_header;
      AppCompatTextView topupComfortHeader = ViewBindings.findChildViewById(rootView, id);
      if (topupComfortHeader == null) {
        break missingId;
      }

      id = R.id.topup_comfort_textview_info;
      AppCompatTextView topupComfortTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (topupComfortTextviewInfo == null) {
        break missingId;
      }

      id = R.id.topup_comfort_textview_verification_info;
      // This is the last check; reaching the constructor means all five lookups returned non-null.
      AppCompatTextView topupComfortTextviewVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (topupComfortTextviewVerificationInfo == null) {
        break missingId;
      }

      return new ContainerTopupComfortBinding((MaterialCardView) rootView,
          topupButtonComfortSetup, topupButtonComfortSubmit, topupComfortCard, topupComfortHeader,
          topupComfortTextviewInfo, topupComfortTextviewVerificationInfo);
    }
    // For example, when both info texts are absent, the topup_comfort_textview_info check breaks
    // first and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
