/*
 * Builds the bookable content screen model from one backend response. init sorts tariffs and
 * options into typed entries, lays out the main rows, and keeps the full grouped lists so that a
 * container row can show all of its entries. The constructor is private, so init is the only way
 * to build one.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse

/**
 * The rows of the bookable content list, and the entries of the containers that one row each
 * stands for (options, smart 4G tariffs, smart 5G tariffs).
 */
class BookableContentList private constructor(
    val items: List<BookableContentItem>,
    val tariffOptions: List<BookableContentItem>,
    val smartTariffs4g: List<BookableContentItem>,
    val smartTariffs5g: List<BookableContentItem>
) {

    companion object {
        /**
         * Rows in screen order: active tariff, active options, pending options, option offers,
         * then one container row for each non-empty group of smart 5G (and 5G-ready) tariffs,
         * smart 4G tariffs and options.
         */
        fun init(data: BookableContentResponse): BookableContentList {
            // Null lists in the response are treated as empty throughout, so a sparse answer
            // yields fewer rows rather than an error.
            val tariffs = data.tariffs.orEmpty()
            // Either 5G test puts a tariff here, and since filter visits each tariff once, a
            // tariff that passes both tests is added only once.
            val smartTariffs5g = tariffs.filter { it.isSmartAnd5gTariff() || it.isSmartAnd5gReadyTariff() }
                .map { BookableContentItemEntry(BookableContentType.TARIFF_SMART_5G, it) }
            val smartTariffs4g = tariffs.filter { it.isSmartAnd4gTariff() }
                .map { BookableContentItemEntry(BookableContentType.TARIFF_SMART, it) }
            val tariffOptions = data.tariffOptions.orEmpty()
                .map { BookableContentItemEntry(BookableContentType.TARIFF_OPTION, it) }

            val items = mutableListOf<BookableContentItem>()
            // Active and pending rows use BookableContentItemElement, while offer rows and group
            // rows use BookableContentItemEntry. The active tariff row appears only when the
            // response has one.
            data.activeTariff?.let { items.add(BookableContentItemElement(BookableContentType.ACTIVE_TARIFF, it)) }
            data.activeTariffOptions.orEmpty().forEach { items.add(BookableContentItemElement(BookableContentType.ACTIVE_TARIFF_OPTION, it)) }
            data.pendingTariffOptions.orEmpty().forEach { items.add(BookableContentItemElement(BookableContentType.PENDING_TARIFF_OPTION, it)) }
            data.tariffOptionOffers.orEmpty().forEach { items.add(BookableContentItemEntry(BookableContentType.TARIFF_OPTION_OFFER, it)) }
            // Each group adds only its first entry, as the row that stands for the whole group,
            // and an empty group adds nothing. Example: 3 smart 5G tariffs, no 4G tariffs and 2
            // options give two container rows, with all five entries kept in the fields.
            smartTariffs5g.firstOrNull()?.let { items.add(it) }
            smartTariffs4g.firstOrNull()?.let { items.add(it) }
            tariffOptions.firstOrNull()?.let { items.add(it) }
            return BookableContentList(items, tariffOptions, smartTariffs4g, smartTariffs5g)
        }
    }
}
