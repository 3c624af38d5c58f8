/*
 * Binds the tariff detail screen's layout to a typed holder so callers reach its views through
 * fields instead of repeated lookups. The inflate methods build the view tree from
 * R.layout.fragment_tariff_detail and pass it to bind. bind finds each required child by ID and
 * wraps the three divider children and the loading indicator child in their own binding classes.
 * It then builds one immutable instance, or throws if any view is missing. Callers get the
 * top-level CoordinatorLayout back through getRoot().
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView;
import com.lordalin.de.fonic.ui.tariffdetails.HeaderImageView;

/**
 * Holds one reference per required view. Every field is final and set once by the private
 * constructor, so an instance always reflects exactly the tree it was bound from.
 */
public final class FragmentTariffDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). Its type is fixed to CoordinatorLayout by the
   * cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final MaterialButton buttonDisableTariffOption;

  @NonNull
  public final MaterialButton buttonDocumentSave;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout defaultAppbar;

  /**
   * The three divider fields are nested bindings rather than plain views. Callers reach the inner
   * views of each divider through that binding.
   */
  @NonNull
  public final ViewVerticalDividerBinding dividerDocumentDownload;

  @NonNull
  public final ViewVerticalDividerBinding dividerImportantDetails;

  @NonNull
  public final ViewVerticalDividerBinding dividerTariffInformation;

  @NonNull
  public final GenericEmptyScreenErrorView errorTariff;

  @NonNull
  public final HeaderImageView headerImage;

  @NonNull
  public final AppCompatImageView imgFonicSim;

  @NonNull
  public final LinearLayout llAgb;

  @NonNull
  public final LinearLayout llAgbContainer;

  @NonNull
  public final LinearLayout llCancellationPolicy;

  @NonNull
  public final LinearLayout llFeatureContainer;

  @NonNull
  public final LinearLayout llImportantDetails;

  @NonNull
  public final LinearLayout llLinkContainer;

  @NonNull
  public final LinearLayout llPerformanceDetails;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final LinearLayout llPricesRoaming;

  @NonNull
  public final LinearLayout llTariffInformation;

  /**
   * A nested binding built from the loading indicator child, so its inner views come from
   * LoadingIndicatorBinding.
   */
  @NonNull
  public final LoadingIndicatorBinding loadingIndicatorTariffDetail;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Declared as AppCompatCheckBox, so callers get checkbox behaviour from it despite its name.
   */
  @NonNull
  public final AppCompatCheckBox switchAgb;

  @NonNull
  public final AppCompatTextView textActivation;

  @NonNull
  public final AppCompatTextView textAgbInfo;

  @NonNull
  public final AppCompatTextView textDocumentInfo;

  @NonNull
  public final AppCompatTextView textDocumentSaved;

  @NonNull
  public final AppCompatTextView textPriceInfo;

  @NonNull
  public final AppCompatTextView textSmsinfo;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. It copies references without checks and
   * relies on bind having already rejected null lookups.
   */
  private FragmentTariffDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonBuy, @NonNull MaterialButton buttonDisableTariffOption,
      @NonNull MaterialButton buttonDocumentSave, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppBarLayout defaultAppbar, @NonNull ViewVerticalDividerBinding dividerDocumentDownload,
      @NonNull ViewVerticalDividerBinding dividerImportantDetails,
      @NonNull ViewVerticalDividerBinding dividerTariffInformation,
      @NonNull GenericEmptyScreenErrorView errorTariff, @NonNull HeaderImageView headerImage,
      @NonNull AppCompatImageView imgFonicSim, @NonNull LinearLayout llAgb,
      @NonNull LinearLayout llAgbContainer, @NonNull LinearLayout llCancellationPolicy,
      @NonNull LinearLayout llFeatureContainer, @NonNull LinearLayout llImportantDetails,
      @NonNull LinearLayout llLinkContainer, @NonNull LinearLayout llPerformanceDetails,
      @NonNull LinearLayout llPrices, @NonNull LinearLayout llPricesRoaming,
      @NonNull LinearLayout llTariffInformation,
      @NonNull LoadingIndicatorBinding loadingIndicatorTariffDetail,
      @NonNull NestedScrollView scrollview, @NonNull AppCompatCheckBox switchAgb,
      @NonNull AppCompatTextView textActivation, @NonNull AppCompatTextView textAgbInfo,
      @NonNull AppCompatTextView textDocumentInfo, @NonNull AppCompatTextView textDocumentSaved,
      @NonNull AppCompatTextView textPriceInfo, @NonNull AppCompatTextView textSmsinfo,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonDisableTariffOption = buttonDisableTariffOption;
    this.buttonDocumentSave = buttonDocumentSave;
    this.collapsingToolbar = collapsingToolbar;
    this.defaultAppbar = defaultAppbar;
    this.dividerDocumentDownload = dividerDocumentDownload;
    this.dividerImportantDetails = dividerImportantDetails;
    this.dividerTariffInformation = dividerTariffInformation;
    this.errorTariff = errorTariff;
    this.headerImage = headerImage;
    this.imgFonicSim = imgFonicSim;
    this.llAgb = llAgb;
    this.llAgbContainer = llAgbContainer;
    this.llCancellationPolicy = llCancellationPolicy;
    this.llFeatureContainer = llFeatureContainer;
    this.llImportantDetails = llImportantDetails;
    this.llLinkContainer = llLinkContainer;
    this.llPerformanceDetails = llPerformanceDetails;
    this.llPrices = llPrices;
    this.llPricesRoaming = llPricesRoaming;
    this.llTariffInformation = llTariffInformation;
    this.loadingIndicatorTariffDetail = loadingIndicatorTariffDetail;
    this.scrollview = scrollview;
    this.switchAgb = switchAgb;
    this.textActivation = textActivation;
    this.textAgbInfo = textAgbInfo;
    this.textDocumentInfo = textDocumentInfo;
    this.textDocumentSaved = textDocumentSaved;
    this.textPriceInfo = textPriceInfo;
    this.textSmsinfo = textSmsinfo;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same CoordinatorLayout that bind was given, narrowed from the ViewBinding
   * interface's View return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent and no attaching. The caller must add getRoot() to a
   * container itself if needed.
   */
  @NonNull
  public static FragmentTariffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The result has the same failure modes as bind.
   */
  @NonNull
  public static FragmentTariffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, is only used by the inflater for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_tariff_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and builds the binding. The first
   * view that cannot be found ends the lookups and causes a NullPointerException that names that
   * view's resource. rootView must be the CoordinatorLayout root of this layout.
   */
  @NonNull
  public static FragmentTariffDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after
    // break.
    int id;
    // Each failed lookup breaks out of this block to the error code below it. Only a full set of
    // views reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that, on break, it always holds the ID of the view
      // that was just missing.
      id = R.id.button_buy;
      MaterialButton buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_disableTariffOption;
      MaterialButton buttonDisableTariffOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisableTariffOption == null) {
        break missingId;
      }

      id = R.id.button_document_save;
      MaterialButton buttonDocumentSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocumentSave == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.default_appbar;
      AppBarLayout defaultAppbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultAppbar == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views and then handed to their own binding
      // class.
      id = R.id.divider_document_download;
      View dividerDocumentDownload = ViewBindings.findChildViewById(rootView, id);
      if (dividerDocumentDownload == null) {
        break missingId;
      }
      // ViewVerticalDividerBinding.bind does its own lookups on the divider's subtree and can fail
      // independently of this method.
      ViewVerticalDividerBinding binding_dividerDocumentDownload = ViewVerticalDividerBinding.bind(dividerDocumentDownload);

      id = R.id.divider_important_details;
      View dividerImportantDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerImportantDetails == null) {
        break missingId;
      }
      ViewVerticalDividerBinding binding_dividerImportantDetails = ViewVerticalDividerBinding.bind(dividerImportantDetails);

      id = R.id.divider_tariff_information;
      View dividerTariffInformation = ViewBindings.findChildViewById(rootView, id);
      if (dividerTariffInformation == null) {
        break missingId;
      }
      ViewVerticalDividerBinding binding_dividerTariffInformation = ViewVerticalDividerBinding.bind(dividerTariffInformation);

      id = R.id.error_tariff;
      GenericEmptyScreenErrorView errorTariff = ViewBindings.findChildViewById(rootView, id);
      if (errorTariff == null) {
        break missingId;
      }

      id = R.id.header_image;
      HeaderImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imgFonicSim;
      AppCompatImageView imgFonicSim = ViewBindings.findChildViewById(rootView, id);
      if (imgFonicSim == null) {
        break missingId;
      }

      id = R.id.ll_agb;
      LinearLayout llAgb = ViewBindings.findChildViewById(rootView, id);
      if (llAgb == null) {
        break missingId;
      }

      id = R.id.ll_agb_container;
      LinearLayout llAgbContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAgbContainer == null) {
        break missingId;
      }

      id = R.id.ll_cancellation_policy;
      LinearLayout llCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.ll_feature_container;
      LinearLayout llFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeatureContainer == null) {
        break missingId;
      }

      id = R.id.ll_important_details;
      LinearLayout llImportantDetails = ViewBindings.findChildViewById(rootView, id);
      if (llImportantDetails == null) {
        break missingId;
      }

      id = R.id.ll_link_container;
      LinearLayout llLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLinkContainer == null) {
        break missingId;
      }

      id = R.id.ll_performance_details;
      LinearLayout llPerformanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPerformanceDetails == null) {
        break missingId;
      }

      id = R.id.ll_prices;
      LinearLayout llPrices = ViewBindings.findChildViewById(rootView, id);
      if (llPrices == null) {
        break missingId;
      }

      id = R.id.ll_prices_roaming;
      LinearLayout llPricesRoaming = ViewBindings.findChildViewById(rootView, id);
      if (llPricesRoaming == null) {
        break missingId;
      }

      id = R.id.ll_tariff_information;
      LinearLayout llTariffInformation = ViewBindings.findChildViewById(rootView, id);
      if (llTariffInformation == null) {
        break missingId;
      }

      id = R.id.loading_indicator_tariff_detail;
      View loadingIndicatorTariffDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorTariffDetail == null) {
        break missingId;
      }
      // A failure inside LoadingIndicatorBinding.bind comes from that class and is not reported
      // through the missingId path here.
      LoadingIndicatorBinding binding_loadingIndicatorTariffDetail = LoadingIndicatorBinding.bind(loadingIndicatorTariffDetail);

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.switch_agb;
      AppCompatCheckBox switchAgb = ViewBindings.findChildViewById(rootView, id);
      if (switchAgb == null) {
        break missingId;
      }

      id = R.id.text_activation;
      AppCompatTextView textActivation = ViewBindings.findChildViewById(rootView, id);
      if (textActivation == null) {
        break missingId;
      }

      id = R.id.text_agb_info;
      AppCompatTextView textAgbInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAgbInfo == null) {
        break missingId;
      }

      id = R.id.text_document_info;
      AppCompatTextView textDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentInfo == null) {
        break missingId;
      }

      id = R.id.text_document_saved;
      AppCompatTextView textDocumentSaved = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentSaved == null) {
        break missingId;
      }

      id = R.id.text_price_info;
      AppCompatTextView textPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPriceInfo == null) {
        break missingId;
      }

      id = R.id.text_sms_info;
      AppCompatTextView textSmsinfo = ViewBindings.findChildViewById(rootView, id);
      if (textSmsinfo == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Binding a view that is not a CoordinatorLayout
      // fails here with ClassCastException, after all child lookups have succeeded.
      return new FragmentTariffDetailBinding((CoordinatorLayout) rootView, buttonBuy,
          buttonDisableTariffOption, buttonDocumentSave, collapsingToolbar, defaultAppbar,
          binding_dividerDocumentDownload, binding_dividerImportantDetails,
          binding_dividerTariffInformation, errorTariff, headerImage, imgFonicSim, llAgb,
          llAgbContainer, llCancellationPolicy, llFeatureContainer, llImportantDetails,
          llLinkContainer, llPerformanceDetails, llPrices, llPricesRoaming, llTariffInformation,
          binding_loadingIndicatorTariffDetail, scrollview, switchAgb, textActivation, textAgbInfo,
          textDocumentInfo, textDocumentSaved, textPriceInfo, textSmsinfo, textSubtitle, textTitle,
          toolbar);
    }
    // Converts the numeric ID into its resource name in package:type/entry form. For example, if
    // text_sms_info were absent, id would still hold R.id.text_sms_info here and the name would
    // end in id/text_sms_info.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name. The exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
