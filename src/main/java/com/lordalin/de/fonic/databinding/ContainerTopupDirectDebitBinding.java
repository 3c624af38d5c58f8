/*
 * Binds the container_topup_direct_debit card: three plain buttons named left, middle and right,
 * setup and submit buttons, a ConstraintLayout, a LinearLayout, a header and two info texts, plus
 * the card root. inflate creates the tree and defers to bind. bind casts the root first and then
 * checks ten children by ID in a fixed order. The first absent child aborts with a
 * NullPointerException naming it, so a constructed instance has every field set.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

public final class ContainerTopupDirectDebitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView and getRoot(), set from the single cast in bind.
   */
  @NonNull
  public final MaterialCardView containerTopupBalanceCard;

  /**
   * Typed as android.widget.Button, so MaterialButton and other Button subclasses with this ID
   * also pass the lookup.
   */
  @NonNull
  public final Button topupButtonDirectDebitLeft;

  @NonNull
  public final Button topupButtonDirectDebitMiddle;

  @NonNull
  public final Button topupButtonDirectDebitRight;

  @NonNull
  public final MaterialButton topupButtonDirectDebitSetup;

  @NonNull
  public final MaterialButton topupButtonDirectDebitSubmit;

  /**
   * A view under this ID must be a ConstraintLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout topupConstraintLayoutDirectDebit;

  /**
   * Likewise must be a LinearLayout; bind exposes the container itself, not its children.
   */
  @NonNull
  public final LinearLayout topupContainerBankaccount;

  @NonNull
  public final AppCompatTextView topupDirectDebitHeader;

  @NonNull
  public final AppCompatTextView topupDirectDebitTextviewAmountinfo;

  @NonNull
  public final AppCompatTextView topupDirectDebitTextviewVerificationInfo;

  private ContainerTopupDirectDebitBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView containerTopupBalanceCard,
      @NonNull Button topupButtonDirectDebitLeft, @NonNull Button topupButtonDirectDebitMiddle,
      @NonNull Button topupButtonDirectDebitRight,
      @NonNull MaterialButton topupButtonDirectDebitSetup,
      @NonNull MaterialButton topupButtonDirectDebitSubmit,
      @NonNull ConstraintLayout topupConstraintLayoutDirectDebit,
      @NonNull LinearLayout topupContainerBankaccount,
      @NonNull AppCompatTextView topupDirectDebitHeader,
      @NonNull AppCompatTextView topupDirectDebitTextviewAmountinfo,
      @NonNull AppCompatTextView topupDirectDebitTextviewVerificationInfo) {
    this.rootView = rootView;
    this.containerTopupBalanceCard = containerTopupBalanceCard;
    this.topupButtonDirectDebitLeft = topupButtonDirectDebitLeft;
    this.topupButtonDirectDebitMiddle = topupButtonDirectDebitMiddle;
    this.topupButtonDirectDebitRight = topupButtonDirectDebitRight;
    this.topupButtonDirectDebitSetup = topupButtonDirectDebitSetup;
    this.topupButtonDirectDebitSubmit = topupButtonDirectDebitSubmit;
    this.topupConstraintLayoutDirectDebit = topupConstraintLayoutDirectDebit;
    this.topupContainerBankaccount = topupContainerBankaccount;
    this.topupDirectDebitHeader = topupDirectDebitHeader;
    this.topupDirectDebitTextviewAmountinfo = topupDirectDebitTextviewAmountinfo;
    this.topupDirectDebitTextviewVerificationInfo = topupDirectDebitTextviewVerificationInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTopupDirectDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no parent, leaving placement to the caller via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTopupDirectDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the attach step below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_topup_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTopupDirectDebitBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With ten lookups, the reported ID depends on this order: left, middle, right, setup, submit,
    // constraint layout, bank account container, header, amount info, verification info.
    missingId: {
      // The cast comes before every lookup, since findChildViewById looks only at the root's
      // descendants and cannot return the root; a root of another class fails at once with
      // ClassCastException.
      MaterialCardView containerTopupBalanceCard = (MaterialCardView) rootView;

      id = R.id.topup_button_direct_debit_left;
      // The generic result is cast to Button on assignment, so a view of an unrelated class with
      // this ID throws ClassCastException instead of breaking to the missing-view message.
      Button topupButtonDirectDebitLeft = ViewBindings.findChildViewById(rootView, id);
      if (topupButtonDirectDebitLeft == null) {
        break missingId;
      }

      id = R.id.topup_button_direct_debit_middle;
      Button topupButtonDirectDebitMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topupButtonDirectDebitMiddle == null) {
        break missingId;
      }

      id = R.id.topup_button_direct_debit_right;
      Button topupButtonDirectDebitRight = ViewBindings.findChildViewById(rootView, id);
      if (topupButtonDirectDebitRight == null) {
        break missingId;
      }

      id = R.id.topup_button_direct_debit_setup;
      MaterialButton topupButtonDirectDebitSetup = ViewBindings.findChildViewById(rootView, id);
      if (topupButtonDirectDebitSetup == null) {
        break missingId;
      }

      id = R.id.topup_button_direct_debit_submit;
      MaterialButton topupButtonDirectDebitSubmit = ViewBindings.findChildViewById(rootView, id);
      if (topupButtonDirectDebitSubmit == null) {
        break missingId;
      }

      id = R.id.topup_constraint_layout_direct_debit;
      // Only the presence and type of the ConstraintLayout are checked; which buttons it contains
      // is not, since every lookup starts from rootView.
      ConstraintLayout topupConstraintLayoutDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (topupConstraintLayoutDirectDebit == null) {
        break missingId;
      }

      id = R.id.topup_container_bankaccount;
      LinearLayout topupContainerBankaccount = ViewBindings.findChildViewById(rootView, id);
      if (topupContainerBankaccount == null) {
        break missingId;
      }

      id = R.id.topup_direct_debit_header;
      AppCompatTextView topupDirectDebitHeader = ViewBindings.findChildViewById(rootView, id);
      if (topupDirectDebitHeader == null) {
        break missingId;
      }

      id = R.id.topup_direct_debit_textview_amountinfo;
      AppCompatTextView topupDirectDebitTextviewAmountinfo = ViewBindings.findChildViewById(rootView, id);
      if (topupDirectDebitTextviewAmountinfo == null) {
        break missingId;
      }

      id = R.id.topup_direct_debit_textview_verification_info;
      AppCompatTextView topupDirectDebitTextviewVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (topupDirectDebitTextviewVerificationInfo == null) {
        break missingId;
      }

      // Reaching the constructor means all ten lookups succeeded; the cast root is passed twice,
      // once as rootView and once as containerTopupBalanceCard.
      return new ContainerTopupDirectDebitBinding((MaterialCardView) rootView,
          containerTopupBalanceCard, topupButtonDirectDebitLeft, topupButtonDirectDebitMiddle,
          topupButtonDirectDebitRight, topupButtonDirectDebitSetup, topupButtonDirectDebitSubmit,
          topupConstraintLayoutDirectDebit, topupContainerBankaccount, topupDirectDebitHeader,
          topupDirectDebitTextviewAmountinfo, topupDirectDebitTextviewVerificationInfo);
    }
    // Example: if the amount info and verification texts are both missing, the amount info check
    // breaks first, so the message ends with id/topup_direct_debit_textview_amountinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
