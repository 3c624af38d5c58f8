/*
 * Wraps the RelativeLayout inflated from the bookable_content_tariff_option_item layout, exposing
 * an included divider as a nested binding plus two LinearLayout containers and three text views.
 * bind starts with the divider: it finds the included root, wraps it, and only then resolves the
 * remaining five children by id. The first absent id aborts the lookups with a
 * NullPointerException naming it. Unlike the card-rooted items, the root here is a RelativeLayout,
 * so getRoot and the cast in bind use that type.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.de.fonic.R;

public final class BookableContentTariffOptionItemBinding implements ViewBinding {
  /**
   * Root of the item, a RelativeLayout rather than a card.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under bookable_content_option_item_divider, not the
   * divider view itself.
   */
  @NonNull
  public final ViewVerticalDividerBinding bookableContentOptionItemDivider;

  @NonNull
  public final LinearLayout bookableContentOptionItemFeatureContainer;

  @NonNull
  public final AppCompatTextView bookableContentOptionItemPrice;

  @NonNull
  public final AppCompatTextView bookableContentOptionItemPricePeriod;

  @NonNull
  public final AppCompatTextView bookableContentOptionItemTitle;

  @NonNull
  public final LinearLayout bookableContentOptionItemTitleContainer;

  /**
   * Private, so bind is the only caller; the divider arrives already wrapped in its own binding.
   */
  private BookableContentTariffOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewVerticalDividerBinding bookableContentOptionItemDivider,
      @NonNull LinearLayout bookableContentOptionItemFeatureContainer,
      @NonNull AppCompatTextView bookableContentOptionItemPrice,
      @NonNull AppCompatTextView bookableContentOptionItemPricePeriod,
      @NonNull AppCompatTextView bookableContentOptionItemTitle,
      @NonNull LinearLayout bookableContentOptionItemTitleContainer) {
    this.rootView = rootView;
    this.bookableContentOptionItemDivider = bookableContentOptionItemDivider;
    this.bookableContentOptionItemFeatureContainer = bookableContentOptionItemFeatureContainer;
    this.bookableContentOptionItemPrice = bookableContentOptionItemPrice;
    this.bookableContentOptionItemPricePeriod = bookableContentOptionItemPricePeriod;
    this.bookableContentOptionItemTitle = bookableContentOptionItemTitle;
    this.bookableContentOptionItemTitleContainer = bookableContentOptionItemTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the returned root has no parent layout
   * params.
   */
  @NonNull
  public static BookableContentTariffOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableContentTariffOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, the view bind needs.
    View root = inflater.inflate(R.layout.bookable_content_tariff_option_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableContentTariffOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The divider is checked first, so if it is missing no other lookup runs and the message names
    // bookable_content_option_item_divider even when later views are also absent.
    missingId: {
      id = R.id.bookable_content_option_item_divider;
      View bookableContentOptionItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionItemDivider == null) {
        break missingId;
      }
      // Wrapped right after the null check, before any of the feature, price or title lookups run.
      ViewVerticalDividerBinding binding_bookableContentOptionItemDivider = ViewVerticalDividerBinding.bind(bookableContentOptionItemDivider);

      id = R.id.bookable_content_option_item_feature_container;
      LinearLayout bookableContentOptionItemFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionItemFeatureContainer == null) {
        break missingId;
      }

      id = R.id.bookable_content_option_item_price;
      AppCompatTextView bookableContentOptionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionItemPrice == null) {
        break missingId;
      }

      id = R.id.bookable_content_option_item_price_period;
      AppCompatTextView bookableContentOptionItemPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionItemPricePeriod == null) {
        break missingId;
      }

      id = R.id.bookable_content_option_item_title;
      AppCompatTextView bookableContentOptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionItemTitle == null) {
        break missingId;
      }

      id = R.id.bookable_content_option_item_title_container;
      LinearLayout bookableContentOptionItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionItemTitleContainer == null) {
        break missingId;
      }

      // Reached only with all six lookups done; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new BookableContentTariffOptionItemBinding((RelativeLayout) rootView,
          binding_bookableContentOptionItemDivider, bookableContentOptionItemFeatureContainer,
          bookableContentOptionItemPrice, bookableContentOptionItemPricePeriod,
          bookableContentOptionItemTitle, bookableContentOptionItemTitleContainer);
    }
    // id holds the resource id of the lookup that failed, turned into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
