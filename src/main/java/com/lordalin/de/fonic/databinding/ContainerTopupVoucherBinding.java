/*
 * Binds the views of the container_topup_voucher layout, rooted at a MaterialCardView, to typed
 * final fields: a scan button, a submit button, the voucher text field and its TextInputLayout, a
 * voice label and two text views. inflate creates the view tree and hands it to bind. bind checks
 * each required child by id in a fixed order and either builds the object through the private
 * constructor or throws with the name of the first id it could not find.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.ui.helper.ClearableEditText;

public final class ContainerTopupVoucherBinding {
    public final AppCompatImageButton topupButtonVoucherScan;

    public final MaterialButton topupButtonVoucherSubmit;

    public final ClearableEditText topupEdittextVoucher;

    public final TextInputLayout topupTilVoucher;

    public final AppCompatTextView topupVoucherButtonVoice;

    /**
     * Same object as rootView, because bind passes the cast root view for both constructor
     * arguments.
     */
    public final MaterialCardView topupVoucherContainer;

    public final AppCompatTextView topupVoucherHeader;

    public final AppCompatTextView topupVoucherInfo;

    /**
     * Not found by id: bind casts the view it was given to MaterialCardView, and getRoot and
     * getRootView both return it.
     */
    private final MaterialCardView rootView;

    private ContainerTopupVoucherBinding(MaterialCardView rootView, AppCompatImageButton topupButtonVoucherScan, MaterialButton topupButtonVoucherSubmit, ClearableEditText topupEdittextVoucher, TextInputLayout topupTilVoucher, AppCompatTextView topupVoucherButtonVoice, MaterialCardView topupVoucherContainer, AppCompatTextView topupVoucherHeader, AppCompatTextView topupVoucherInfo) {
        this.rootView = rootView;
        this.topupButtonVoucherScan = topupButtonVoucherScan;
        this.topupButtonVoucherSubmit = topupButtonVoucherSubmit;
        this.topupEdittextVoucher = topupEdittextVoucher;
        this.topupTilVoucher = topupTilVoucher;
        this.topupVoucherButtonVoice = topupVoucherButtonVoice;
        this.topupVoucherContainer = topupVoucherContainer;
        this.topupVoucherHeader = topupVoucherHeader;
        this.topupVoucherInfo = topupVoucherInfo;
    }

    /**
     * Each nested if runs only when the previous lookup found a view, so a binding is returned
     * only when all seven children exist. If both the submit button and the header are absent, the
     * search stops at the submit button and only topup_button_voucher_submit is reported.
     */
    public static ContainerTopupVoucherBinding bind(View view) {
        // i holds the id reported if a required view is missing
        int i = R.id.topup_button_voucher_scan;
        // Lookup order is scan button, submit button, text field, its layout, voice label, header,
        // then info; this order decides which id the error names.
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.topup_button_voucher_scan);
        if (appCompatImageButton != null) {
            i = R.id.topup_button_voucher_submit;
            MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.topup_button_voucher_submit);
            if (materialButton != null) {
                i = R.id.topup_edittext_voucher;
                ClearableEditText clearableEditText = (ClearableEditText)ViewBindings.findChildViewById(view, R.id.topup_edittext_voucher);
                if (clearableEditText != null) {
                    i = R.id.topup_til_voucher;
                    TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.topup_til_voucher);
                    if (textInputLayout != null) {
                        i = R.id.topup_voucher_button_voice;
                        AppCompatTextView topupVoucherButtonVoice = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.topup_voucher_button_voice);
                        if (topupVoucherButtonVoice != null) {
                            // The root is cast here rather than looked up, so a root that is not a
                            // MaterialCardView throws ClassCastException before the header and
                            // info ids are checked.
                            MaterialCardView materialCardView = (MaterialCardView)view;
                            i = R.id.topup_voucher_header;
                            AppCompatTextView topupVoucherHeader = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.topup_voucher_header);
                            if (topupVoucherHeader != null) {
                                i = R.id.topup_voucher_info;
                                AppCompatTextView topupVoucherInfo = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.topup_voucher_info);
                                if (topupVoucherInfo != null)
                                    return new ContainerTopupVoucherBinding(materialCardView, appCompatImageButton, materialButton, clearableEditText, textInputLayout, topupVoucherButtonVoice, materialCardView, topupVoucherHeader, topupVoucherInfo);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id in i into
        // its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContainerTopupVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so it returns the layout root
        // itself while a given parent still supplies layout parameters; attaching is then done by
        // hand below.
        View view = inflater.inflate(R.layout.container_topup_voucher, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView fails with a
        // NullPointerException.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    public static ContainerTopupVoucherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public MaterialCardView getRootView() {
        return this.rootView;
    }
}
