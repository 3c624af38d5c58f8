/*
 * Finds the first tariff option marked pending in the repository's tariff options and wraps it in
 * a PendingActiveTariffOption, with null inside when no option is pending.
 */
package com.lordalin.de.fonic.data.tariffOptions.domain

import com.lordalin.de.fonic.data.tariffOptions.api.PendingActiveTariffOption
import com.lordalin.de.fonic.data.tariffOptions.api.TariffOption
import com.lordalin.de.fonic.data.user.BackendRepository

import e.a.g_2
import e.a.m.b.a

class TariffOptionUseCase(private val repository: BackendRepository) {

    fun getPendingActiveTariffOption(): g_2<PendingActiveTariffOption> {
        return repository.tariffOptions
            .u {
                // find keeps list order, so if several options are pending only the first counts;
                // an empty list gives null.
                val activePendingTariffOption: TariffOption? =
                    it.tariffOptions.find { tariffOption: TariffOption ->
                        tariffOption.isPending
                    }
                return@u PendingActiveTariffOption(activePendingTariffOption)
            }
            .z(PendingActiveTariffOption(null))
            .F(e.a.r.a.b())
            .v(a.a())
    }

}
