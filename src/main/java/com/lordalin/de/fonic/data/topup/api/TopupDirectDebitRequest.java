/*
 * Carries the amount of a one-off direct-debit top-up as the body of TopupApi.topupDirectDebit;
 * the value is fixed at construction.
 */
package com.lordalin.de.fonic.data.topup.api;

public final class TopupDirectDebitRequest {
    private int amount;

    public TopupDirectDebitRequest(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "TopupDirectDebitRequest(amount=" + this.amount + ")";
    }
}
