/*
 * Binds the container_pending_tariffoption card layout, exposing four texts, a divider and the
 * card root as final fields. The inflate overloads create the tree and then call bind. bind checks
 * five children by ID and builds the object only when all are present; otherwise it throws with
 * the resource name of the first absent one.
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

public final class ContainerPendingTariffoptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tariffoptionPendingActivationInfo;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final MaterialCardView tariffoptionPendingCard;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this ID; only its absence
   * fails.
   */
  @NonNull
  public final View tariffoptionPendingDivider;

  @NonNull
  public final AppCompatTextView tariffoptionPendingHeader;

  @NonNull
  public final AppCompatTextView tariffoptionPendingNew;

  @NonNull
  public final AppCompatTextView tariffoptionPendingNewInfo;

  private ContainerPendingTariffoptionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tariffoptionPendingActivationInfo,
      @NonNull MaterialCardView tariffoptionPendingCard, @NonNull View tariffoptionPendingDivider,
      @NonNull AppCompatTextView tariffoptionPendingHeader,
      @NonNull AppCompatTextView tariffoptionPendingNew,
      @NonNull AppCompatTextView tariffoptionPendingNewInfo) {
    this.rootView = rootView;
    this.tariffoptionPendingActivationInfo = tariffoptionPendingActivationInfo;
    this.tariffoptionPendingCard = tariffoptionPendingCard;
    this.tariffoptionPendingDivider = tariffoptionPendingDivider;
    this.tariffoptionPendingHeader = tariffoptionPendingHeader;
    this.tariffoptionPendingNew = tariffoptionPendingNew;
    this.tariffoptionPendingNewInfo = tariffoptionPendingNewInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPendingTariffoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPendingTariffoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.container_pending_tariffoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPendingTariffoptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Order of checks: activation info, root cast, divider, header, new, new info; the first
    // failure decides which ID the exception names.
    missingId: {
      id = R.id.tariffoption_pending_activation_info;
      AppCompatTextView tariffoptionPendingActivationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tariffoptionPendingActivationInfo == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing activation-info view is reported before
      // a non-MaterialCardView root raises ClassCastException.
      MaterialCardView tariffoptionPendingCard = (MaterialCardView) rootView;

      id = R.id.tariffoption_pending_divider;
      View tariffoptionPendingDivider = ViewBindings.findChildViewById(rootView, id);
      if (tariffoptionPendingDivider == null) {
        break missingId;
      }

      id = R.id.tariffoption_pending_header;
      AppCompatTextView tariffoptionPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tariffoptionPendingHeader == null) {
        break missingId;
      }

      id = R.id.tariffoption_pending_new;
      AppCompatTextView tariffoptionPendingNew = ViewBindings.findChildViewById(rootView, id);
      if (tariffoptionPendingNew == null) {
        break missingId;
      }

      id = R.id.tariffoption_pending_new_info;
      AppCompatTextView tariffoptionPendingNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tariffoptionPendingNewInfo == null) {
        break missingId;
      }

      return new ContainerPendingTariffoptionBinding((MaterialCardView) rootView,
          tariffoptionPendingActivationInfo, tariffoptionPendingCard, tariffoptionPendingDivider,
          tariffoptionPendingHeader, tariffoptionPendingNew, tariffoptionPendingNewInfo);
    }
    // Example: with only the divider absent, the activation info passes, the cast passes, the
    // divider check breaks, and the message names <package>:id/tariffoption_pending_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
