/*
 * Parcelable migration content flattened by hand: three required strings, the optional portal
 * link, then the primary and secondary buttons as two typed Button lists.
 */
package com.lordalin.de.fonic.data.sunset

import android.os.Parcel
import android.os.Parcelable

/**
 * Migration screen content of the running app's brand, with only the supported buttons left.
 */
data class MigrationBrandContent(
    val body: String,
    val headline: String,
    val image: String,
    val portalLink: String?,
    val primaryButtons: List<Button>,
    val secondaryButtons: List<Button>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the fields back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        dest.writeString(headline)
        dest.writeString(image)
        // writeString carries null, so a missing portal link comes back as null.
        dest.writeString(portalLink)
        // The two lists carry no labels in the parcel. Only their order tells primary from
        // secondary, so the reads must keep the same order.
        dest.writeTypedList(primaryButtons)
        dest.writeTypedList(secondaryButtons)
    }

    class Creator : Parcelable.Creator<MigrationBrandContent> {
        override fun createFromParcel(parcel: Parcel): MigrationBrandContent {
            // portalLink is the only value read without !!; a null in any other string or list
            // throws NullPointerException.
            return MigrationBrandContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createTypedArrayList(Button.CREATOR)!!,
                parcel.createTypedArrayList(Button.CREATOR)!!
            )
        }

        override fun newArray(size: Int): Array<MigrationBrandContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MigrationBrandContent> = Creator()
    }
}
