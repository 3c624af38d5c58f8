/*
 * Holds the state fetched before a top-up: balance, SEPA mandate flags, bank data, the active
 * automatic top-up and the allowed amounts. Besides plain getters and setters, three methods
 * combine fields: hasBankData, hasErrors and isComfortPaymentEnabled. There is no explicit
 * constructor, so a fresh instance starts with balance 0, all flags false and every reference
 * null.
 */
package com.lordalin.de.fonic.data.topup.api;

import java.util.ArrayList;

public final class TopupPreconditions {

    private float balance;

    private boolean isSepaMandateRequired;
    private boolean isSepaMandateInVerification;
    /**
     * Separate from isComfortPaymentEnabled, which reads the bank data instead; nothing here links
     * the two values.
     */
    private boolean showComfortPayment;

    private AutoTopup activeAutoTopup;
    private BankData bankData;
    /**
     * The getter returns this same list, not a copy, so changes a caller makes to it show up here.
     */
    private ArrayList<Integer> allowedAmounts;

    public final AutoTopup getActiveAutoTopup() {
        return activeAutoTopup;
    }

    public final ArrayList<Integer> getAllowedAmounts() {
        return allowedAmounts;
    }

    public final float getBalance() {
        return balance;
    }

    public final BankData getBankData() {
        return bankData;
    }

    public final boolean getShowComfortPayment() {
        return showComfortPayment;
    }

    /**
     * Bank data counts only when present and not in verification. bankData set with the
     * verification flag true gives false, and a null bankData always gives false.
     */
    public final boolean hasBankData() {
        return !isSepaMandateInVerification && bankData != null;
    }

    /**
     * True when either mandate flag is set; both flags false is the only case without errors.
     */
    public final boolean hasErrors() {
        return isSepaMandateRequired || isSepaMandateInVerification;
    }

    /**
     * False when bankData is null; otherwise it returns the bank data's own answer.
     */
    public final boolean isComfortPaymentEnabled() {
        return bankData != null && bankData.isComfortPaymentEnabled();
    }

    public final boolean isSepaMandateInVerification() {
        return isSepaMandateInVerification;
    }

    public final boolean isSepaMandateRequired() {
        return isSepaMandateRequired;
    }


    public final void setActiveAutoTopup(AutoTopup activeAutoTopup) {
        this.activeAutoTopup = activeAutoTopup;
    }

    public final void setAllowedAmounts(ArrayList<Integer> allowedAmounts) {
        this.allowedAmounts = allowedAmounts;
    }

    public final void setBalance(float balance) {
        this.balance = balance;
    }

    public final void setBankData(BankData bankData) {
        this.bankData = bankData;
    }

    public final void setSepaMandateInVerification(boolean sepaMandateInVerification) {
        isSepaMandateInVerification = sepaMandateInVerification;
    }

    public final void setSepaMandateRequired(boolean sepaMandateRequired) {
        isSepaMandateRequired = sepaMandateRequired;
    }

    public final void setShowComfortPayment(boolean showComfortPayment) {
        this.showComfortPayment = showComfortPayment;
    }

    @Override
    public String toString() {
        return "TopupPreconditions(balance=" + this.balance + ", isSepaMandateRequired=" + this.isSepaMandateRequired + ", isSepaMandateInVerification=" + this.isSepaMandateInVerification + ", showComfortPayment=" + this.showComfortPayment + ", activeAutoTopup=" + this.activeAutoTopup + ", bankData=" + this.bankData + ", allowedAmounts=" + this.allowedAmounts + ")";
    }

}
