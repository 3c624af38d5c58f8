/*
 * Wraps a single pending tariff option, which may be null.
 */
package com.lordalin.de.fonic.data.tariffOptions.api

class PendingActiveTariffOption(
    val pending: TariffOption?
)
