/*
 * Pairs a feature title with its integer rank.
 */
package com.lordalin.de.fonic.data.tariff

data class RankedFeature(
    val title: String,
    val rank: Int
)
