/*
 * Parcelable link button whose three non-null strings are written and read in the order type,
 * text, url.
 */
package com.lordalin.de.fonic.data.sunset

import android.os.Parcel
import android.os.Parcelable

/**
 * A link button of the sunset and migration screens; type is "android", "web" or another
 * platform, which the use case filters out.
 */
data class Button(
    val type: String,
    val text: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These writes also form the button entries inside BrandContent and MigrationBrandContent
     * parcels, which embed them through writeTypedList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(text)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            // Kotlin evaluates arguments left to right, so the three reads fill type, text and url
            // in the order they were written; a null string throws.
            return Button(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> = Creator()
    }
}
