/*
 * Retrofit GET to a caller-supplied URL that emits the response as a list of strings.
 */
package com.lordalin.de.fonic.data.footnote;

import retrofit2.http.GET;
import retrofit2.http.Url;

import java.util.List;

import io.reactivex.Observable;

public interface FootnoteApi {

    @GET
    Observable<List<String>> getFootnote(@Url String url);
}
