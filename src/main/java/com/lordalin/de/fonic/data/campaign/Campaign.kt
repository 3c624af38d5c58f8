/*
 * Carries a campaign's text, image references and optional button and message texts between
 * Android components through a Parcel. writeToParcel writes the twelve fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. CREATOR is the static field Android looks up to rebuild instances.
 */
package com.lordalin.de.fonic.data.campaign

import android.os.Parcel
import android.os.Parcelable

data class Campaign(
    val campaignId: String,
    val title: String,
    val body: String,
    val imageLarge: String,
    val imageSmall: String,
    val altText: String,
    val buttonLink: String?,
    val buttonText: String?,
    val cancelText: String?,
    val closeButton: String?,
    val errorMessage: String?,
    val successMessage: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are identified only by position, and nullable strings are written as they are.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(imageLarge)
        dest.writeString(imageSmall)
        dest.writeString(altText)
        dest.writeString(buttonLink)
        dest.writeString(buttonText)
        dest.writeString(cancelText)
        dest.writeString(closeButton)
        dest.writeString(errorMessage)
        dest.writeString(successMessage)
    }

    class Creator : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            // The !! on the first six reads throws NullPointerException if the parcel holds null
            // there, while the last six stay nullable.
            return Campaign(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Parcelable contract
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = Creator()
    }
}
