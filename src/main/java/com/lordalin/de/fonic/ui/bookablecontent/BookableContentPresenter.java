/*
 * Adds tariff loading and an active-screen hook to the base presenter contract.
 */
package com.lordalin.de.fonic.ui.bookablecontent;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface BookableContentPresenter extends BasePresenter<BookableContentView> {

    void loadTariffs();

    void onFragmentActive();
}
