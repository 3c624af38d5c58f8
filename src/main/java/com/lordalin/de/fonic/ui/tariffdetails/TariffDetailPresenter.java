package com.lordalin.de.fonic.ui.tariffdetails;

import com.lordalin.de.fonic.ui.base.BasePresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TariffDetailPresenter extends BasePresenter<TariffDetailView> {
    /**
     * isTariffOption selects the tariff option endpoint instead of the tariff endpoint.
     */
    void loadTariff(String tariffId, boolean isTariffOption);

    void disableTariffOption(String tariffOptionId);

    void checkPreconditionsAndBookTariff(String tariffId, String offerId, boolean isTariffOption, boolean enableComfortPayment, String documentId);

    void checkPreconditions(String tariffId, boolean isTariffOption);

    void bookTariffWithoutPreconditionsCheck(String tariffId, boolean enableComfortPayment, String documentId);

    /**
     * Suspends; stores the PDF in the postbox under the tariff's title and the document id.
     */
    Object saveDocumentToPersistence(String title, String documentId, byte[] pdf, Continuation<? super Unit> continuation);

    void loadTariffDocumentId(String tariffId);
}
