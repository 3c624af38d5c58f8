/*
 * Binds the logout_dialog_item layout: a LinearLayout root with a nested divider binding and one
 * TextView. bind resolves the include child first and wraps it with ViewVerticalDividerBinding,
 * then the text view. If either is absent, it throws with the missing view's resource name.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalin.de.fonic.R;

public final class LogoutDialogItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the child with id include, not the raw view.
   */
  @NonNull
  public final ViewVerticalDividerBinding include;

  @NonNull
  public final TextView logoutDialogItemText;

  private LogoutDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewVerticalDividerBinding include, @NonNull TextView logoutDialogItemText) {
    this.rootView = rootView;
    this.include = include;
    this.logoutDialogItemText = logoutDialogItemText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, when asked for, is done by addView
    // with a non-null parent.
    View root = inflater.inflate(R.layout.logout_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names include rather than
      // logout_dialog_item_text.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewVerticalDividerBinding binding_include = ViewVerticalDividerBinding.bind(include);

      id = R.id.logout_dialog_item_text;
      TextView logoutDialogItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoutDialogItemText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new LogoutDialogItemBinding((LinearLayout) rootView, binding_include,
          logoutDialogItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
