/*
 * Gives the home screen one object that holds a typed handle to each view in the fragment_home
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required id under that root in a fixed order and stops at the first one that is absent. Five of
 * the ids point at included layouts, and their roots are wrapped by nested binding classes, so
 * callers reach those children through the nested objects. An instance never changes after it is
 * built, and it keeps the tree's root for getRoot.
 */
package com.lordalin.de.fonic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.Gauge;
import com.lordalin.de.fonic.ui.alert.AlertView;
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it was given to FrameLayout just before
   * construction, so a root of any other class fails with ClassCastException and never reaches
   * this field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AlertView alertViewHome;

  @NonNull
  public final AppCompatImageView bgHome;

  @NonNull
  public final MaterialButton buttonActiveTariff;

  @NonNull
  public final AppCompatImageButton buttonActiveToPriceInfo;

  @NonNull
  public final MaterialButton buttonComfortPayment;

  @NonNull
  public final MaterialButton buttonDeactivateTo;

  @NonNull
  public final AppCompatImageButton buttonInclusiveUnitsInfo;

  @NonNull
  public final MaterialButton buttonPayments;

  @NonNull
  public final MaterialButton buttonRoaming;

  @NonNull
  public final AppCompatImageButton buttonRoamingClose;

  @NonNull
  public final MaterialButton buttonTopup;

  @NonNull
  public final MaterialCardView cardActiveTariff;

  @NonNull
  public final MaterialCardView cardActiveTariffOption;

  @NonNull
  public final MaterialCardView cardBalance;

  @NonNull
  public final MaterialCardView cardComfortPayment;

  @NonNull
  public final MaterialCardView cardPayments;

  @NonNull
  public final MaterialCardView cardRoaming;

  /**
   * Holds a binding object rather than a View. bind finds the include's root by id and passes it
   * to CardSimActivationBinding.bind, so the children of that card are reached through this
   * object.
   */
  @NonNull
  public final CardSimActivationBinding cardSimActivationContainer;

  @NonNull
  public final MaterialCardView cardTariffSwitch;

  @NonNull
  public final MaterialCardView cardUnits;

  /**
   * A nested binding, like the SIM activation card. This container and the next one use two
   * different binding classes, and bind requires both to be present in the layout.
   */
  @NonNull
  public final ContainerHomeTwoRttcBinding containerMultipleRttc;

  @NonNull
  public final ContainerHomeRttcBinding containerOneRttc;

  /**
   * LinearLayoutCompat is the appcompat class, so the view under container_rttc_offer must be that
   * class or one of its subclasses.
   */
  @NonNull
  public final LinearLayoutCompat containerRttcOffer;

  /**
   * Typed as plain View, so only the presence of this id is checked. Any view class accepts it.
   */
  @NonNull
  public final View dividerPendingTariff;

  @NonNull
  public final GenericEmptyScreenErrorView errorViewHome;

  /**
   * Gauge is the app's own view class. The lookup result is cast to it, so the view under
   * gauge_data must be a Gauge or a subclass.
   */
  @NonNull
  public final Gauge gaugeData;

  @NonNull
  public final LinearLayout gaugeDataContainer;

  @NonNull
  public final LinearLayout gaugeDataPacksContainer;

  @NonNull
  public final LinearLayout gaugeInnerContainer;

  @NonNull
  public final ConstraintLayout gaugeOuterContainer;

  @NonNull
  public final ConstraintLayout gaugeRemainingDataContainer;

  @NonNull
  public final ImageView gaugeRemainingDataIcon;

  /**
   * Declared as the platform TextView, not the AppCompatTextView used by most text fields here.
   * This lookup accepts any TextView subclass.
   */
  @NonNull
  public final TextView gaugeRemainingDataInfo;

  @NonNull
  public final AppCompatImageButton gaugeRemainingDataInfoIcon;

  @NonNull
  public final TextView gaugeRemainingDataInfoRemainingDays;

  @NonNull
  public final Gauge gaugeSmsmin;

  @NonNull
  public final LinearLayout gaugeSmsminContainer;

  @NonNull
  public final AppCompatTextView headerActiveTariffRenew;

  @NonNull
  public final AppCompatTextView headerActiveToRenew;

  @NonNull
  public final ConstraintLayout homeConstraintlayout;

  @NonNull
  public final AppCompatImageView imgTariffPendingSwitchDateIcon;

  @NonNull
  public final LinearLayout llActiveTariffFeatureContainer;

  @NonNull
  public final LinearLayout llActiveTariffPriceContainer;

  @NonNull
  public final LinearLayout llActiveToFeatureContainer;

  @NonNull
  public final LinearLayout llActiveToPriceContainer;

  /**
   * Another nested binding. Its root is found under pending_tariff_container and wrapped by
   * ContainerPendingTariffoptionBinding.bind.
   */
  @NonNull
  public final ContainerPendingTariffoptionBinding pendingTariffContainer;

  @NonNull
  public final ScrollView scrollviewHome;

  /**
   * Nested binding for the spinwheel_container include, built the same way as the other included
   * layouts.
   */
  @NonNull
  public final ContainerHomeSpinwheelBinding spinwheelContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  @NonNull
  public final AppCompatTextView textActiveTariff;

  @NonNull
  public final AppCompatTextView textActiveTariffHeader;

  @NonNull
  public final AppCompatTextView textActiveTariffPrice;

  @NonNull
  public final AppCompatTextView textActiveTariffPricePeriod;

  @NonNull
  public final AppCompatTextView textActiveTo;

  @NonNull
  public final AppCompatTextView textActiveToPrice;

  @NonNull
  public final AppCompatTextView textActiveToPricePeriod;

  @NonNull
  public final AppCompatTextView textBalance;

  @NonNull
  public final AppCompatTextView textBalanceHeader;

  @NonNull
  public final AppCompatTextView textBookingTime;

  @NonNull
  public final AppCompatTextView textComfortPaymentInfo;

  @NonNull
  public final AppCompatTextView textComfortPaymentTitle;

  @NonNull
  public final AppCompatTextView textInclusiveUnitsLeft;

  @NonNull
  public final AppCompatTextView textPaymentsInfo;

  @NonNull
  public final AppCompatTextView textPaymentsTitle;

  @NonNull
  public final AppCompatTextView textRoamingHeader;

  @NonNull
  public final AppCompatTextView textRoamingInfo;

  @NonNull
  public final AppCompatTextView textTariffPendingSwitchDate;

  @NonNull
  public final AppCompatTextView textTariffPendingSwitchVorzeitig;

  @NonNull
  public final AppCompatTextView textTariffSwitchCurrent;

  @NonNull
  public final AppCompatTextView textTariffSwitchCurrentInfo;

  @NonNull
  public final AppCompatTextView textTariffSwitchHeader;

  @NonNull
  public final AppCompatTextView textTariffSwitchNew;

  @NonNull
  public final AppCompatTextView textTariffSwitchNewInfo;

  /**
   * Nested binding for the user_header_home include. It is the last lookup bind performs.
   */
  @NonNull
  public final ViewHeaderUserDataBinding userHeaderHome;

  /**
   * Performs no checks and relies on bind having found every argument. Many parameters share a
   * type, for example dozens of AppCompatTextView in a row, so a swapped pair would still compile.
   * The argument order at the call in bind must follow this parameter list exactly.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AlertView alertViewHome,
      @NonNull AppCompatImageView bgHome, @NonNull MaterialButton buttonActiveTariff,
      @NonNull AppCompatImageButton buttonActiveToPriceInfo,
      @NonNull MaterialButton buttonComfortPayment, @NonNull MaterialButton buttonDeactivateTo,
      @NonNull AppCompatImageButton buttonInclusiveUnitsInfo,
      @NonNull MaterialButton buttonPayments, @NonNull MaterialButton buttonRoaming,
      @NonNull AppCompatImageButton buttonRoamingClose, @NonNull MaterialButton buttonTopup,
      @NonNull MaterialCardView cardActiveTariff, @NonNull MaterialCardView cardActiveTariffOption,
      @NonNull MaterialCardView cardBalance, @NonNull MaterialCardView cardComfortPayment,
      @NonNull MaterialCardView cardPayments, @NonNull MaterialCardView cardRoaming,
      @NonNull CardSimActivationBinding cardSimActivationContainer,
      @NonNull MaterialCardView cardTariffSwitch, @NonNull MaterialCardView cardUnits,
      @NonNull ContainerHomeTwoRttcBinding containerMultipleRttc,
      @NonNull ContainerHomeRttcBinding containerOneRttc,
      @NonNull LinearLayoutCompat containerRttcOffer, @NonNull View dividerPendingTariff,
      @NonNull GenericEmptyScreenErrorView errorViewHome, @NonNull Gauge gaugeData,
      @NonNull LinearLayout gaugeDataContainer, @NonNull LinearLayout gaugeDataPacksContainer,
      @NonNull LinearLayout gaugeInnerContainer, @NonNull ConstraintLayout gaugeOuterContainer,
      @NonNull ConstraintLayout gaugeRemainingDataContainer,
      @NonNull ImageView gaugeRemainingDataIcon, @NonNull TextView gaugeRemainingDataInfo,
      @NonNull AppCompatImageButton gaugeRemainingDataInfoIcon,
      @NonNull TextView gaugeRemainingDataInfoRemainingDays, @NonNull Gauge gaugeSmsmin,
      @NonNull LinearLayout gaugeSmsminContainer,
      @NonNull AppCompatTextView headerActiveTariffRenew,
      @NonNull AppCompatTextView headerActiveToRenew,
      @NonNull ConstraintLayout homeConstraintlayout,
      @NonNull AppCompatImageView imgTariffPendingSwitchDateIcon,
      @NonNull LinearLayout llActiveTariffFeatureContainer,
      @NonNull LinearLayout llActiveTariffPriceContainer,
      @NonNull LinearLayout llActiveToFeatureContainer,
      @NonNull LinearLayout llActiveToPriceContainer,
      @NonNull ContainerPendingTariffoptionBinding pendingTariffContainer,
      @NonNull ScrollView scrollviewHome, @NonNull ContainerHomeSpinwheelBinding spinwheelContainer,
      @NonNull SwipeRefreshLayout swipeRefreshHome, @NonNull AppCompatTextView textActiveTariff,
      @NonNull AppCompatTextView textActiveTariffHeader,
      @NonNull AppCompatTextView textActiveTariffPrice,
      @NonNull AppCompatTextView textActiveTariffPricePeriod,
      @NonNull AppCompatTextView textActiveTo, @NonNull AppCompatTextView textActiveToPrice,
      @NonNull AppCompatTextView textActiveToPricePeriod, @NonNull AppCompatTextView textBalance,
      @NonNull AppCompatTextView textBalanceHeader, @NonNull AppCompatTextView textBookingTime,
      @NonNull AppCompatTextView textComfortPaymentInfo,
      @NonNull AppCompatTextView textComfortPaymentTitle,
      @NonNull AppCompatTextView textInclusiveUnitsLeft,
      @NonNull AppCompatTextView textPaymentsInfo, @NonNull AppCompatTextView textPaymentsTitle,
      @NonNull AppCompatTextView textRoamingHeader, @NonNull AppCompatTextView textRoamingInfo,
      @NonNull AppCompatTextView textTariffPendingSwitchDate,
      @NonNull AppCompatTextView textTariffPendingSwitchVorzeitig,
      @NonNull AppCompatTextView textTariffSwitchCurrent,
      @NonNull AppCompatTextView textTariffSwitchCurrentInfo,
      @NonNull AppCompatTextView textTariffSwitchHeader,
      @NonNull AppCompatTextView textTariffSwitchNew,
      @NonNull AppCompatTextView textTariffSwitchNewInfo,
      @NonNull ViewHeaderUserDataBinding userHeaderHome) {
    // Each assignment stores a reference to a view that stays inside the inflated tree. No copies
    // are made, and nothing is checked again here.
    this.rootView = rootView;
    this.alertViewHome = alertViewHome;
    this.bgHome = bgHome;
    this.buttonActiveTariff = buttonActiveTariff;
    this.buttonActiveToPriceInfo = buttonActiveToPriceInfo;
    this.buttonComfortPayment = buttonComfortPayment;
    this.buttonDeactivateTo = buttonDeactivateTo;
    this.buttonInclusiveUnitsInfo = buttonInclusiveUnitsInfo;
    this.buttonPayments = buttonPayments;
    this.buttonRoaming = buttonRoaming;
    this.buttonRoamingClose = buttonRoamingClose;
    this.buttonTopup = buttonTopup;
    this.cardActiveTariff = cardActiveTariff;
    this.cardActiveTariffOption = cardActiveTariffOption;
    this.cardBalance = cardBalance;
    this.cardComfortPayment = cardComfortPayment;
    this.cardPayments = cardPayments;
    this.cardRoaming = cardRoaming;
    this.cardSimActivationContainer = cardSimActivationContainer;
    this.cardTariffSwitch = cardTariffSwitch;
    this.cardUnits = cardUnits;
    this.containerMultipleRttc = containerMultipleRttc;
    this.containerOneRttc = containerOneRttc;
    this.containerRttcOffer = containerRttcOffer;
    this.dividerPendingTariff = dividerPendingTariff;
    this.errorViewHome = errorViewHome;
    this.gaugeData = gaugeData;
    this.gaugeDataContainer = gaugeDataContainer;
    this.gaugeDataPacksContainer = gaugeDataPacksContainer;
    this.gaugeInnerContainer = gaugeInnerContainer;
    this.gaugeOuterContainer = gaugeOuterContainer;
    this.gaugeRemainingDataContainer = gaugeRemainingDataContainer;
    this.gaugeRemainingDataIcon = gaugeRemainingDataIcon;
    this.gaugeRemainingDataInfo = gaugeRemainingDataInfo;
    this.gaugeRemainingDataInfoIcon = gaugeRemainingDataInfoIcon;
    this.gaugeRemainingDataInfoRemainingDays = gaugeRemainingDataInfoRemainingDays;
    this.gaugeSmsmin = gaugeSmsmin;
    this.gaugeSmsminContainer = gaugeSmsminContainer;
    this.headerActiveTariffRenew = headerActiveTariffRenew;
    this.headerActiveToRenew = headerActiveToRenew;
    this.homeConstraintlayout = homeConstraintlayout;
    this.imgTariffPendingSwitchDateIcon = imgTariffPendingSwitchDateIcon;
    this.llActiveTariffFeatureContainer = llActiveTariffFeatureContainer;
    this.llActiveTariffPriceContainer = llActiveTariffPriceContainer;
    this.llActiveToFeatureContainer = llActiveToFeatureContainer;
    this.llActiveToPriceContainer = llActiveToPriceContainer;
    this.pendingTariffContainer = pendingTariffContainer;
    this.scrollviewHome = scrollviewHome;
    this.spinwheelContainer = spinwheelContainer;
    this.swipeRefreshHome = swipeRefreshHome;
    this.textActiveTariff = textActiveTariff;
    this.textActiveTariffHeader = textActiveTariffHeader;
    this.textActiveTariffPrice = textActiveTariffPrice;
    this.textActiveTariffPricePeriod = textActiveTariffPricePeriod;
    this.textActiveTo = textActiveTo;
    this.textActiveToPrice = textActiveToPrice;
    this.textActiveToPricePeriod = textActiveToPricePeriod;
    this.textBalance = textBalance;
    this.textBalanceHeader = textBalanceHeader;
    this.textBookingTime = textBookingTime;
    this.textComfortPaymentInfo = textComfortPaymentInfo;
    this.textComfortPaymentTitle = textComfortPaymentTitle;
    this.textInclusiveUnitsLeft = textInclusiveUnitsLeft;
    this.textPaymentsInfo = textPaymentsInfo;
    this.textPaymentsTitle = textPaymentsTitle;
    this.textRoamingHeader = textRoamingHeader;
    this.textRoamingInfo = textRoamingInfo;
    this.textTariffPendingSwitchDate = textTariffPendingSwitchDate;
    this.textTariffPendingSwitchVorzeitig = textTariffPendingSwitchVorzeitig;
    this.textTariffSwitchCurrent = textTariffSwitchCurrent;
    this.textTariffSwitchCurrentInfo = textTariffSwitchCurrentInfo;
    this.textTariffSwitchHeader = textTariffSwitchHeader;
    this.textTariffSwitchNew = textTariffSwitchNew;
    this.textTariffSwitchNewInfo = textTariffSwitchNewInfo;
    this.userHeaderHome = userHeaderHome;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same object bind received, so the root and every field below belong to one tree.
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand. With a null parent, LayoutInflater has no
   * container to build layout params for the root, so the root's layout_ attributes take no effect
   * at inflation.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the other
    // overload never runs from here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater build the root's
    // layout params from parent. It still returns the layout's own root rather than parent.
    // Returning the parent would break bind, which needs the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, so root is the layout root on both paths. addView
    // uses the layout params made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown while the
    // new tree is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_home tree, from inflate or from a view that already
   * exists. Each child lookup searches beneath it, and it is cast to FrameLayout only at the very
   * end.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup leave with a plain break. The break skips the
    // constructor call and falls through to the error code, so only a complete set of views
    // reaches the return inside the block.
    missingId: {
      // id is overwritten before every lookup, so after a break it names the lookup that failed.
      // Example: if button_topup is absent, the lookups up to button_roaming_close succeed. id is
      // then set to R.id.button_topup, that lookup returns null, the break runs, and the message
      // names button_topup.
      id = R.id.alert_view_home;
      // findChildViewById is generic, so its result is cast to the variable's declared type at
      // this assignment. A view with the right id but an unrelated class throws ClassCastException
      // here, not the NullPointerException used for absence.
      AlertView alertViewHome = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The remaining lookups
      // are skipped and the views found so far are dropped.
      if (alertViewHome == null) {
        break missingId;
      }

      id = R.id.bgHome;
      AppCompatImageView bgHome = ViewBindings.findChildViewById(rootView, id);
      if (bgHome == null) {
        break missingId;
      }

      id = R.id.button_active_tariff;
      MaterialButton buttonActiveTariff = ViewBindings.findChildViewById(rootView, id);
      if (buttonActiveTariff == null) {
        break missingId;
      }

      id = R.id.button_active_to_price_info;
      AppCompatImageButton buttonActiveToPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonActiveToPriceInfo == null) {
        break missingId;
      }

      id = R.id.button_comfort_payment;
      MaterialButton buttonComfortPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComfortPayment == null) {
        break missingId;
      }

      id = R.id.button_deactivate_to;
      MaterialButton buttonDeactivateTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeactivateTo == null) {
        break missingId;
      }

      id = R.id.button_inclusive_units_info;
      AppCompatImageButton buttonInclusiveUnitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInclusiveUnitsInfo == null) {
        break missingId;
      }

      id = R.id.button_payments;
      MaterialButton buttonPayments = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayments == null) {
        break missingId;
      }

      id = R.id.button_roaming;
      MaterialButton buttonRoaming = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoaming == null) {
        break missingId;
      }

      id = R.id.button_roaming_close;
      AppCompatImageButton buttonRoamingClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoamingClose == null) {
        break missingId;
      }

      id = R.id.button_topup;
      MaterialButton buttonTopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopup == null) {
        break missingId;
      }

      // The card lookups all expect MaterialCardView, so each card id must sit on that class or a
      // subclass in the layout.
      id = R.id.card_active_tariff;
      MaterialCardView cardActiveTariff = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveTariff == null) {
        break missingId;
      }

      id = R.id.card_active_tariff_option;
      MaterialCardView cardActiveTariffOption = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveTariffOption == null) {
        break missingId;
      }

      id = R.id.card_balance;
      MaterialCardView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.card_comfort_payment;
      MaterialCardView cardComfortPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardComfortPayment == null) {
        break missingId;
      }

      id = R.id.card_payments;
      MaterialCardView cardPayments = ViewBindings.findChildViewById(rootView, id);
      if (cardPayments == null) {
        break missingId;
      }

      id = R.id.card_roaming;
      MaterialCardView cardRoaming = ViewBindings.findChildViewById(rootView, id);
      if (cardRoaming == null) {
        break missingId;
      }

      id = R.id.card_sim_activation_container;
      // Looked up as plain View because only the include's root is needed. The typed lookups for
      // its children happen inside the nested bind call that follows.
      View cardSimActivationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardSimActivationContainer == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always gets a non-null root.
      // Any exception from the nested bind leaves this method unchanged, so its message, not the
      // one built below, describes that failure.
      CardSimActivationBinding binding_cardSimActivationContainer = CardSimActivationBinding.bind(cardSimActivationContainer);

      id = R.id.card_tariff_switch;
      MaterialCardView cardTariffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardTariffSwitch == null) {
        break missingId;
      }

      id = R.id.card_units;
      MaterialCardView cardUnits = ViewBindings.findChildViewById(rootView, id);
      if (cardUnits == null) {
        break missingId;
      }

      id = R.id.container_multiple_rttc;
      View containerMultipleRttc = ViewBindings.findChildViewById(rootView, id);
      if (containerMultipleRttc == null) {
        break missingId;
      }
      // Each container gets its own binding class, and neither depends on the other. Both ids must
      // still exist for bind to succeed.
      ContainerHomeTwoRttcBinding binding_containerMultipleRttc = ContainerHomeTwoRttcBinding.bind(containerMultipleRttc);

      id = R.id.container_one_rttc;
      View containerOneRttc = ViewBindings.findChildViewById(rootView, id);
      if (containerOneRttc == null) {
        break missingId;
      }
      ContainerHomeRttcBinding binding_containerOneRttc = ContainerHomeRttcBinding.bind(containerOneRttc);

      id = R.id.container_rttc_offer;
      LinearLayoutCompat containerRttcOffer = ViewBindings.findChildViewById(rootView, id);
      if (containerRttcOffer == null) {
        break missingId;
      }

      id = R.id.divider_pending_tariff;
      // Only presence is checked here, because the divider is declared as plain View.
      View dividerPendingTariff = ViewBindings.findChildViewById(rootView, id);
      if (dividerPendingTariff == null) {
        break missingId;
      }

      id = R.id.errorViewHome;
      GenericEmptyScreenErrorView errorViewHome = ViewBindings.findChildViewById(rootView, id);
      if (errorViewHome == null) {
        break missingId;
      }

      id = R.id.gauge_data;
      // The result must be a Gauge. The gauge_smsmin lookup later in the sequence has the same
      // requirement.
      Gauge gaugeData = ViewBindings.findChildViewById(rootView, id);
      if (gaugeData == null) {
        break missingId;
      }

      id = R.id.gauge_data_container;
      LinearLayout gaugeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeDataContainer == null) {
        break missingId;
      }

      id = R.id.gauge_data_packs_container;
      LinearLayout gaugeDataPacksContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeDataPacksContainer == null) {
        break missingId;
      }

      id = R.id.gauge_inner_container;
      LinearLayout gaugeInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeInnerContainer == null) {
        break missingId;
      }

      id = R.id.gauge_outer_container;
      ConstraintLayout gaugeOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeOuterContainer == null) {
        break missingId;
      }

      id = R.id.gauge_remaining_data_container;
      ConstraintLayout gaugeRemainingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeRemainingDataContainer == null) {
        break missingId;
      }

      id = R.id.gauge_remaining_data_icon;
      ImageView gaugeRemainingDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (gaugeRemainingDataIcon == null) {
        break missingId;
      }

      id = R.id.gauge_remaining_data_info;
      // This lookup and the remaining-days lookup below are declared as TextView, so either
      // accepts any TextView subclass.
      TextView gaugeRemainingDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (gaugeRemainingDataInfo == null) {
        break missingId;
      }

      id = R.id.gauge_remaining_data_info_icon;
      AppCompatImageButton gaugeRemainingDataInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (gaugeRemainingDataInfoIcon == null) {
        break missingId;
      }

      id = R.id.gauge_remaining_data_info_remaining_days;
      TextView gaugeRemainingDataInfoRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (gaugeRemainingDataInfoRemainingDays == null) {
        break missingId;
      }

      id = R.id.gauge_smsmin;
      Gauge gaugeSmsmin = ViewBindings.findChildViewById(rootView, id);
      if (gaugeSmsmin == null) {
        break missingId;
      }

      id = R.id.gauge_smsmin_container;
      LinearLayout gaugeSmsminContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeSmsminContainer == null) {
        break missingId;
      }

      id = R.id.header_active_tariff_renew;
      AppCompatTextView headerActiveTariffRenew = ViewBindings.findChildViewById(rootView, id);
      if (headerActiveTariffRenew == null) {
        break missingId;
      }

      id = R.id.header_active_to_renew;
      AppCompatTextView headerActiveToRenew = ViewBindings.findChildViewById(rootView, id);
      if (headerActiveToRenew == null) {
        break missingId;
      }

      id = R.id.homeConstraintlayout;
      ConstraintLayout homeConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeConstraintlayout == null) {
        break missingId;
      }

      id = R.id.img_tariff_pending_switch_date_icon;
      AppCompatImageView imgTariffPendingSwitchDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTariffPendingSwitchDateIcon == null) {
        break missingId;
      }

      id = R.id.ll_active_tariff_feature_container;
      LinearLayout llActiveTariffFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActiveTariffFeatureContainer == null) {
        break missingId;
      }

      id = R.id.ll_active_tariff_price_container;
      LinearLayout llActiveTariffPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActiveTariffPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_active_to_feature_container;
      LinearLayout llActiveToFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActiveToFeatureContainer == null) {
        break missingId;
      }

      id = R.id.ll_active_to_price_container;
      LinearLayout llActiveToPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActiveToPriceContainer == null) {
        break missingId;
      }

      id = R.id.pending_tariff_container;
      View pendingTariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingTariffContainer == null) {
        break missingId;
      }
      // Same pattern as the other includes: null check first, then the root is wrapped so its
      // children are reached through ContainerPendingTariffoptionBinding.
      ContainerPendingTariffoptionBinding binding_pendingTariffContainer = ContainerPendingTariffoptionBinding.bind(pendingTariffContainer);

      id = R.id.scrollviewHome;
      ScrollView scrollviewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewHome == null) {
        break missingId;
      }

      id = R.id.spinwheel_container;
      View spinwheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinwheelContainer == null) {
        break missingId;
      }
      // The spinwheel include is bound the same way. The binding, not the raw container view, goes
      // into the constructor.
      ContainerHomeSpinwheelBinding binding_spinwheelContainer = ContainerHomeSpinwheelBinding.bind(spinwheelContainer);

      id = R.id.swipe_refresh_home;
      SwipeRefreshLayout swipeRefreshHome = ViewBindings.findChildViewById(rootView, id);
      // The view under swipe_refresh_home must be the androidx SwipeRefreshLayout or a subclass,
      // or the assignment above throws ClassCastException.
      if (swipeRefreshHome == null) {
        break missingId;
      }

      id = R.id.text_active_tariff;
      AppCompatTextView textActiveTariff = ViewBindings.findChildViewById(rootView, id);
      if (textActiveTariff == null) {
        break missingId;
      }

      id = R.id.text_active_tariff_header;
      AppCompatTextView textActiveTariffHeader = ViewBindings.findChildViewById(rootView, id);
      if (textActiveTariffHeader == null) {
        break missingId;
      }

      id = R.id.text_active_tariff_price;
      AppCompatTextView textActiveTariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (textActiveTariffPrice == null) {
        break missingId;
      }

      id = R.id.text_active_tariff_price_period;
      AppCompatTextView textActiveTariffPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textActiveTariffPricePeriod == null) {
        break missingId;
      }

      id = R.id.text_active_to;
      AppCompatTextView textActiveTo = ViewBindings.findChildViewById(rootView, id);
      if (textActiveTo == null) {
        break missingId;
      }

      id = R.id.text_active_to_price;
      AppCompatTextView textActiveToPrice = ViewBindings.findChildViewById(rootView, id);
      if (textActiveToPrice == null) {
        break missingId;
      }

      id = R.id.text_active_to_price_period;
      AppCompatTextView textActiveToPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textActiveToPricePeriod == null) {
        break missingId;
      }

      id = R.id.text_balance;
      AppCompatTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_header;
      AppCompatTextView textBalanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (textBalanceHeader == null) {
        break missingId;
      }

      id = R.id.text_booking_time;
      AppCompatTextView textBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (textBookingTime == null) {
        break missingId;
      }

      id = R.id.text_comfort_payment_info;
      AppCompatTextView textComfortPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textComfortPaymentInfo == null) {
        break missingId;
      }

      id = R.id.text_comfort_payment_title;
      AppCompatTextView textComfortPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textComfortPaymentTitle == null) {
        break missingId;
      }

      id = R.id.text_inclusive_units_left;
      AppCompatTextView textInclusiveUnitsLeft = ViewBindings.findChildViewById(rootView, id);
      if (textInclusiveUnitsLeft == null) {
        break missingId;
      }

      id = R.id.text_payments_info;
      AppCompatTextView textPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentsInfo == null) {
        break missingId;
      }

      id = R.id.text_payments_title;
      AppCompatTextView textPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.text_roaming_header;
      AppCompatTextView textRoamingHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRoamingHeader == null) {
        break missingId;
      }

      id = R.id.text_roaming_info;
      AppCompatTextView textRoamingInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRoamingInfo == null) {
        break missingId;
      }

      id = R.id.text_tariff_pending_switch_date;
      AppCompatTextView textTariffPendingSwitchDate = ViewBindings.findChildViewById(rootView, id);
      if (textTariffPendingSwitchDate == null) {
        break missingId;
      }

      id = R.id.text_tariff_pending_switch_vorzeitig;
      AppCompatTextView textTariffPendingSwitchVorzeitig = ViewBindings.findChildViewById(rootView, id);
      if (textTariffPendingSwitchVorzeitig == null) {
        break missingId;
      }

      id = R.id.text_tariff_switch_current;
      AppCompatTextView textTariffSwitchCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textTariffSwitchCurrent == null) {
        break missingId;
      }

      id = R.id.text_tariff_switch_current_info;
      AppCompatTextView textTariffSwitchCurrentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTariffSwitchCurrentInfo == null) {
        break missingId;
      }

      id = R.id.text_tariff_switch_header;
      AppCompatTextView textTariffSwitchHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTariffSwitchHeader == null) {
        break missingId;
      }

      id = R.id.text_tariff_switch_new;
      AppCompatTextView textTariffSwitchNew = ViewBindings.findChildViewById(rootView, id);
      if (textTariffSwitchNew == null) {
        break missingId;
      }

      id = R.id.text_tariff_switch_new_info;
      AppCompatTextView textTariffSwitchNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTariffSwitchNewInfo == null) {
        break missingId;
      }

      id = R.id.user_header_home;
      View userHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderHome == null) {
        break missingId;
      }
      // Final lookup. Once this binding exists, every constructor argument has been found, and
      // nothing below can take the error path.
      ViewHeaderUserDataBinding binding_userHeaderHome = ViewHeaderUserDataBinding.bind(userHeaderHome);

      // Passes the found views in parameter order, with the five nested bindings in place of their
      // raw roots. The FrameLayout cast happens only here, so a root of the wrong class is
      // reported only when every child lookup has succeeded.
      return new FragmentHomeBinding((FrameLayout) rootView, alertViewHome, bgHome,
          buttonActiveTariff, buttonActiveToPriceInfo, buttonComfortPayment, buttonDeactivateTo,
          buttonInclusiveUnitsInfo, buttonPayments, buttonRoaming, buttonRoamingClose, buttonTopup,
          cardActiveTariff, cardActiveTariffOption, cardBalance, cardComfortPayment, cardPayments,
          cardRoaming, binding_cardSimActivationContainer, cardTariffSwitch, cardUnits,
          binding_containerMultipleRttc, binding_containerOneRttc, containerRttcOffer,
          dividerPendingTariff, errorViewHome, gaugeData, gaugeDataContainer,
          gaugeDataPacksContainer, gaugeInnerContainer, gaugeOuterContainer,
          gaugeRemainingDataContainer, gaugeRemainingDataIcon, gaugeRemainingDataInfo,
          gaugeRemainingDataInfoIcon, gaugeRemainingDataInfoRemainingDays, gaugeSmsmin,
          gaugeSmsminContainer, headerActiveTariffRenew, headerActiveToRenew, homeConstraintlayout,
          imgTariffPendingSwitchDateIcon, llActiveTariffFeatureContainer,
          llActiveTariffPriceContainer, llActiveToFeatureContainer, llActiveToPriceContainer,
          binding_pendingTariffContainer, scrollviewHome, binding_spinwheelContainer,
          swipeRefreshHome, textActiveTariff, textActiveTariffHeader, textActiveTariffPrice,
          textActiveTariffPricePeriod, textActiveTo, textActiveToPrice, textActiveToPricePeriod,
          textBalance, textBalanceHeader, textBookingTime, textComfortPaymentInfo,
          textComfortPaymentTitle, textInclusiveUnitsLeft, textPaymentsInfo, textPaymentsTitle,
          textRoamingHeader, textRoamingInfo, textTariffPendingSwitchDate,
          textTariffPendingSwitchVorzeitig, textTariffSwitchCurrent, textTariffSwitchCurrentInfo,
          textTariffSwitchHeader, textTariffSwitchNew, textTariffSwitchNewInfo,
          binding_userHeaderHome);
    }
    // Reached only through a break, so id holds the resource id of the lookup that failed.
    // getResourceName turns it into a package:type/entry string; for a missing text_balance it
    // ends in id/text_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partial instance. The
    // resource name is appended to the fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
