/*
 * Holds the text and counts for a displayed prompt, such as button labels, a link, body, messages,
 * an image reference, a title and remaining/total numbers, and makes it Parcelable so it can be
 * passed between Android components. writeToParcel flattens the fields and CREATOR rebuilds an
 * instance by reading them back in the same sequence.
 */
package com.lordalin.de.fonic.data.attractify.api

import android.os.Parcel
import android.os.Parcelable

data class Properties(
    val buttonText: String?,
    val buttonLink: String?,
    val acceptButton: String?,
    val body: String,
    val cancelButton: String?,
    val callButton: String?,
    val errorMessage: String,
    val footnote: String?,
    val image: String?,
    val remaining: Int,
    val successMessage: String?,
    val title: String,
    val total: Int
) : Parcelable {

    /**
     * Fields are written in the exact order createFromParcel reads them. Adding, removing or
     * reordering a field here needs the same change there, or every later value lands in the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(buttonLink)
        parcel.writeString(acceptButton)
        parcel.writeString(body)
        parcel.writeString(cancelButton)
        parcel.writeString(callButton)
        parcel.writeString(errorMessage)
        parcel.writeString(footnote)
        parcel.writeString(image)
        parcel.writeInt(remaining)
        parcel.writeString(successMessage)
        parcel.writeString(title)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties {
            // The three `!!` reads are body, errorMessage and title, the only non-null String
            // parameters. A parcel holding null for any of them throws NullPointerException here.
            return Properties(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }
    }
}
