/*
 * Wraps a voucher code as the body of TopupApi.topupVoucher; the code is set once at construction
 * and toString includes it verbatim.
 */
package com.lordalin.de.fonic.data.topup.api;

public final class TopupVoucherRequest {
    private String voucherCode;

    public TopupVoucherRequest(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @Override
    public String toString() {
        return "TopupVoucherRequest(voucherCode=" + this.voucherCode + ")";
    }
}
