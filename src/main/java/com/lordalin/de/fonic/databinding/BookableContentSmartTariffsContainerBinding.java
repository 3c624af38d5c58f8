/*
 * Wraps the card inflated from the bookable_content_smart_tariffs_container layout and exposes a
 * type label, an image badge, a LinearLayout container and four feature text views. inflate
 * produces the view tree and bind resolves each of the seven children by id, in the same order as
 * the fields are declared, before calling the private constructor. A missing child stops the
 * resolution and raises a NullPointerException naming it, so every field of a built instance is
 * non-null.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class BookableContentSmartTariffsContainerBinding implements ViewBinding {
  /**
   * Root card, returned by getRoot and taken from the view passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView bookableContentItemCurrentType;

  /**
   * The only ImageView among the fields; the view under this id must be an ImageView, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView bookableContentItemFivegBadge;

  /**
   * Plain LinearLayout, so whatever it holds is not reachable through a typed field of this class.
   */
  @NonNull
  public final LinearLayout bookableContentSmartContainer;

  @NonNull
  public final AppCompatTextView bookableContentSmartFeature5gText;

  @NonNull
  public final AppCompatTextView bookableContentSmartFeature5greadyText;

  @NonNull
  public final AppCompatTextView bookableContentSmartFeatureOneText;

  @NonNull
  public final AppCompatTextView bookableContentSmartFeatureTwoText;

  /**
   * Private, so bind is the only caller, and only once all seven views are found.
   */
  private BookableContentSmartTariffsContainerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView bookableContentItemCurrentType,
      @NonNull ImageView bookableContentItemFivegBadge,
      @NonNull LinearLayout bookableContentSmartContainer,
      @NonNull AppCompatTextView bookableContentSmartFeature5gText,
      @NonNull AppCompatTextView bookableContentSmartFeature5greadyText,
      @NonNull AppCompatTextView bookableContentSmartFeatureOneText,
      @NonNull AppCompatTextView bookableContentSmartFeatureTwoText) {
    this.rootView = rootView;
    this.bookableContentItemCurrentType = bookableContentItemCurrentType;
    this.bookableContentItemFivegBadge = bookableContentItemFivegBadge;
    this.bookableContentSmartContainer = bookableContentSmartContainer;
    this.bookableContentSmartFeature5gText = bookableContentSmartFeature5gText;
    this.bookableContentSmartFeature5greadyText = bookableContentSmartFeature5greadyText;
    this.bookableContentSmartFeatureOneText = bookableContentSmartFeatureOneText;
    this.bookableContentSmartFeatureTwoText = bookableContentSmartFeatureTwoText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attaching, so no parent layout
   * params apply to the root.
   */
  @NonNull
  public static BookableContentSmartTariffsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookableContentSmartTariffsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root rather than the parent, which
    // is what bind searches.
    View root = inflater.inflate(R.layout.bookable_content_smart_tariffs_container, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookableContentSmartTariffsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so with only the second feature text absent, six lookups pass and
    // the exception names bookable_content_smart_feature_two_text.
    missingId: {
      id = R.id.bookable_content_item_current_type;
      AppCompatTextView bookableContentItemCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemCurrentType == null) {
        break missingId;
      }

      id = R.id.bookable_content_item_fiveg_badge;
      // findChildViewById infers its return type from this variable, so the actual type check
      // happens at this assignment.
      ImageView bookableContentItemFivegBadge = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentItemFivegBadge == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_container;
      LinearLayout bookableContentSmartContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartContainer == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_feature_5g_text;
      AppCompatTextView bookableContentSmartFeature5gText = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartFeature5gText == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_feature_5gready_text;
      AppCompatTextView bookableContentSmartFeature5greadyText = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartFeature5greadyText == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_feature_one_text;
      AppCompatTextView bookableContentSmartFeatureOneText = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartFeatureOneText == null) {
        break missingId;
      }

      id = R.id.bookable_content_smart_feature_two_text;
      AppCompatTextView bookableContentSmartFeatureTwoText = ViewBindings.findChildViewById(rootView, id);
      if (bookableContentSmartFeatureTwoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new BookableContentSmartTariffsContainerBinding((MaterialCardView) rootView,
          bookableContentItemCurrentType, bookableContentItemFivegBadge,
          bookableContentSmartContainer, bookableContentSmartFeature5gText,
          bookableContentSmartFeature5greadyText, bookableContentSmartFeatureOneText,
          bookableContentSmartFeatureTwoText);
    }
    // Builds the message from the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
