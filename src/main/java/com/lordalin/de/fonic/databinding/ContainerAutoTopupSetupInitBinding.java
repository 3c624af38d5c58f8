/*
 * Binds the start of an auto top-up setup: a ConstraintLayout root with header, status and text
 * views plus a setup button. Construction runs through inflate, then bind, then the private
 * constructor. bind refuses to build an instance unless all four children are found, so callers
 * can use every public field without null checks. The root is reached only through getRoot, since
 * rootView is private.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

public final class ContainerAutoTopupSetupInitBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoTopupSetupBalanceHeader;

  @NonNull
  public final AppCompatTextView autoTopupSetupBalanceStatus;

  @NonNull
  public final AppCompatTextView autoTopupSetupBalanceText;

  @NonNull
  public final MaterialButton buttonAutoTopupSetup;

  /**
   * Argument order matches the field order and bind's call; the three text views share one type,
   * so swapping two of them would still compile.
   */
  private ContainerAutoTopupSetupInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoTopupSetupBalanceHeader,
      @NonNull AppCompatTextView autoTopupSetupBalanceStatus,
      @NonNull AppCompatTextView autoTopupSetupBalanceText,
      @NonNull MaterialButton buttonAutoTopupSetup) {
    this.rootView = rootView;
    this.autoTopupSetupBalanceHeader = autoTopupSetupBalanceHeader;
    this.autoTopupSetupBalanceStatus = autoTopupSetupBalanceStatus;
    this.autoTopupSetupBalanceText = autoTopupSetupBalanceText;
    this.buttonAutoTopupSetup = buttonAutoTopupSetup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAutoTopupSetupInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAutoTopupSetupInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_auto_topup_setup_init, parent, false);
    // attachToParent may only be true when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAutoTopupSetupInitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_topup_setup_balance_header;
      // Lookup order decides which id the error reports: header, status, text, then button. If
      // status and button are both missing, the message names status.
      AppCompatTextView autoTopupSetupBalanceHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoTopupSetupBalanceHeader == null) {
        break missingId;
      }

      id = R.id.auto_topup_setup_balance_status;
      AppCompatTextView autoTopupSetupBalanceStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoTopupSetupBalanceStatus == null) {
        break missingId;
      }

      id = R.id.auto_topup_setup_balance_text;
      AppCompatTextView autoTopupSetupBalanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoTopupSetupBalanceText == null) {
        break missingId;
      }

      id = R.id.button_auto_topup_setup;
      // A view found under this id that is not a MaterialButton throws ClassCastException instead
      // of the missing-view error.
      MaterialButton buttonAutoTopupSetup = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAutoTopupSetup == null) {
        break missingId;
      }

      return new ContainerAutoTopupSetupInitBinding((ConstraintLayout) rootView,
          autoTopupSetupBalanceHeader, autoTopupSetupBalanceStatus, autoTopupSetupBalanceText,
          buttonAutoTopupSetup);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
