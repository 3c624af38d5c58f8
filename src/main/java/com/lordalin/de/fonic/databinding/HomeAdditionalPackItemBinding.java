/*
 * Binds the home_additional_pack_item layout: five text views and a nested divider binding inside
 * a ConstraintLayout root. bind first takes the root itself as homeAdditionalPackConstraintlayout,
 * then looks up the children by id. The divider child is found as a plain View and wrapped by
 * ViewVerticalDividerBinding.bind, so callers reach it through packDivider. A missing child makes
 * bind throw with that child's resource name. The inflate overloads only create the layout and
 * delegate to bind.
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

import com.lordalin.de.fonic.R;

public final class HomeAdditionalPackItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the rootView argument, not
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout homeAdditionalPackConstraintlayout;

  @NonNull
  public final AppCompatTextView packCycleend;

  @NonNull
  public final AppCompatTextView packCycleendDesc;

  /**
   * A binding object built from the child found under id pack_divider, not a view itself.
   */
  @NonNull
  public final ViewVerticalDividerBinding packDivider;

  @NonNull
  public final AppCompatTextView packTitle;

  @NonNull
  public final AppCompatTextView packUnitsleft;

  @NonNull
  public final AppCompatTextView packUnitsleftDesc;

  private HomeAdditionalPackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeAdditionalPackConstraintlayout,
      @NonNull AppCompatTextView packCycleend, @NonNull AppCompatTextView packCycleendDesc,
      @NonNull ViewVerticalDividerBinding packDivider, @NonNull AppCompatTextView packTitle,
      @NonNull AppCompatTextView packUnitsleft, @NonNull AppCompatTextView packUnitsleftDesc) {
    this.rootView = rootView;
    this.homeAdditionalPackConstraintlayout = homeAdditionalPackConstraintlayout;
    this.packCycleend = packCycleend;
    this.packCycleendDesc = packCycleendDesc;
    this.packDivider = packDivider;
    this.packTitle = packTitle;
    this.packUnitsleft = packUnitsleft;
    this.packUnitsleftDesc = packUnitsleftDesc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdditionalPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdditionalPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_additional_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdditionalPackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout homeAdditionalPackConstraintlayout = (ConstraintLayout) rootView;

      id = R.id.pack_cycleend;
      AppCompatTextView packCycleend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packCycleend == null) {
        break missingId;
      }

      id = R.id.pack_cycleend_desc;
      AppCompatTextView packCycleendDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packCycleendDesc == null) {
        break missingId;
      }

      id = R.id.pack_divider;
      // Not cast, because the result is handed to the nested binding's bind rather than stored
      // directly.
      View packDivider = ViewBindings.findChildViewById(rootView, id);
      if (packDivider == null) {
        break missingId;
      }
      // Any exception thrown inside ViewVerticalDividerBinding.bind is not caught here and escapes
      // as it is, unlike the missing-view path. It also runs before pack_title is checked.
      ViewVerticalDividerBinding binding_packDivider = ViewVerticalDividerBinding.bind(packDivider);

      id = R.id.pack_title;
      AppCompatTextView packTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packTitle == null) {
        break missingId;
      }

      id = R.id.pack_unitsleft;
      AppCompatTextView packUnitsleft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packUnitsleft == null) {
        break missingId;
      }

      id = R.id.pack_unitsleft_desc;
      AppCompatTextView packUnitsleftDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packUnitsleftDesc == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // homeAdditionalPackConstraintlayout.
      return new HomeAdditionalPackItemBinding((ConstraintLayout) rootView,
          homeAdditionalPackConstraintlayout, packCycleend, packCycleendDesc, binding_packDivider,
          packTitle, packUnitsleft, packUnitsleftDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
