/*
 * Wraps the card inflated from the bookable_content_default_item layout and exposes two
 * LinearLayout containers, four text views and a card field as non-null references. inflate builds
 * the view tree and passes its root to bind, which finds six children by id in order and throws on
 * the first one absent. The seventh field, topupBalanceCard, is not searched for; bind assigns it
 * the root itself, so it and getRoot() refer to the same card.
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

public final class BookableContentDefaultItemBinding implements ViewBinding {
  /**
   * Root card, also stored a second time in topupBalanceCard.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout bookableContentItemFeatureContainer;

  @NonNull
  public final AppCompatTextView bookableContentItemPrice;

  @NonNull
  public final AppCompatTextView bookableContentItemPricePeriod;

  @NonNull
  public final AppCompatTextView bookableContentItemRecommendedPendingHeader;

  @NonNull
  public final AppCompatTextView bookableContentItemTitle;

  @NonNull
  public final LinearLayout bookableContentItemTitleContainer;

  /**
   * Same object as rootView: bind fills it from the root cast, not from a lookup, so any change
   * made through it applies to the whole item card.
   */
  @NonNull
  public final MaterialCardView topupBalanceCard;

  /**
   * Private, so instances come only from bind after all six child lookups have returned non-null
   * views.
   */
  private BookableContentDefaultItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout bookableContentItemFeatureContainer,
      @NonNull AppCompatTextView bookableContentItemPrice,
      @NonNull AppCompatTextView bookableContentItemPricePeriod,
      @NonNull AppCompatTextView bookableContentItemRecommendedPendingHeader,
      @NonNull AppCompatTextView bookableContentItemTitle,
      @NonNull LinearLayout bookableContentItemTitleContainer,
      @NonNull MaterialCardView topupBalanceCard) {
    this.rootView = rootView;
    this.bookableContentItemFeatureContainer = bookableContentItemFeatureContainer;
    this.bookableContentItemPrice = bookableContentItemPrice;
    this.bookableContentItemPricePeriod = bookableContentItemPricePeriod;
    this.bookableContentItemRecommendedPendingHeader = bookableContentItemRecommendedPendingHeader;
    this.bookableContentItemTitle = bookableContentItemTitle;
    this.bookableContentItemTitleContainer = bookableContentItemTitleContainer;
    this.topupBalanceCard = topupBalanceCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the returned root for the caller to
   * place.
   */
  @NonNull
  public static BookableContentDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableContentDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not the parent; bind needs that
    // root.
    View root = inflater.inflate(R.layout.bookable_content_default_item, parent, false);
    // A true attachToParent requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableContentDefaultItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the title container is the only missing view, the five earlier lookups succeed and id
    // still holds bookable_content_item_title_container when the block is left.
    missingId: {
      id = R.id.bookable_content_item_feature_container;
      LinearLayout bookableContentItemFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemFeatureContainer == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_price;
      AppCompatTextView bookableContentItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemPrice == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_price_period;
      AppCompatTextView bookableContentItemPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemPricePeriod == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_recommended_pending_header;
      AppCompatTextView bookableContentItemRecommendedPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemRecommendedPendingHeader == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_title;
      AppCompatTextView bookableContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemTitle == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_title_container;
      LinearLayout bookableContentItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemTitleContainer == null) {
        break missingId;
      }

      // No lookup and no null check here: findChildViewById only searches below the root, so the
      // card is taken from rootView directly.
      MaterialCardView topupBalanceCard = (MaterialCardView) rootView;

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView; the
      // same cast is applied to topupBalanceCard just above.
      return new BookableContentDefaultItemBinding((MaterialCardView) rootView,
          bookableContentItemFeatureContainer, bookableContentItemPrice,
          bookableContentItemPricePeriod, bookableContentItemRecommendedPendingHeader,
          bookableContentItemTitle, bookableContentItemTitleContainer, topupBalanceCard);
    }
    // The message carries the full resource name of the first absent view, for example one ending
    // in id/bookable_content_item_price when the price text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
