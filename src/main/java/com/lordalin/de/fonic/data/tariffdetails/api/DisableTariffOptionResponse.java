/*
 * Holds the deactivation date returned when an option is disabled, kept as an unparsed string that
 * may be null.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

public final class DisableTariffOptionResponse {

    private final String deactivationDate;

    public DisableTariffOptionResponse(String deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public final String getDeactivationDate() {
        return this.deactivationDate;
    }

}
