/*
 * Data holder for one quota upgrade option: title, subtitle, price and a mutable feature list.
 */
package com.lordalin.de.fonic.data.homeinfo.api

import com.lordalin.de.fonic.data.tariff.TariffPrice

data class QuotaUpgradeTariffOption(
    var features: ArrayList<String>,
    val id: String,
    val price: TariffPrice,
    val subtitle: String,
    val title: String
)
