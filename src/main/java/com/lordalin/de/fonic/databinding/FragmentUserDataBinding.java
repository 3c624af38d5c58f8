/*
 * Holds typed references to the views of the fragment_user_data layout: two submit buttons, three
 * ClearableEditText fields, five text labels, three TextInputLayouts and two LinearLayout
 * containers. A caller either inflates the layout through one of the inflate overloads, which pass
 * the new root to bind, or calls bind on a root it already has. bind looks up each required child
 * by id and builds the instance through the private constructor. If any child is missing, bind
 * throws instead of returning a partly filled object. Once built, every field is final and points
 * into that one view hierarchy.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.helper.ClearableEditText;

public final class FragmentUserDataBinding {
  /**
   * Root view as passed to bind; the same object is also stored in rootUd, since both come from
   * the one rootView argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonBankdataSubmit;

  @NonNull
  public final MaterialButton buttonSubmitEmail;

  @NonNull
  public final ClearableEditText edittextAccountId;

  @NonNull
  public final ClearableEditText edittextBic;

  @NonNull
  public final ClearableEditText edittextEmail;

  /**
   * Refers to the root FrameLayout itself, not a child, so for any instance built by bind rootUd
   * and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout rootUd;

  @NonNull
  public final AppCompatTextView textBankdataInfo;

  @NonNull
  public final AppCompatTextView textDsgvo;

  @NonNull
  public final AppCompatTextView textDsgvo2;

  @NonNull
  public final AppCompatTextView textShowSepaMandate;

  @NonNull
  public final AppCompatTextView textUdHeader;

  @NonNull
  public final TextInputLayout tilBic;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilIban;

  @NonNull
  public final LinearLayout udBankdataContainer;

  @NonNull
  public final LinearLayout udEmailContainer;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * succeeded; it just stores the references it is given.
   */
  private FragmentUserDataBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonBankdataSubmit, @NonNull MaterialButton buttonSubmitEmail,
      @NonNull ClearableEditText edittextAccountId, @NonNull ClearableEditText edittextBic,
      @NonNull ClearableEditText edittextEmail, @NonNull FrameLayout rootUd,
      @NonNull AppCompatTextView textBankdataInfo, @NonNull AppCompatTextView textDsgvo,
      @NonNull AppCompatTextView textDsgvo2, @NonNull AppCompatTextView textShowSepaMandate,
      @NonNull AppCompatTextView textUdHeader, @NonNull TextInputLayout tilBic,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilIban,
      @NonNull LinearLayout udBankdataContainer, @NonNull LinearLayout udEmailContainer) {
    this.rootView = rootView;
    this.buttonBankdataSubmit = buttonBankdataSubmit;
    this.buttonSubmitEmail = buttonSubmitEmail;
    this.edittextAccountId = edittextAccountId;
    this.edittextBic = edittextBic;
    this.edittextEmail = edittextEmail;
    this.rootUd = rootUd;
    this.textBankdataInfo = textBankdataInfo;
    this.textDsgvo = textDsgvo;
    this.textDsgvo2 = textDsgvo2;
    this.textShowSepaMandate = textShowSepaMandate;
    this.textUdHeader = textUdHeader;
    this.tilBic = tilBic;
    this.tilEmail = tilEmail;
    this.tilIban = tilIban;
    this.udBankdataContainer = udBankdataContainer;
    this.udEmailContainer = udEmailContainer;
  }

  /**
   * Returns the root view that bind received, for a fragment to return as its content view.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, with
    // attachToRoot false; adding to the parent happens below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves fifteen children by id in a fixed order and takes rootUd from the root itself. The
   * first null lookup ends the search.
   */
  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Example:
    // if the views up to edittext_email exist but text_bankdata_info does not, id is
    // R.id.text_bankdata_info when the block exits, and the message names that entry.
    missingId: {
      id = R.id.button_bankdata_submit;
      MaterialButton buttonBankdataSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBankdataSubmit == null) {
        break missingId;
      }

      id = R.id.button_submit_email;
      MaterialButton buttonSubmitEmail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitEmail == null) {
        break missingId;
      }

      id = R.id.edittext_account_id;
      ClearableEditText edittextAccountId = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextAccountId == null) {
        break missingId;
      }

      id = R.id.edittext_bic;
      ClearableEditText edittextBic = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextBic == null) {
        break missingId;
      }

      id = R.id.edittext_email;
      ClearableEditText edittextEmail = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (edittextEmail == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A root that is not a FrameLayout throws
      // ClassCastException here, after the first five lookups have passed.
      FrameLayout rootUd = (FrameLayout) rootView;

      id = R.id.text_bankdata_info;
      AppCompatTextView textBankdataInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textBankdataInfo == null) {
        break missingId;
      }

      id = R.id.text_dsgvo;
      AppCompatTextView textDsgvo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDsgvo == null) {
        break missingId;
      }

      id = R.id.text_dsgvo2;
      AppCompatTextView textDsgvo2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDsgvo2 == null) {
        break missingId;
      }

      id = R.id.text_show_sepa_mandate;
      AppCompatTextView textShowSepaMandate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textShowSepaMandate == null) {
        break missingId;
      }

      id = R.id.text_ud_header;
      AppCompatTextView textUdHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textUdHeader == null) {
        break missingId;
      }

      id = R.id.til_bic;
      TextInputLayout tilBic = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilBic == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_iban;
      TextInputLayout tilIban = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilIban == null) {
        break missingId;
      }

      id = R.id.ud_bankdata_container;
      LinearLayout udBankdataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (udBankdataContainer == null) {
        break missingId;
      }

      id = R.id.ud_email_container;
      LinearLayout udEmailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (udEmailContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root is cast to FrameLayout
      // again for the rootView parameter.
      return new FragmentUserDataBinding((FrameLayout) rootView, buttonBankdataSubmit,
          buttonSubmitEmail, edittextAccountId, edittextBic, edittextEmail, rootUd,
          textBankdataInfo, textDsgvo, textDsgvo2, textShowSepaMandate, textUdHeader, tilBic,
          tilEmail, tilIban, udBankdataContainer, udEmailContainer);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message names the view rather than a raw number. The failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
