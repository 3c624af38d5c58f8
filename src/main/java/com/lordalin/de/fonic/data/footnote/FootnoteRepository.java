/*
 * Fetches a footnote by its numeric id through FootnoteApi, with the URL built by HostHelper.
 */
package com.lordalin.de.fonic.data.footnote;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lordalin.de.fonic.data.helper.HostHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Observable;

public final class FootnoteRepository {
    private final FootnoteApi footnoteApi;

    public FootnoteRepository(FootnoteApi footnoteApi) {
        Intrinsics.checkNotNullParameter(footnoteApi, "footnoteApi");
        this.footnoteApi = footnoteApi;
    }

    public final Observable<List<String>> getFootnote(int footnoteId) {
        // subscribeOn moves the request onto RxJava's IO threads, and observeOn hands every
        // emission, error and completion to the Android main thread, so subscribers may update
        // views directly.
        Observable<List<String>> singleObserveOn = this.footnoteApi.getFootnote(HostHelper.INSTANCE.getFootnoteUrl(footnoteId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }
}
