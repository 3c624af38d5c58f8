/*
 * Campaign action returned by the actions call, made Parcelable by hand. Fields are written as id,
 * type, tag count, each tag, then properties, and Creator must read them back in exactly that
 * order.
 */
package com.lordalin.de.fonic.data.attractify.api

import android.os.Parcel
import android.os.Parcelable

data class Action(
        val id: String,
        val type: String,
        val tags: ArrayList<String>,
        val properties: Properties
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()

        const val type3gSunset = "3g_sunset"

        const val typeBooking = "splashscreenWithBooking"

        const val campaign3gLteCardOrderTag = "3g_sim_order"
        
        const val campaign3gErrorLteTag = "customer_care"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // The count goes first so the reader knows how many tag strings follow; two tags write 2,
        // then each string.
        parcel.writeInt(tags.size)
        tags.forEach {
            parcel.writeString(it)
        }
        // Properties writes itself last, matching Properties.CREATOR reading last in
        // createFromParcel.
        properties.writeToParcel(parcel, 0)
    }

    fun isNot3gDismissible(): Boolean = false

    class Creator : Parcelable.Creator<Action> {
        override fun createFromParcel(`in`: Parcel): Action = Action(
                `in`.readString(),
                `in`.readString(),
                ArrayList<String>().also { list ->
                    var listSize = `in`.readInt()
                    while (listSize != 0) {
                        list += `in`.readString()
                        listSize--
                    }
                },
                Properties.CREATOR.createFromParcel(`in`)
        )

        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
