/*
 * Request body for enabling a tariff option, carrying a single document id that may be null.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnableTariffOptionRequest {

    public final String getDocumentId() {
        return this.documentId;
    }

    private final String documentId;

    public EnableTariffOptionRequest(final String documentId) {
        this.documentId = documentId;
    }

    /**
     * Passes mask 1, so the default-argument constructor ignores its null argument and sets
     * documentId to null, giving a request with no document id.
     */
    public EnableTariffOptionRequest() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    // Default-argument constructor: bit 0 of mask means documentId was omitted and defaults to null.
    public EnableTariffOptionRequest(final String documentId, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? null : documentId);
    }
}
