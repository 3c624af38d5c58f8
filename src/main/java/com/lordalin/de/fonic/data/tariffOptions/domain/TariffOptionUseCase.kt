package com.lordalin.de.fonic.data.tariffOptions.domain

import com.lordalin.de.fonic.data.tariffOptions.api.PendingActiveTariffOption
import com.lordalin.de.fonic.data.tariffOptions.api.TariffOption
import com.lordalin.de.fonic.data.user.BackendRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class TariffOptionUseCase(private val repository: BackendRepository) {

    /**
     * Wraps the first option flagged as pending, or null when none is pending; any error from the
     * repository stream is replaced by an empty wrapper instead of failing.
     */
    fun getPendingActiveTariffOption(): Observable<PendingActiveTariffOption> {
        return repository.tariffOptions
            .map {
                val activePendingTariffOption: TariffOption? =
                    it.tariffOptions.find { tariffOption: TariffOption ->
                        tariffOption.isPending
                    }
                return@map PendingActiveTariffOption(activePendingTariffOption)
            }
            .onErrorReturnItem(PendingActiveTariffOption(null))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
