/*
 * Account summary returned by the home info endpoint: balance, billing-cycle days left, usage
 * counters, active and pending tariffs with their options, and payment, mandate and email flags.
 * Most fields are final; only the balance and the two tariff elements can be replaced later
 * through setters. Derived getters treat a missing tariff, list or nested value as absent and
 * return null or false, so callers must handle null from the lookup methods. Both counter lookups
 * go through one private search by type that ignores case.
 */
package com.lordalin.de.fonic.data.homeinfo.api;

import com.lordalin.de.fonic.data.tariff.Data;
import com.lordalin.de.fonic.data.tariff.Included;
import com.lordalin.de.fonic.data.tariff.TariffElement;
import com.lordalin.de.fonic.data.tariff.TariffItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class HomeInfoResponse {

    /**
     * Not final: setBalance replaces it after construction.
     */
    private float balance;

    private final String countersUpdateMessage;

    /**
     * Days remaining in the current billing cycle, as received; nothing here checks its range.
     */
    private final int cycleDaysLeft;

    private final List<Counter> counter;

    /**
     * Mutable along with pendingTariff, through their setters.
     */
    private TariffElement activeTariff;

    private TariffElement pendingTariff;

    private final List<TariffElement> activeTariffOptions;

    private final List<TariffElement> pendingTariffOptions;

    /**
     * Flags that the notice-card methods below combine.
     */
    private final boolean isComfortPaymentEnabled;

    private final boolean showComfortPaymentNotice;

    private final boolean hasActiveSepaMandate;

    private final boolean showCreateSepaMandateNotice;

    private final List<QuotaUpgradeTariffOption> quotaUpgradeTariffOptions;

    private final boolean isPendingReplacementSimActivation;

    private final boolean showTariffSwitchCustomerCareNotice;

    private final EmailVerificationStatus emailVerificationStatus;

    /**
     * Boxed, so these three may be null as well as holding a value; callers must check before
     * unboxing.
     */
    private final Boolean showDataUsagePrediction;

    private final Boolean hasSufficientDataUsageLeftForCycle;

    private final Integer daysWithReducedBandwidth;

    /**
     * Only quotaUpgradeTariffOptions and emailVerificationStatus are checked for null; every other
     * reference argument, including the counter and tariff lists, may be null.
     */
    public HomeInfoResponse(float balance, String countersUpdateMessage, int cycleDaysLeft, List<Counter> counter,
                            TariffElement activeTariff, TariffElement pendingTariff, List<TariffElement> activeTariffOptions,
                            List<TariffElement> pendingTariffOptions,
                            boolean isComfortPaymentEnabled,
                            boolean showComfortPaymentNotice,
                            boolean hasActiveSepaMandate,
                            boolean showCreateSepaMandateNotice,
                            List<QuotaUpgradeTariffOption> quotaUpgradeTariffOptions,
                            boolean isPendingReplacementSimActivation,
                            boolean showTariffSwitchCustomerCareNotice,
                            EmailVerificationStatus emailVerificationStatus,
                            Boolean showDataUsagePrediction,
                            Boolean hasSufficientDataUsageLeftForCycle,
                            Integer daysWithReducedBandwidth) {
        Intrinsics.checkNotNullParameter(quotaUpgradeTariffOptions, "quotaUpgradeTariffOptions");
        Intrinsics.checkNotNullParameter(emailVerificationStatus, "emailVerificationStatus");
        this.balance = balance;
        this.countersUpdateMessage = countersUpdateMessage;
        this.cycleDaysLeft = cycleDaysLeft;
        this.counter = counter;
        this.activeTariff = activeTariff;
        this.pendingTariff = pendingTariff;
        this.activeTariffOptions = activeTariffOptions;
        this.pendingTariffOptions = pendingTariffOptions;
        this.isComfortPaymentEnabled = isComfortPaymentEnabled;
        this.showComfortPaymentNotice = showComfortPaymentNotice;
        this.hasActiveSepaMandate = hasActiveSepaMandate;
        this.showCreateSepaMandateNotice = showCreateSepaMandateNotice;
        this.quotaUpgradeTariffOptions = quotaUpgradeTariffOptions;
        this.isPendingReplacementSimActivation = isPendingReplacementSimActivation;
        this.showTariffSwitchCustomerCareNotice = showTariffSwitchCustomerCareNotice;
        this.emailVerificationStatus = emailVerificationStatus;
        this.showDataUsagePrediction = showDataUsagePrediction;
        this.hasSufficientDataUsageLeftForCycle = hasSufficientDataUsageLeftForCycle;
        this.daysWithReducedBandwidth = daysWithReducedBandwidth;
    }

    public final TariffElement getActiveTariff() {
        return this.activeTariff;
    }

    /**
     * Follows activeTariff to its tariff item and returns that item's id; null when either link or
     * the id is missing.
     */
    public final String getActiveTariffId() {
        TariffItem tariff;
        TariffElement activeTariff = this.activeTariff;
        if (activeTariff != null) {
            tariff = activeTariff.getTariff();
        } else {
            tariff = null;
        }
        String id;
        if (tariff != null && (id = tariff.getId()) != null) {
            return id;
        }
        return null;
    }

    /**
     * Returns the first active tariff option whose hasInteraction is exactly Boolean.TRUE; a null
     * or false flag is skipped, and a null list or no match gives null. For options flagged
     * [false, true, true] the second one is returned.
     */
    public final TariffElement getActiveTariffOptionForHome() {
        TariffElement activeTariffOption=null;
        if (activeTariffOptions != null) {
            Iterator tempIterator = activeTariffOptions.iterator();

            while (tempIterator.hasNext()) {
                Object element = tempIterator.next();
                if (Intrinsics.areEqual(((TariffElement) element).getHasInteraction(), Boolean.TRUE)) {
                    activeTariffOption = (TariffElement) element;
                    break;
                }
            }
        }else {
            return null;
        }
       return activeTariffOption;
    }

    public final List<TariffElement> getActiveTariffOptions() {
        return this.activeTariffOptions;
    }

    public final float getBalance() {
        return this.balance;
    }

    public final String getCountersUpdateMessage() {
        return this.countersUpdateMessage;
    }

    public final int getCycleDaysLeft() {
        return this.cycleDaysLeft;
    }

    /**
     * Case-insensitive lookup, so a counter typed "DATA_VOLUME" also matches.
     */
    public final Counter getDataCounter() {
        return this.getCounter("data_volume");
    }

    public final Integer getDaysWithReducedBandwidth() {
        return this.daysWithReducedBandwidth;
    }

    public final EmailVerificationStatus getEmailVerificationStatus() {
        return this.emailVerificationStatus;
    }

    public final boolean getHasActiveSepaMandate() {
        return this.hasActiveSepaMandate;
    }

    public final Boolean getHasSufficientDataUsageLeftForCycle() {
        return this.hasSufficientDataUsageLeftForCycle;
    }

    /**
     * Same lookup for the counter of type "inclusive_units"; null when none exists.
     */
    public final Counter getInclusiveVolumeCounter() {
        return this.getCounter("inclusive_units");
    }

    public final TariffElement getPendingTariff() {
        return this.pendingTariff;
    }

    public final List<TariffElement> getPendingTariffOptions() {
        return this.pendingTariffOptions;
    }

    public final List<QuotaUpgradeTariffOption> getQuotaUpgradeTariffOptions() {
        return this.quotaUpgradeTariffOptions;
    }

    public final boolean getShowComfortPaymentNotice() {
        return this.showComfortPaymentNotice;
    }

    public final boolean getShowCreateSepaMandateNotice() {
        return this.showCreateSepaMandateNotice;
    }

    public final Boolean getShowDataUsagePrediction() {
        return this.showDataUsagePrediction;
    }

    public final boolean getShowTariffSwitchCustomerCareNotice() {
        return this.showTariffSwitchCustomerCareNotice;
    }

    /**
     * True exactly when getDataCounter finds a data-volume counter.
     */
    public final boolean hasDataCounter() {
        boolean z;
        if (this.getDataCounter() != null) {
            z = true;
        } else {
            z = false;
        }

        if (z) {
            return z;
        }
        return false;
    }

    public final boolean isComfortPaymentEnabled() {
        return this.isComfortPaymentEnabled;
    }

    public final boolean isPendingReplacementSimActivation() {
        return this.isPendingReplacementSimActivation;
    }

    // first counter whose type matches, ignoring case
    private final Counter getCounter(String type) {
        List counters = this.counter;
        Counter counter = null;
        // A missing counter list yields null, the same result as a list without a match.
        if (counters == null) {
            return null;
        }
        for (Object element : counters) {
            Counter it = (Counter) element;
            // The third argument true makes the comparison ignore case; the loop stops at the
            // first hit, so later counters of the same type are never returned.
            if (StringsKt.equals(it.getType(), type, true)) {
                counter = (Counter) element;
                break;
            }
        }

        return counter;
    }

    public final void setActiveTariff(TariffElement activeTariff) {
        this.activeTariff = activeTariff;
    }

    public final void setBalance(float newBalance) {
        balance = newBalance;
    }

    public final void setPendingTariff(TariffElement pendingTariff) {
        this.pendingTariff = pendingTariff;
    }

    /**
     * Shows the bank data notice only when the mandate notice flag is set and the active tariff
     * includes a positive data amount.
     */
    public final boolean showBankDataNoticeCard() {
        double amount;
        TariffElement activeTariff = this.activeTariff;
        Double d = null;
        if (activeTariff != null) {
            TariffItem tariff = activeTariff.getTariff();
            if (tariff != null) {
                Data data = tariff.getData();
                Included included = data != null ? data.getIncluded() : null;
                if (included != null) {
                    d = included.getAmount();
                }
            }
        }

        // A missing tariff, tariff item, data block, included block or amount counts as 0.0, which
        // fails the positive test below. Example: flag true with amount 2.0 gives true, and flag
        // true with no data block gives false.
        if (d != null) {
            amount = d;
        } else {
            amount = 0.0;
        }

        double includedAmount = amount;
        return this.showCreateSepaMandateNotice && includedAmount > (double) 0.0F;
    }

    /**
     * Requires both the comfort payment notice flag and an active SEPA mandate; either one false
     * gives false.
     */
    public final boolean showComfortPaymentNoticeCard() {
        if (this.showComfortPaymentNotice && this.hasActiveSepaMandate) {
            return true;
        } else {
            return false;
        }
    }

}
