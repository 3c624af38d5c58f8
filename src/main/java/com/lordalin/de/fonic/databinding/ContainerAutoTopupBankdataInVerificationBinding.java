/*
 * Wraps a layout whose only bound view is its LinearLayout root, reached through getRoot. inflate
 * builds the layout and hands it to bind, which checks for null and casts without looking up any
 * children.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalin.de.fonic.R;

public final class ContainerAutoTopupBankdataInVerificationBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerAutoTopupBankdataInVerificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAutoTopupBankdataInVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAutoTopupBankdataInVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_auto_topup_bankdata_in_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAutoTopupBankdataInVerificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Explicit check despite the annotation, so a null passed by an unchecked caller fails here
      // with the message "rootView" and not at a later use.
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ContainerAutoTopupBankdataInVerificationBinding((LinearLayout) rootView);
  }
}
