/*
 * Binds the auto top-up cancel container, a LinearLayout root holding an info text view and a
 * cancel button. Both inflate overloads end in bind, which requires both children and looks up the
 * info view first. If either is absent, bind throws NullPointerException naming the first missing
 * id.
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
import com.lordalin.de.fonic.R;

public final class ContainerAutoTopupCancelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView topupAutoCancelInfo;

  @NonNull
  public final MaterialButton topupButtonAutoSetupCancel;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ContainerAutoTopupCancelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView topupAutoCancelInfo,
      @NonNull MaterialButton topupButtonAutoSetupCancel) {
    this.rootView = rootView;
    this.topupAutoCancelInfo = topupAutoCancelInfo;
    this.topupButtonAutoSetupCancel = topupButtonAutoSetupCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAutoTopupCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflation: if the root must go into a container, the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAutoTopupCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_auto_topup_cancel, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAutoTopupCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topup_auto_cancel_info;
      AppCompatTextView topupAutoCancelInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topupAutoCancelInfo == null) {
        break missingId;
      }

      id = R.id.topup_button_auto_setup_cancel;
      // Reached only when the info view exists, so a failure from here on reports the button's id.
      MaterialButton topupButtonAutoSetupCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (topupButtonAutoSetupCancel == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even though both children were found.
      return new ContainerAutoTopupCancelBinding((LinearLayout) rootView, topupAutoCancelInfo,
          topupButtonAutoSetupCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
