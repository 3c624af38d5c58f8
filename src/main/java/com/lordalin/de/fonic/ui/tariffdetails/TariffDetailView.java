/*
 * Callbacks that a tariff detail screen implements to receive what the presenter produces. This
 * covers loaded tariffs and documents, the outcomes of booking and of enabling or disabling
 * options, precondition prompts, and error messages. Some cases have their own dedicated callback
 * rather than a generic error.
 */
package com.lordalin.de.fonic.ui.tariffdetails;

import com.lordalin.de.fonic.data.tariffdetails.api.BookingDeniedReason;
import com.lordalin.de.fonic.data.tariffdetails.api.DisableTariffOptionResponse;
import com.lordalin.de.fonic.data.tariffdetails.api.Tariff;
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDocument;
import com.lordalin.de.fonic.ui.base.BaseView;
import com.lordalin.de.fonic.ui.error.ErrorMessage;

import org.joda.time.DateTime;

public interface TariffDetailView extends BaseView {
    void updateCycleDescription(String cycleDescription);

    /**
     * The two flags say whether a SEPA mandate and an email address are still required.
     */
    void showInputUserDataDialog(boolean sepaMandateRequired, boolean emailAddressRequired);

    void hideActivationDate();

    void tariffLoaded(Tariff tariff);

    void documentDataLoaded(TariffDocument document);

    /**
     * Receives the activation date of the switched tariff as a Joda DateTime.
     */
    void tariffSwitched(DateTime activationDate);

    /**
     * Insufficient balance has its own callback without an ErrorMessage, unlike the other booking
     * failures reported through tariffNotBooked.
     */
    void tariffNotBookedBalanceInsufficient();

    void tariffNotBooked(ErrorMessage error);

    void tariffOptionEnabled();

    void tariffOptionDisabled(DisableTariffOptionResponse response);

    /**
     * Gets a typed BookingDeniedReason rather than a message text.
     */
    void showBookingErrorAlert(BookingDeniedReason reason);

    void tariffOptionNotDisabled(ErrorMessage errorMsg);

    void errorCheckingPreconditions(ErrorMessage msg);
}
