/*
 * Parcelable form of the mandate preview, written and read by hand in one fixed order: the five
 * constructor strings, then an int flag, then the four mandate strings only when the flag is set.
 * Any change to the fields needs the same change in both writeToParcel and createFromParcel, or
 * later values are read from the wrong place.
 */
package com.lordalin.de.fonic.data.subscription.data.sepa

import android.os.Parcel
import android.os.Parcelable

/**
 * Creditor and customer data shown on the SEPA mandate preview. sepaMandate is not part of the
 * JSON; the user data screen sets it from the mandate it holds before opening the preview.
 */
data class SepaMandatePreviewResponse(
    val creditorId: String?,
    val fullName: String?,
    val street: String?,
    val city: String?,
    val emailAddress: String?
) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so the data class equals, hashCode,
     * toString and copy leave it out; a copy starts with null here.
     */
    var sepaMandate: SepaMandateResponse? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the fields back in this order; a flag tells whether a mandate
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creditorId)
        dest.writeString(fullName)
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(emailAddress)
        val mandate = sepaMandate
        // Writes 1 or 0. The reader treats any non-zero value as present, and on 0 it reads
        // nothing more, which matches the four strings skipped here.
        dest.writeInt(if (mandate != null) 1 else 0)
        if (mandate != null) {
            dest.writeString(mandate.accountId)
            dest.writeString(mandate.bankId)
            dest.writeString(mandate.bankName)
            dest.writeString(mandate.mandateReference)
        }
    }

    class Creator : Parcelable.Creator<SepaMandatePreviewResponse> {
        override fun createFromParcel(parcel: Parcel): SepaMandatePreviewResponse {
            // writeString and readString carry null, so each of the five fields comes back null if
            // it was written as null.
            val preview = SepaMandatePreviewResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            if (parcel.readInt() != 0) {
                preview.sepaMandate = SepaMandateResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            return preview
        }

        override fun newArray(size: Int): Array<SepaMandatePreviewResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SepaMandatePreviewResponse> = Creator()
    }
}
