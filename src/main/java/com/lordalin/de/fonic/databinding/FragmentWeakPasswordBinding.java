/*
 * Binds the fragment_weak_password layout, turning two MaterialButtons, an image button and two
 * text views under a ConstraintLayout root into final fields of one object. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * either builds the instance or throws, naming the first absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

public final class FragmentWeakPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancelChange;

  @NonNull
  public final MaterialButton buttonChangePassword;

  @NonNull
  public final AppCompatImageButton buttonPwClose;

  @NonNull
  public final AppCompatTextView textPwHeader;

  @NonNull
  public final AppCompatTextView textPwMessage;

  /**
   * Reachable only from bind, after all five children have been found.
   */
  private FragmentWeakPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancelChange, @NonNull MaterialButton buttonChangePassword,
      @NonNull AppCompatImageButton buttonPwClose, @NonNull AppCompatTextView textPwHeader,
      @NonNull AppCompatTextView textPwMessage) {
    this.rootView = rootView;
    this.buttonCancelChange = buttonCancelChange;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonPwClose = buttonPwClose;
    this.textPwHeader = textPwHeader;
    this.textPwMessage = textPwMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeakPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeakPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but nothing is attached here. Attaching happens through
    // addView below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weak_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: button_cancel_change, button_change_password, button_pw_close,
   * text_pw_header, text_pw_message. If both the close button and the header are missing, the
   * message names button_pw_close because it is checked first.
   */
  @NonNull
  public static FragmentWeakPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_cancel_change;
      MaterialButton buttonCancelChange = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelChange == null) {
        break missingId;
      }

      id = R.id.button_change_password;
      MaterialButton buttonChangePassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.button_pw_close;
      AppCompatImageButton buttonPwClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPwClose == null) {
        break missingId;
      }

      id = R.id.text_pw_header;
      AppCompatTextView textPwHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPwHeader == null) {
        break missingId;
      }

      id = R.id.text_pw_message;
      AppCompatTextView textPwMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPwMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookups, so a root of another
      // type fails with ClassCastException rather than the missing-view exception.
      return new FragmentWeakPasswordBinding((ConstraintLayout) rootView, buttonCancelChange,
          buttonChangePassword, buttonPwClose, textPwHeader, textPwMessage);
    }
    // The last id assigned before the break is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
