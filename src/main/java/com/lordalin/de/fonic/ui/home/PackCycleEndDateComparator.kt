package com.lordalin.de.fonic.ui.home

import kotlin.comparisons.compareValues

import com.lordalin.de.fonic.data.homeinfo.api.PackCounter

import java.util.Comparator

/**
 * Orders pack counters by their cycle end date.
 */
class PackCycleEndDateComparator<T> : Comparator<PackCounter> {
    /**
     * Delegates to compareValues with the two cycle end dates; the type parameter T is not used in the
     * comparison.
     */
    override fun compare(o: PackCounter, o2: PackCounter): Int =
        compareValues(o.cycleEndDate, o2.cycleEndDate)
}
