package com.lordalin.de.fonic

import org.joda.time.DateTime

object DateFormatter {

    /**
     * The user id of an msisdn: its international form without "+", e.g. "0176123" gives
     * "49176123".
     */
    fun format(msisdn: String): String = msisdn.cleanMsisdn().replaceFirst(Regex("^0"), "49")

    /**
     * Display date such as 05.03.2024.
     */
    fun formatDate(date: DateTime): String = date.getFormattedDate()
}
