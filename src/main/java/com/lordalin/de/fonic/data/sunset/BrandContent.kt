/*
 * Parcelable sunset content for one brand, flattened by hand in the order body, buttons, headline,
 * image. The buttons travel as a typed list that uses Button's own parcel code.
 */
package com.lordalin.de.fonic.data.sunset

import android.os.Parcel
import android.os.Parcelable

/**
 * Sunset screen content of one brand. The same shape is read from the JSON for both brands.
 */
data class BrandContent(
    val body: String,
    val buttons: List<Button>,
    val headline: String,
    val image: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the fields back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        // writeTypedList writes the count and then each Button's fields, and createTypedArrayList
        // with Button.CREATOR reads exactly that back.
        dest.writeTypedList(buttons)
        dest.writeString(headline)
        dest.writeString(image)
    }

    class Creator : Parcelable.Creator<BrandContent> {
        override fun createFromParcel(parcel: Parcel): BrandContent {
            // Each !! throws NullPointerException when a null string or list is read, because
            // every field here is non-null.
            return BrandContent(
                parcel.readString()!!,
                parcel.createTypedArrayList(Button.CREATOR)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BrandContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandContent> = Creator()
    }
}
