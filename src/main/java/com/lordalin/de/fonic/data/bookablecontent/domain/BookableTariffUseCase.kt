package com.lordalin.de.fonic.data.bookablecontent.domain

import b.a.a.b.a_2
import b.a.l
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse
import com.lordalin.de.fonic.data.tariff.TariffApi

class BookableTariffUseCase(private val tariffApi: TariffApi) {
    fun getBookableContent(): l<BookableContentResponse> = tariffApi.getBookableContent()
        .subscribeOn(b.a.i.a_2.b())
        .observeOn(a_2.a())
}
