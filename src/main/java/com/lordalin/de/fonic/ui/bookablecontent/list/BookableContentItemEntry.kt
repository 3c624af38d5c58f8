/*
 * Pairs a BookableContentItem type with a TariffItem rather than a TariffElement.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

import com.lordalin.de.fonic.data.tariff.TariffItem

data class BookableContentItemEntry(
        override val type: BookableContentType,
        val tariffItem: TariffItem
) : BookableContentItem
