/*
 * Binds the submit step of an auto top-up setup: a ConstraintLayout root, a switch, a back image
 * button, two text views and a submit button. inflate creates the view tree. bind resolves each
 * child by id and either returns a complete binding or throws NullPointerException naming the
 * first missing id. The root is available privately through getRoot and publicly as
 * autoTopupBalanceInnerContainer.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

public final class ContainerAutoTopupSetupSubmitBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout autoTopupBalanceInnerContainer;

  @NonNull
  public final SwitchCompat autoTopupBalanceSwitchState;

  @NonNull
  public final AppCompatImageButton autoTopupSetupBackButton;

  @NonNull
  public final AppCompatTextView autoTopupSetupHeader;

  @NonNull
  public final AppCompatTextView autoTopupSetupText;

  @NonNull
  public final MaterialButton topupButtonAutoSubmit;

  /**
   * Two parameters are ConstraintLayout and two are AppCompatTextView, so mixing up their order
   * would still compile; bind passes them in field order.
   */
  private ContainerAutoTopupSetupSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoTopupBalanceInnerContainer,
      @NonNull SwitchCompat autoTopupBalanceSwitchState,
      @NonNull AppCompatImageButton autoTopupSetupBackButton,
      @NonNull AppCompatTextView autoTopupSetupHeader, @NonNull AppCompatTextView autoTopupSetupText,
      @NonNull MaterialButton topupButtonAutoSubmit) {
    this.rootView = rootView;
    this.autoTopupBalanceInnerContainer = autoTopupBalanceInnerContainer;
    this.autoTopupBalanceSwitchState = autoTopupBalanceSwitchState;
    this.autoTopupSetupBackButton = autoTopupSetupBackButton;
    this.autoTopupSetupHeader = autoTopupSetupHeader;
    this.autoTopupSetupText = autoTopupSetupText;
    this.topupButtonAutoSubmit = topupButtonAutoSubmit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAutoTopupSetupSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAutoTopupSetupSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens through addView below.
    View root = inflater.inflate(R.layout.container_auto_topup_setup_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAutoTopupSetupSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type throws
      // ClassCastException even when children are also missing.
      ConstraintLayout autoTopupBalanceInnerContainer = (ConstraintLayout) rootView;

      id = R.id.auto_topup_balance_switch_state;
      // Lookups run switch, back button, header, text, submit, and the first null fixes the
      // reported id.
      SwitchCompat autoTopupBalanceSwitchState = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (autoTopupBalanceSwitchState == null) {
        break missingId;
      }

      id = R.id.auto_topup_setup_back_button;
      AppCompatImageButton autoTopupSetupBackButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (autoTopupSetupBackButton == null) {
        break missingId;
      }

      id = R.id.auto_topup_setup_header;
      AppCompatTextView autoTopupSetupHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoTopupSetupHeader == null) {
        break missingId;
      }

      id = R.id.auto_topup_setup_text;
      AppCompatTextView autoTopupSetupText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoTopupSetupText == null) {
        break missingId;
      }

      id = R.id.topup_button_auto_submit;
      MaterialButton topupButtonAutoSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (topupButtonAutoSubmit == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object as
      // autoTopupBalanceInnerContainer.
      return new ContainerAutoTopupSetupSubmitBinding((ConstraintLayout) rootView,
          autoTopupBalanceInnerContainer, autoTopupBalanceSwitchState, autoTopupSetupBackButton,
          autoTopupSetupHeader, autoTopupSetupText, topupButtonAutoSubmit);
    }
    // For example, if only the header is missing, the block exits with id equal to
    // R.id.auto_topup_setup_header, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
