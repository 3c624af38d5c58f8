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

    void checkPreconditionsAndBookTariff(String tariffId, String offerId, boolean isOption, boolean enableComfortPayment, String documentId);

    void checkPreconditions(String tariffId, boolean isOption);

    void bookTariffWithoutPreconditionsCheck(String tariffId, boolean enableComfortPayment, String documentId);

    /**
     * Suspends; stores the document bytes under the given name and type.
     */
    Object saveDocumentToPersistence(String documentName, String documentType, byte[] documentBytes, Continuation<? super Unit> continuation);

    void loadTariffDocumentId(String tariffId);
}
