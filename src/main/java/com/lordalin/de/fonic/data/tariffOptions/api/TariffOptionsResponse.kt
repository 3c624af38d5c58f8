/*
 * Holds the list of tariff options returned by one fetch.
 */
package com.lordalin.de.fonic.data.tariffOptions.api

data class TariffOptionsResponse(
    val tariffOptions: List<TariffOption>
)
