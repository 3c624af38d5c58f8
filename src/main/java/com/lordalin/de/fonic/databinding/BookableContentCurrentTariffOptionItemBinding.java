/*
 * Wraps the card view inflated from the bookable_content_current_tariff_option_item layout and
 * exposes its details button, feature container and five text views as non-null public fields.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only when all seven are found.
 * The first absent id stops the lookups and surfaces as a NullPointerException naming that
 * resource, so a built instance never holds a null view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class BookableContentCurrentTariffOptionItemBinding implements ViewBinding {
  /**
   * Root card of the item, returned by getRoot; it is the same view that was passed to bind, cast
   * to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bookableContentCurrentDetailsButton;

  @NonNull
  public final LinearLayout bookableContentCurrentFeatureContainer;

  @NonNull
  public final AppCompatTextView bookableContentCurrentPrice;

  @NonNull
  public final AppCompatTextView bookableContentCurrentPricePeriod;

  @NonNull
  public final AppCompatTextView bookableContentItemCurrentName;

  @NonNull
  public final AppCompatTextView bookableContentItemCurrentType;

  @NonNull
  public final AppCompatTextView bookableContentItemRenewHeader;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; the constructor itself just stores the references and checks nothing.
   */
  private BookableContentCurrentTariffOptionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton bookableContentCurrentDetailsButton,
      @NonNull LinearLayout bookableContentCurrentFeatureContainer,
      @NonNull AppCompatTextView bookableContentCurrentPrice,
      @NonNull AppCompatTextView bookableContentCurrentPricePeriod,
      @NonNull AppCompatTextView bookableContentItemCurrentName,
      @NonNull AppCompatTextView bookableContentItemCurrentType,
      @NonNull AppCompatTextView bookableContentItemRenewHeader) {
    this.rootView = rootView;
    this.bookableContentCurrentDetailsButton = bookableContentCurrentDetailsButton;
    this.bookableContentCurrentFeatureContainer = bookableContentCurrentFeatureContainer;
    this.bookableContentCurrentPrice = bookableContentCurrentPrice;
    this.bookableContentCurrentPricePeriod = bookableContentCurrentPricePeriod;
    this.bookableContentItemCurrentName = bookableContentItemCurrentName;
    this.bookableContentItemCurrentType = bookableContentItemCurrentType;
    this.bookableContentItemRenewHeader = bookableContentItemRenewHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent to build layout params
   * from; the caller places the returned root wherever it needs it.
   */
  @NonNull
  public static BookableContentCurrentTariffOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableContentCurrentTariffOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent, which is the view bind expects; attaching, if asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.bookable_content_current_tariff_option_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableContentCurrentTariffOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so id always names the view being checked; if both the
    // price and the name views were absent, the exception would name
    // bookable_content_current_price, the earlier lookup.
    missingId: {
      id = R.id.bookable_content_current_details_button;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // descendant has the id.
      MaterialButton bookableContentCurrentDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentCurrentDetailsButton == null) {
        break missingId;
      }

      id = R.id.bookable_content_current_feature_container;
      LinearLayout bookableContentCurrentFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentCurrentFeatureContainer == null) {
        break missingId;
      }

      id = R.id.bookable_content_current_price;
      AppCompatTextView bookableContentCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentCurrentPrice == null) {
        break missingId;
      }

      id = R.id.bookable_content_current_price_period;
      AppCompatTextView bookableContentCurrentPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentCurrentPricePeriod == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_current_name;
      AppCompatTextView bookableContentItemCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemCurrentName == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_current_type;
      AppCompatTextView bookableContentItemCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemCurrentType == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_renew_header;
      AppCompatTextView bookableContentItemRenewHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemRenewHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a MaterialCardView.
      return new BookableContentCurrentTariffOptionItemBinding((MaterialCardView) rootView,
          bookableContentCurrentDetailsButton, bookableContentCurrentFeatureContainer,
          bookableContentCurrentPrice, bookableContentCurrentPricePeriod,
          bookableContentItemCurrentName, bookableContentItemCurrentType,
          bookableContentItemRenewHeader);
    }
    // getResourceName returns a name of the form package:type/entry, so when the renew header is
    // the first missing view the message ends in id/bookable_content_item_renew_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
