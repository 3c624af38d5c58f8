/*
 * Binds the top-up screen's layout to a typed holder of its views. inflate builds the tree from
 * R.layout.fragment_topup and hands it to bind. bind looks up each required child by ID, takes the
 * root FrameLayout directly, and wraps the user header child in ViewHeaderUserDataBinding. The
 * result is an immutable instance whose getRoot() returns that FrameLayout. A missing child or a
 * failing nested bind stops construction with an exception.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView;

/**
 * All fields are final and set once in the private constructor from the views found by bind.
 */
public final class FragmentTopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView topupBalance;

  @NonNull
  public final MaterialCardView topupBalanceCard;

  @NonNull
  public final AppCompatTextView topupBalanceDesc;

  @NonNull
  public final AppCompatImageView topupBgCircle;

  @NonNull
  public final LinearLayout topupContainerFour;

  @NonNull
  public final LinearLayout topupContainerOne;

  @NonNull
  public final LinearLayout topupContainerThree;

  @NonNull
  public final LinearLayout topupContainerTwo;

  @NonNull
  public final GenericEmptyScreenErrorView topupErrorView;

  /**
   * Holds the same object as rootView. The layout root carries this ID, so bind takes it from the
   * root itself rather than searching the children.
   */
  @NonNull
  public final FrameLayout topupRootView;

  @NonNull
  public final ScrollView topupScrollview;

  @NonNull
  public final SwipeRefreshLayout topupSwipeRefreshContainer;

  /**
   * A nested binding for the user header, so its inner views are reached through
   * ViewHeaderUserDataBinding rather than as fields here.
   */
  @NonNull
  public final ViewHeaderUserDataBinding topupUserHeader;

  private FragmentTopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView topupBalance, @NonNull MaterialCardView topupBalanceCard,
      @NonNull AppCompatTextView topupBalanceDesc, @NonNull AppCompatImageView topupBgCircle,
      @NonNull LinearLayout topupContainerFour, @NonNull LinearLayout topupContainerOne,
      @NonNull LinearLayout topupContainerThree, @NonNull LinearLayout topupContainerTwo,
      @NonNull GenericEmptyScreenErrorView topupErrorView, @NonNull FrameLayout topupRootView,
      @NonNull ScrollView topupScrollview, @NonNull SwipeRefreshLayout topupSwipeRefreshContainer,
      @NonNull ViewHeaderUserDataBinding topupUserHeader) {
    this.rootView = rootView;
    this.topupBalance = topupBalance;
    this.topupBalanceCard = topupBalanceCard;
    this.topupBalanceDesc = topupBalanceDesc;
    this.topupBgCircle = topupBgCircle;
    this.topupContainerFour = topupContainerFour;
    this.topupContainerOne = topupContainerOne;
    this.topupContainerThree = topupContainerThree;
    this.topupContainerTwo = topupContainerTwo;
    this.topupErrorView = topupErrorView;
    this.topupRootView = topupRootView;
    this.topupScrollview = topupScrollview;
    this.topupSwipeRefreshContainer = topupSwipeRefreshContainer;
    this.topupUserHeader = topupUserHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, so the inflater never attaches. Attaching
    // happens explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills the fields in a fixed order, and the first missing ID ends the lookups with a
   * NullPointerException naming it. rootView must be this layout's FrameLayout root, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named in the
    // error.
    int id;
    missingId: {
      id = R.id.topup_balance;
      AppCompatTextView topupBalance = ViewBindings.findChildViewById(rootView, id);
      if (topupBalance == null) {
        break missingId;
      }

      id = R.id.topup_balance_card;
      MaterialCardView topupBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (topupBalanceCard == null) {
        break missingId;
      }

      id = R.id.topup_balance_desc;
      AppCompatTextView topupBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (topupBalanceDesc == null) {
        break missingId;
      }

      id = R.id.topup_bg_circle;
      AppCompatImageView topupBgCircle = ViewBindings.findChildViewById(rootView, id);
      if (topupBgCircle == null) {
        break missingId;
      }

      id = R.id.topup_container_four;
      LinearLayout topupContainerFour = ViewBindings.findChildViewById(rootView, id);
      if (topupContainerFour == null) {
        break missingId;
      }

      id = R.id.topup_container_one;
      LinearLayout topupContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (topupContainerOne == null) {
        break missingId;
      }

      id = R.id.topup_container_three;
      LinearLayout topupContainerThree = ViewBindings.findChildViewById(rootView, id);
      if (topupContainerThree == null) {
        break missingId;
      }

      id = R.id.topup_container_two;
      LinearLayout topupContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (topupContainerTwo == null) {
        break missingId;
      }

      id = R.id.topup_error_view;
      GenericEmptyScreenErrorView topupErrorView = ViewBindings.findChildViewById(rootView, id);
      if (topupErrorView == null) {
        break missingId;
      }

      // No lookup here, because the ID belongs to the root itself. Being the root, it cannot be
      // missing, so no break is needed.
      FrameLayout topupRootView = (FrameLayout) rootView;

      id = R.id.topup_scrollview;
      ScrollView topupScrollview = ViewBindings.findChildViewById(rootView, id);
      if (topupScrollview == null) {
        break missingId;
      }

      id = R.id.topup_swipe_refresh_container;
      SwipeRefreshLayout topupSwipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (topupSwipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.topup_user_header;
      View topupUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (topupUserHeader == null) {
        break missingId;
      }
      // ViewHeaderUserDataBinding.bind does its own lookups on the header subtree and may fail on
      // its own.
      ViewHeaderUserDataBinding binding_topupUserHeader = ViewHeaderUserDataBinding.bind(topupUserHeader);

      // The cast root is passed twice, as the private rootView behind getRoot() and as the public
      // topupRootView field.
      return new FragmentTopupBinding((FrameLayout) rootView, topupBalance, topupBalanceCard,
          topupBalanceDesc, topupBgCircle, topupContainerFour, topupContainerOne,
          topupContainerThree, topupContainerTwo, topupErrorView, topupRootView, topupScrollview,
          topupSwipeRefreshContainer, binding_topupUserHeader);
    }
    // Turns the last assigned id into a readable resource name. For example, a missing
    // topup_scrollview produces a message ending in id/topup_scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
