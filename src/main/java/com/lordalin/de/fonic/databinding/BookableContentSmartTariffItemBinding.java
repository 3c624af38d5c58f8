/*
 * Wraps the ConstraintLayout inflated from the bookable_content_smart_tariff_item layout, exposing
 * five text views directly and two included layouts as their own binding objects. bind looks up
 * eight children in a fixed order; for each include it finds the included root by id, checks it
 * for null, then wraps it with that layout's bind method before moving on. Any absent id ends the
 * lookups and is reported in a NullPointerException, so the constructor only ever receives
 * non-null views and bindings.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.de.fonic.R;

public final class BookableContentSmartTariffItemBinding implements ViewBinding {
  /**
   * Root of the item, typed as ConstraintLayout both here and in getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookableContentItemRecommendedHeader;

  /**
   * Holds a nested binding object, not the divider view itself; bind builds it from the view found
   * under bookable_content_option_item_divider.
   */
  @NonNull
  public final ViewVerticalDividerBinding bookableContentOptionItemDivider;

  @NonNull
  public final AppCompatTextView bookableContentSmartItemPrice;

  @NonNull
  public final AppCompatTextView bookableContentSmartItemPricePeriod;

  @NonNull
  public final AppCompatTextView bookableContentSmartItemTitle;

  @NonNull
  public final AppCompatTextView bookableContentSmartItemVolume;

  @NonNull
  public final AppCompatTextView bookableContentSmartItemVolumeDesc;

  /**
   * Nested binding built from the view found under id include3, the last lookup bind makes.
   */
  @NonNull
  public final ArrowImageBinding include3;

  /**
   * Private, so bind is the only caller; it receives the two nested bindings already built, not
   * their raw views.
   */
  private BookableContentSmartTariffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookableContentItemRecommendedHeader,
      @NonNull ViewVerticalDividerBinding bookableContentOptionItemDivider,
      @NonNull AppCompatTextView bookableContentSmartItemPrice,
      @NonNull AppCompatTextView bookableContentSmartItemPricePeriod,
      @NonNull AppCompatTextView bookableContentSmartItemTitle,
      @NonNull AppCompatTextView bookableContentSmartItemVolume,
      @NonNull AppCompatTextView bookableContentSmartItemVolumeDesc,
      @NonNull ArrowImageBinding include3) {
    this.rootView = rootView;
    this.bookableContentItemRecommendedHeader = bookableContentItemRecommendedHeader;
    this.bookableContentOptionItemDivider = bookableContentOptionItemDivider;
    this.bookableContentSmartItemPrice = bookableContentSmartItemPrice;
    this.bookableContentSmartItemPricePeriod = bookableContentSmartItemPricePeriod;
    this.bookableContentSmartItemTitle = bookableContentSmartItemTitle;
    this.bookableContentSmartItemVolume = bookableContentSmartItemVolume;
    this.bookableContentSmartItemVolumeDesc = bookableContentSmartItemVolumeDesc;
    this.include3 = include3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller decides where the returned root goes.
   */
  @NonNull
  public static BookableContentSmartTariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableContentSmartTariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.bookable_content_smart_tariff_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableContentSmartTariffItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the reported id: the recommended header is checked first, so if it and the
    // volume text are both absent, the message names bookable_content_item_recommended_header.
    missingId: {
      id = R.id.bookable_content_item_recommended_header;
      AppCompatTextView bookableContentItemRecommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemRecommendedHeader == null) {
        break missingId;
      }

      id = R.id.bookable_content_option_item_divider;
      // Looked up as a plain View because only the included layout's root is needed; the typed
      // wrapper comes from the nested bind call below.
      View bookableContentOptionItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentOptionItemDivider == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the nested binding is built before the price, title
      // and volume lookups run.
      ViewVerticalDividerBinding binding_bookableContentOptionItemDivider = ViewVerticalDividerBinding.bind(bookableContentOptionItemDivider);

      id = R.id.bookable_content_smart_item_price;
      AppCompatTextView bookableContentSmartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartItemPrice == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_item_price_period;
      AppCompatTextView bookableContentSmartItemPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartItemPricePeriod == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_item_title;
      AppCompatTextView bookableContentSmartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartItemTitle == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_item_volume;
      AppCompatTextView bookableContentSmartItemVolume = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartItemVolume == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_item_volume_desc;
      AppCompatTextView bookableContentSmartItemVolumeDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartItemVolumeDesc == null) {
        break missingId;
      }

      id = R.id.include3;
      // The include is found as a plain View, like the divider, and wrapped only once it is known
      // to be non-null.
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ArrowImageBinding binding_include3 = ArrowImageBinding.bind(include3);

      // Receives the two nested bindings instead of the found views; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new BookableContentSmartTariffItemBinding((ConstraintLayout) rootView,
          bookableContentItemRecommendedHeader, binding_bookableContentOptionItemDivider,
          bookableContentSmartItemPrice, bookableContentSmartItemPricePeriod,
          bookableContentSmartItemTitle, bookableContentSmartItemVolume,
          bookableContentSmartItemVolumeDesc, binding_include3);
    }
    // id still holds the failing lookup's resource id, which getResourceName turns into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
