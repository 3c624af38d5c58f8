/*
 * Immutable pair of a float price value and a period string, both set once in the constructor.
 */
package com.lordalin.de.fonic.data.tariff;

public final class TariffPrice {

    private final float value;
    private final String period;

    public TariffPrice(float value, final String period) {
        this.value = value;
        this.period = period;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final float getValue() {
        return this.value;
    }

    /**
     * Only the period is quoted, so a value of 9.99 with period p prints as
     * TariffPrice(value=9.99, period='p').
     */
    public String toString() {
        return "TariffPrice(value=" + this.value + ", period='" + this.period + "')";
    }
}
