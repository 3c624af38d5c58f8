/*
 * Immutable body sent with setBankData, pairing an account id with a bank id. The constructor does
 * no null check, so either value may be null.
 */
package com.lordalin.de.fonic.data.subscription.data.sepa;

public final class SepaMandateRequest {

    private final String accountId;
    private final String bankId;

    public SepaMandateRequest(String accountId, String bankId) {
        this.accountId = accountId;
        this.bankId = bankId;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getBankId() {
        return bankId;
    }

    public String toString() {
        // Values are wrapped in single quotes, so a null prints as 'null'.
        return "SepaMandateRequest(accountId='" + this.accountId + "', bankId='" + this.bankId + "')";
    }
}
