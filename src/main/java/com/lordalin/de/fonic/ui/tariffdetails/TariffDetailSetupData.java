/*
 * Parcelable bundle of the values needed to open a tariff detail screen. It holds a required
 * tariff id, three flags (active, option, booking pending) and an optional offer id, which is the
 * only field that can change. The constructors either take every value or default the offer id to
 * null. The three-argument form, which takes an offer id, sets the active and pending flags to
 * false. writeToParcel and the Creator must keep the same field order and types, or the object is
 * rebuilt with values in the wrong fields.
 */
package com.lordalin.de.fonic.ui.tariffdetails;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TariffDetailSetupData implements Parcelable {
    /**
     * Android rebuilds the object from a Parcel through this field.
     */
    public static final Parcelable.Creator<TariffDetailSetupData> CREATOR = new Creator();
    private final String tariffId;
    private final boolean isTariffIsActive;
    private final boolean isTariffOption;
    private final boolean isTariffBookingIsPending;
    /**
     * Nullable and, unlike the other fields, not final, so it can be set after construction
     * through setOfferId.
     */
    private String offerId;

    public TariffDetailSetupData(String tariffId, boolean isTariffIsActive, boolean isTariffOption, boolean isTariffBookingIsPending, String offerId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        this.tariffId = tariffId;
        this.isTariffIsActive = isTariffIsActive;
        this.isTariffOption = isTariffOption;
        this.isTariffBookingIsPending = isTariffBookingIsPending;
        this.offerId = offerId;
    }

    public TariffDetailSetupData(String tariffId, boolean isTariffIsActive, boolean isTariffOption, boolean isTariffBookingIsPending) {
        this(tariffId, isTariffIsActive, isTariffOption, isTariffBookingIsPending, null);
    }

    public TariffDetailSetupData(String tariffId, boolean isTariffIsActive, boolean isTariffOption, boolean isTariffBookingIsPending, String offerId, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 16 marks the fifth argument as defaulted. With mask 16, offerId becomes null
        // whatever value is passed.
        this(tariffId, isTariffIsActive, isTariffOption, isTariffBookingIsPending, (defaultsMask & 16) != 0 ? null : offerId);
    }

    public TariffDetailSetupData(String tariffId, boolean isTariffOption, String offerId) {
        // Passes mask 16, so the delegated constructor stores a null offer id, which is then
        // overwritten below with the non-null argument. The active and pending flags are fixed to
        // false.
        this(tariffId, false, isTariffOption, false, null, 16, null);
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        this.offerId = offerId;
    }

    public final String getTariffId() {
        return this.tariffId;
    }

    public final boolean isTariffIsActive() {
        return this.isTariffIsActive;
    }

    public final boolean isTariffOption() {
        return this.isTariffOption;
    }

    public final boolean isTariffBookingIsPending() {
        return this.isTariffBookingIsPending;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags value is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.tariffId);
        // Booleans are written as 1 or 0 and read back with != 0.
        dest.writeInt(this.isTariffIsActive ? 1 : 0);
        dest.writeInt(this.isTariffOption ? 1 : 0);
        dest.writeInt(this.isTariffBookingIsPending ? 1 : 0);
        dest.writeString(this.offerId);
    }

    public static final class Creator implements Parcelable.Creator<TariffDetailSetupData> {
        @Override
        public final TariffDetailSetupData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow the write order: tariffId, active, option, pending, offerId. A null
            // tariff id from the parcel fails the constructor's non-null check.
            return new TariffDetailSetupData(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final TariffDetailSetupData[] newArray(int size) {
            return new TariffDetailSetupData[size];
        }
    }
}
