/*
 * Exposes the repository's bookable content stream with threading applied. It is subscribed on the
 * io scheduler and its results are observed on the Android main thread.
 */
package com.lordalin.de.fonic.data.bookablecontent.domain

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse
import com.lordalin.de.fonic.data.user.BackendRepository

class BookableContentUseCase(private val backendRepository: BackendRepository) {
    fun getBookableContent(): Observable<BookableContentResponse> = backendRepository.getBookableContent()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
