/*
 * Immutable holder for a mandate's account id, bank id, bank name and reference, exposed through
 * getters. Like the request, its constructor accepts nulls.
 */
package com.lordalin.de.fonic.data.subscription.data.sepa;

public final class SepaMandateResponse  {

    private final String accountId;
    private final String bankId;
    private final String bankName;
    private final String mandateReference;

    public SepaMandateResponse(String accountId, String bankId, String bankName, String mandateReference) {
        this.accountId = accountId;
        this.bankId = bankId;
        this.bankName = bankName;
        this.mandateReference = mandateReference;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getBankId() {
        return bankId;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getMandateReference() {
        return mandateReference;
    }

    public String toString() {
        // Unlike SepaMandateRequest.toString, values are not quoted here.
        return "SepaMandateResponse(accountId=" + this.accountId + ", bankId=" + this.bankId + ", bankName=" + this.bankName + ", mandateReference=" + this.mandateReference + ')';
    }
}
