/*
 * Wraps the card inflated from the bookable_content_tariff_options_container layout and exposes
 * just a type text view and a LinearLayout container. bind resolves both by id, type label first,
 * and throws a NullPointerException naming whichever is missing first, so a built instance always
 * holds both views.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class BookableContentTariffOptionsContainerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView bookableContentItemCurrentType;

  /**
   * Plain LinearLayout with no typed children on this class.
   */
  @NonNull
  public final LinearLayout bookableContentOptionsContainer;

  private BookableContentTariffOptionsContainerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView bookableContentItemCurrentType,
      @NonNull LinearLayout bookableContentOptionsContainer) {
    this.rootView = rootView;
    this.bookableContentItemCurrentType = bookableContentItemCurrentType;
    this.bookableContentOptionsContainer = bookableContentOptionsContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookableContentTariffOptionsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableContentTariffOptionsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, the view bind searches; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.bookable_content_tariff_options_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableContentTariffOptionsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With both children absent, the first lookup already fails, so the message names
    // bookable_content_item_current_type.
    missingId: {
      id = R.id.bookable_content_item_current_type;
      AppCompatTextView bookableContentItemCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemCurrentType == null) {
        break missingId;
      }

      id = R.id.bookable_content_options_container;
      LinearLayout bookableContentOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new BookableContentTariffOptionsContainerBinding((MaterialCardView) rootView,
          bookableContentItemCurrentType, bookableContentOptionsContainer);
    }
    // getResourceName yields a package:type/entry name, for example one ending in
    // id/bookable_content_options_container when only the container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
