/*
 * Parcelable sunset model that writes its two nested contents inline in its own parcel rather than
 * as separate parcelables. The active flag goes first as an int, then the brand content fields,
 * then the migration content fields. Reading calls each nested CREATOR on the same parcel in that
 * same order.
 */
package com.lordalin.de.fonic.data.sunset

import android.os.Parcel
import android.os.Parcelable

/**
 * Sunset status reduced to the running app's brand; passed to the sunset screen as an intent
 * extra.
 */
data class SunsetModel(
    val active: Boolean,
    val brandContent: BrandContent,
    val migrationCommunication: MigrationBrandContent
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested contents are written in place, so createFromParcel reads them back with their
     * own creators in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as 1 or 0; reading maps any non-zero value to true.
        dest.writeInt(if (active) 1 else 0)
        brandContent.writeToParcel(dest, flags)
        migrationCommunication.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SunsetModel> {
        override fun createFromParcel(parcel: Parcel): SunsetModel {
            return SunsetModel(
                parcel.readInt() != 0,
                BrandContent.CREATOR.createFromParcel(parcel),
                MigrationBrandContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SunsetModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SunsetModel> = Creator()
    }
}
