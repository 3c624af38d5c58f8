/*
 * Binds the container_topup_auto card, whose header sits next to five sub-layouts that each get
 * their own binding class instead of a raw view. inflate creates the tree and calls bind. bind
 * casts the root, then finds each sub-layout's view by ID and immediately passes it to that
 * class's static bind, and finally looks up the header. The finished object holds the nested
 * bindings, so callers reach inner views through them, and it exists only when every lookup and
 * nested bind has succeeded.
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

import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class ContainerTopupAutoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same card as rootView, stored under a second name by bind.
   */
  @NonNull
  public final MaterialCardView topupAutoCard;

  /**
   * Holds a binding object, not a view: bind builds it from the view found under
   * topup_auto_container_bankdata_verification.
   */
  @NonNull
  public final ContainerAutoTopupBankdataInVerificationBinding topupAutoContainerBankdataVerification;

  @NonNull
  public final ContainerAutoTopupCancelBinding topupAutoContainerCancel;

  @NonNull
  public final ContainerAutoTopupSetupInitBinding topupAutoContainerInit;

  @NonNull
  public final ContainerAutoTopupNoBankdataBinding topupAutoContainerNoBankdata;

  @NonNull
  public final ContainerAutoTopupSetupSubmitBinding topupAutoContainerSetup;

  @NonNull
  public final AppCompatTextView topupAutoHeader;

  private ContainerTopupAutoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView topupAutoCard,
      @NonNull ContainerAutoTopupBankdataInVerificationBinding topupAutoContainerBankdataVerification,
      @NonNull ContainerAutoTopupCancelBinding topupAutoContainerCancel,
      @NonNull ContainerAutoTopupSetupInitBinding topupAutoContainerInit,
      @NonNull ContainerAutoTopupNoBankdataBinding topupAutoContainerNoBankdata,
      @NonNull ContainerAutoTopupSetupSubmitBinding topupAutoContainerSetup,
      @NonNull AppCompatTextView topupAutoHeader) {
    this.rootView = rootView;
    this.topupAutoCard = topupAutoCard;
    this.topupAutoContainerBankdataVerification = topupAutoContainerBankdataVerification;
    this.topupAutoContainerCancel = topupAutoContainerCancel;
    this.topupAutoContainerInit = topupAutoContainerInit;
    this.topupAutoContainerNoBankdata = topupAutoContainerNoBankdata;
    this.topupAutoContainerSetup = topupAutoContainerSetup;
    this.topupAutoHeader = topupAutoHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTopupAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTopupAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and redone with addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.container_topup_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTopupAutoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even if all children exist.
      MaterialCardView topupAutoCard = (MaterialCardView) rootView;

      id = R.id.topup_auto_container_bankdata_verification;
      // Looked up as a plain View; checking what is inside it is left to the nested bind in the
      // next step.
      View topupAutoContainerBankdataVerification = ViewBindings.findChildViewById(rootView, id);
      if (topupAutoContainerBankdataVerification == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a failure inside this sub-layout
      // propagates from here before the cancel, init, no-bankdata, setup and header IDs are
      // checked.
      ContainerAutoTopupBankdataInVerificationBinding binding_topupAutoContainerBankdataVerification = ContainerAutoTopupBankdataInVerificationBinding.bind(topupAutoContainerBankdataVerification);

      id = R.id.topup_auto_container_cancel;
      View topupAutoContainerCancel = ViewBindings.findChildViewById(rootView, id);
      if (topupAutoContainerCancel == null) {
        break missingId;
      }
      ContainerAutoTopupCancelBinding binding_topupAutoContainerCancel = ContainerAutoTopupCancelBinding.bind(topupAutoContainerCancel);

      id = R.id.topup_auto_container_init;
      View topupAutoContainerInit = ViewBindings.findChildViewById(rootView, id);
      if (topupAutoContainerInit == null) {
        break missingId;
      }
      ContainerAutoTopupSetupInitBinding binding_topupAutoContainerInit = ContainerAutoTopupSetupInitBinding.bind(topupAutoContainerInit);

      id = R.id.topup_auto_container_no_bankdata;
      View topupAutoContainerNoBankdata = ViewBindings.findChildViewById(rootView, id);
      if (topupAutoContainerNoBankdata == null) {
        break missingId;
      }
      ContainerAutoTopupNoBankdataBinding binding_topupAutoContainerNoBankdata = ContainerAutoTopupNoBankdataBinding.bind(topupAutoContainerNoBankdata);

      id = R.id.topup_auto_container_setup;
      View topupAutoContainerSetup = ViewBindings.findChildViewById(rootView, id);
      if (topupAutoContainerSetup == null) {
        break missingId;
      }
      ContainerAutoTopupSetupSubmitBinding binding_topupAutoContainerSetup = ContainerAutoTopupSetupSubmitBinding.bind(topupAutoContainerSetup);

      id = R.id.topup_auto_header;
      // The header is checked last; if only it is missing, all five nested bindings have already
      // been built and are dropped with the exception.
      AppCompatTextView topupAutoHeader = ViewBindings.findChildViewById(rootView, id);
      if (topupAutoHeader == null) {
        break missingId;
      }

      return new ContainerTopupAutoBinding((MaterialCardView) rootView, topupAutoCard,
          binding_topupAutoContainerBankdataVerification, binding_topupAutoContainerCancel,
          binding_topupAutoContainerInit, binding_topupAutoContainerNoBankdata,
          binding_topupAutoContainerSetup, topupAutoHeader);
    }
    // Only outer IDs reach this message, such as <package>:id/topup_auto_container_cancel;
    // exceptions thrown inside nested binds leave before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
