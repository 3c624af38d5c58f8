/*
 * Binds a LinearLayout container whose single required child is a MaterialButton. inflate creates
 * the layout and calls bind. bind either returns a binding with the button set or throws
 * NullPointerException naming the button's id.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

public final class ContainerAutoTopupNoBankdataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton topupButtonAutoSetupBankdataSetup;

  private ContainerAutoTopupNoBankdataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton topupButtonAutoSetupBankdataSetup) {
    this.rootView = rootView;
    this.topupButtonAutoSetupBankdataSetup = topupButtonAutoSetupBankdataSetup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAutoTopupNoBankdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAutoTopupNoBankdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it receives the root only through addView below.
    View root = inflater.inflate(R.layout.container_auto_topup_no_bankdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAutoTopupNoBankdataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topup_button_auto_setup_bankdata_setup;
      // With a single lookup, any exit from this block leaves id at this button's id, so the error
      // message always names it.
      MaterialButton topupButtonAutoSetupBankdataSetup = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (topupButtonAutoSetupBankdataSetup == null) {
        break missingId;
      }

      return new ContainerAutoTopupNoBankdataBinding((LinearLayout) rootView,
          topupButtonAutoSetupBankdataSetup);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
