/*
 * Holds one pack's usage counter and derives a day difference from its cycle end date through
 * parseAsDate and getDaysDiff. A null or empty date gives null without parsing.
 */
package com.lordalin.de.fonic.data.homeinfo.api

import com.lordalin.de.fonic.getDaysDiff
import com.lordalin.de.fonic.parseAsDate

data class PackCounter(
    val cycleEndDate: String?,
    val humanReadableUnitsLeft: String,
    val humanReadableUnitsTotal: String,
    val packId: String,
    val packTitle: String,
    val type: String
) {
    val daysFromCycleEndDate: Int?
        get() {
            return if (!cycleEndDate.isNullOrEmpty()) {
                cycleEndDate.parseAsDate().getDaysDiff()
            } else {
                null
            }
        }
}
