/*
 * Holds one tariff option with non-null fields and its pending, active and offer flags.
 */
package com.lordalin.de.fonic.data.tariffOptions.api

import com.lordalin.de.fonic.data.tariff.TariffPrice

data class TariffOption(
    val endDate: String,
    val features: List<String>,
    val id: String,
    val isActive: Boolean,
    val isActiveOffer: Boolean,
    val isPending: Boolean,
    val price: TariffPrice,
    val title: String
)
