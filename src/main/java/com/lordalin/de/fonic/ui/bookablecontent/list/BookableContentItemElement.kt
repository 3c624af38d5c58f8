/*
 * A BookableContentItem pairing its type with one TariffElement; data-class equality compares
 * both.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

import com.lordalin.de.fonic.data.tariff.TariffElement

data class BookableContentItemElement(
        override val type: BookableContentType,
        val tariffElement: TariffElement
) : BookableContentItem
