package com.lordalin.de.fonic.data.footnote;

import A2.a_2;

import com.lordalin.de.fonic.data.helper.HostHelper;

import g3.m_2;

import java.util.List;

import y2.g_2;

public final class FootnoteRepository {
    private final FootnoteApi footnoteApi;

    public FootnoteRepository(FootnoteApi footnoteApi) {
        m_2.e(footnoteApi, "footnoteApi");
        this.footnoteApi = footnoteApi;
    }

    /**
     * The request runs on a background scheduler and its result is delivered on the scheduler set
     * by observeOn.
     */
    public final g_2<List<String>> getFootnote(int footnoteId) {
        // Subscribing elsewhere before observeOn would change the thread that callers receive
        // results on.
        g_2<List<String>> singleObserveOn = this.footnoteApi.getFootnote(HostHelper.INSTANCE.getFootnoteUrl(footnoteId)).C(Q2.a_2.b()).r(a_2.a());
        m_2.d(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }
}
