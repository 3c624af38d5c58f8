/*
 * Room type converters that map a Joda DateTime to a Long millisecond value and back for storage.
 */
package com.lordalin.de.fonic.data.database

import androidx.room.TypeConverter
import org.joda.time.DateTime

/**
 * Dates are stored as epoch milliseconds.
 */
class Converters {

    @TypeConverter
    fun fromDate(date: DateTime): Long = date.millis

    @TypeConverter
    fun toDate(millis: Long): DateTime = DateTime(millis)
}
