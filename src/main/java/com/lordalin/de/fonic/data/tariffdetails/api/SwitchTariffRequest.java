/*
 * Request body for a tariff switch: a comfort payment flag plus a document id that is not
 * null-checked, passed unchanged by TariffDetailsUseCase.switchTariff.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

public final class SwitchTariffRequest {

    private final boolean enableComfortPayment;
    private final String documentId;

    public SwitchTariffRequest(boolean enableComfortPayment, final String documentId) {
        this.enableComfortPayment = enableComfortPayment;
        this.documentId = documentId;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final boolean getEnableComfortPayment() {
        return this.enableComfortPayment;
    }
}
