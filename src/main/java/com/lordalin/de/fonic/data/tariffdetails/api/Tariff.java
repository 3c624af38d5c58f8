/*
 * Immutable description of a tariff, emitted by both the tariff and the tariff option detail calls
 * of TariffDetailsApi. The constructor rejects a null id, title or subtitle through Kotlin
 * parameter checks. Every other reference field may be null, so readers of price, features,
 * footnoteParagraphs, pipUrl, bookingButtonLabel and appTariffImagePath must handle null. The map
 * and the list are stored as given, not copied, so later changes to them by the supplier show
 * through the getters.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

import com.lordalin.de.fonic.data.tariff.TariffPrice;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class Tariff {

    private final String id;
    private final String title;
    private final String subtitle;
    private final TariffPrice price;
    private final String appTariffImagePath;
    private final Map<String, String> features;
    private final List<String> footnoteParagraphs;
    private final String pipUrl;
    private final boolean isRecommended;
    private final String bookingButtonLabel;
    private final boolean isComfortPaymentEnabled;

    public Tariff(final String id, final String title, final String subtitle, final TariffPrice price, final Map<String, String> features, final List<String> footnoteParagraphs, final String pipUrl, boolean isRecommended,
            final String bookingButtonLabel, boolean isComfortPaymentEnabled, final String appTariffImagePath) {
        // Each check fails at once with an exception naming the parameter. Only these three fields
        // are checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        // appTariffImagePath is the last constructor argument although it is assigned first, so
        // callers must pass it in that final position after isComfortPaymentEnabled.
        this.appTariffImagePath = appTariffImagePath;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.features = features;
        this.footnoteParagraphs = footnoteParagraphs;
        this.pipUrl = pipUrl;
        this.isRecommended = isRecommended;
        this.bookingButtonLabel = bookingButtonLabel;
        this.isComfortPaymentEnabled = isComfortPaymentEnabled;
    }

    public final String getAppTariffImagePath() {
        return this.appTariffImagePath;
    }

    public final String getBookingButtonLabel() {
        return this.bookingButtonLabel;
    }

    public final Map<String, String> getFeatures() {
        return this.features;
    }

    public final List<String> getFootnoteParagraphs() {
        return this.footnoteParagraphs;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPipUrl() {
        return this.pipUrl;
    }

    public final TariffPrice getPrice() {
        return this.price;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isComfortPaymentEnabled() {
        return this.isComfortPaymentEnabled;
    }

    public final boolean isRecommended() {
        return this.isRecommended;
    }

    /**
     * Prints every field but quotes only id, title and subtitle. The price uses
     * TariffPrice.toString, giving for example price=TariffPrice(value=9.99, period='p'), and null
     * fields print as null.
     */
    public String toString() {
        return "Tariff(id='" + this.id + "', title='" + this.title + "', subtitle='" + this.subtitle + "', price=" + this.price + ", appTariffImagePath=" + this.appTariffImagePath + ", features=" + this.features +
                ", footnoteParagraphs=" + this.footnoteParagraphs + ", pipUrl=" + this.pipUrl + ", isRecommended=" + this.isRecommended + ", bookingButtonLabel=" + this.bookingButtonLabel + ", isComfortPaymentEnabled=" +
                this.isComfortPaymentEnabled + ")";
    }

}
