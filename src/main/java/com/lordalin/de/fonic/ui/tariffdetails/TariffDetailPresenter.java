package com.lordalin.de.fonic.ui.tariffdetails;

import com.lordalin.de.fonic.ui.base.BasePresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TariffDetailPresenter extends BasePresenter<TariffDetailView> {
    /**
     * fromCache selects whether a cached tariff may be used instead of a fresh load.
     */
    void loadTariff(String tariffId, boolean fromCache);

    void disableTariffOption(String tariffId);

    void checkPreconditionsAndBookTariff(String tariffId, String offerId, boolean isOption, boolean switch_, String contractId);

    void checkPreconditions(String tariffId, boolean isOption);

    void bookTariffWithoutPreconditionsCheck(String tariffId, boolean isChange, String offerId);

    /**
     * Suspends; stores the document bytes under the given name and type.
     */
    Object saveDocumentToPersistence(String documentName, String documentType, byte[] documentBytes, Continuation<? super Unit> continuation);

    void loadTariffDocumentId(String tariffId);
}
