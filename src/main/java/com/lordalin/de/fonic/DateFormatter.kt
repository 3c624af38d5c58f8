/*
 * Formats a Joda date with the app's German day.month.year pattern.
 */
package com.lordalin.de.fonic

import org.joda.time.DateTime

object DateFormatter {

    /**
     * Display date such as 05.03.2024.
     */
    fun formatDate(date: DateTime): String = date.getFormattedDate()
}
