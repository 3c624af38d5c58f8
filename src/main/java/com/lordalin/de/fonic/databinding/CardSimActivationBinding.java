/*
 * Wraps an inflated SIM activation card and exposes its six required child views as final fields,
 * with the MaterialCardView root kept private behind getRoot. Both inflate overloads end in bind,
 * and callers holding an existing view tree can call bind directly. bind looks up each child by id
 * in a fixed order and wraps the loading indicator view in its own LoadingIndicatorBinding. It
 * builds an instance only after every lookup has succeeded, so every field is non-null once an
 * instance exists.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.R;

public final class CardSimActivationBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText simActivationEdittext;

  @NonNull
  public final TextView simActivationHeadline;

  /**
   * Nested binding for the included loading indicator rather than a plain view, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final LoadingIndicatorBinding simActivationLoadingIndicator;

  @NonNull
  public final MaterialButton simActivationSubmit;

  @NonNull
  public final TextView simActivationText;

  @NonNull
  public final TextInputLayout simActivationTil;

  /**
   * Private so instances only come from bind, which has already checked every argument against
   * null.
   */
  private CardSimActivationBinding(@NonNull MaterialCardView rootView,
      @NonNull EditText simActivationEdittext, @NonNull TextView simActivationHeadline,
      @NonNull LoadingIndicatorBinding simActivationLoadingIndicator,
      @NonNull MaterialButton simActivationSubmit, @NonNull TextView simActivationText,
      @NonNull TextInputLayout simActivationTil) {
    this.rootView = rootView;
    this.simActivationEdittext = simActivationEdittext;
    this.simActivationHeadline = simActivationHeadline;
    this.simActivationLoadingIndicator = simActivationLoadingIndicator;
    this.simActivationSubmit = simActivationSubmit;
    this.simActivationText = simActivationText;
    this.simActivationTil = simActivationTil;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSimActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSimActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attaching happens only through addView below.
    View root = inflater.inflate(R.layout.card_sim_activation, parent, false);
    // attachToParent may only be true when parent is non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSimActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sim_activation_edittext;
      // Lookups run in this order, so when several views are missing the error names the edittext
      // first, then the headline, and so on. A view found under an id but of another type fails
      // the cast with ClassCastException instead.
      EditText simActivationEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (simActivationEdittext == null) {
        break missingId;
      }

      id = R.id.sim_activation_headline;
      TextView simActivationHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simActivationHeadline == null) {
        break missingId;
      }

      id = R.id.sim_activation_loading_indicator;
      View simActivationLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (simActivationLoadingIndicator == null) {
        break missingId;
      }
      // The raw view is wrapped only after its null check, so LoadingIndicatorBinding.bind never
      // receives null.
      LoadingIndicatorBinding binding_simActivationLoadingIndicator = LoadingIndicatorBinding.bind(simActivationLoadingIndicator);

      id = R.id.sim_activation_submit;
      MaterialButton simActivationSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (simActivationSubmit == null) {
        break missingId;
      }

      id = R.id.sim_activation_text;
      TextView simActivationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simActivationText == null) {
        break missingId;
      }

      id = R.id.sim_activation_til;
      TextInputLayout simActivationTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (simActivationTil == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a MaterialCardView throws
      // ClassCastException here, after all children were found.
      return new CardSimActivationBinding((MaterialCardView) rootView, simActivationEdittext,
          simActivationHeadline, binding_simActivationLoadingIndicator, simActivationSubmit,
          simActivationText, simActivationTil);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
