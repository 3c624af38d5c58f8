/*
 * Holds an automatic top-up request or setting as three strings (type, time, amount) and turns
 * them into typed values: getAmount parses the amount and getTimeOfMonth maps the time to the
 * TimeOfMonth enum. The Companion builds the two request shapes. The balance-driven one has only a
 * type. The monthly one has type, amount and time. The string constants are the exact values that
 * the factories store and that getTimeOfMonth compares against.
 */
package com.lordalin.de.fonic.data.topup.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoTopup {

    /**
     * Set by the factories to one of the TYPE_ constants, though setType stores any string
     * unchecked.
     */
    private String type;
    private String time;
    /**
     * Kept as text; setAmount writes String.valueOf, so 15 is stored as "15" and getAmount turns
     * it back into 15.
     */
    private String amount;

    /**
     * Public no-argument entry that ignores the marker and leaves all three fields null.
     */
    public AutoTopup(DefaultConstructorMarker marker) {
        this();
    }

    public AutoTopup(String type, String time, String amount, DefaultConstructorMarker marker) {
        this(type, time, amount);
    }

    private AutoTopup() {
    }

    private AutoTopup(String type, String time, String amount) {
        this();
        this.type = type;
        this.time = time;
        this.amount = amount;
    }

    /**
     * Returns 0 for a null, empty or unparsable amount instead of throwing, so "25" gives 25 while
     * "abc" or " 25" (parseInt does not trim) give 0.
     */
    public final int getAmount() {
        int amount = 0;

        if (this.amount != null && this.amount.length() != 0) {
            try {
                amount = Integer.parseInt(this.amount);
            } catch (NumberFormatException ignore) {
            }
        }

        return amount;
    }

    public final String getTime() {
        return time;
    }

    /**
     * areEqual tolerates a null time; any value other than "begin" or "middle", null included,
     * yields null, as does every balance-driven request.
     */
    public final TimeOfMonth getTimeOfMonth() {
        if (Intrinsics.areEqual(time, AutoTopup.TIME_BEGIN)) {
            return TimeOfMonth.BEGIN;
        } else if (Intrinsics.areEqual(time, AutoTopup.TIME_MIDDLE)) {
            return TimeOfMonth.MIDDLE;
        } else {
            return null;
        }
    }

    public final String getType() {
        return type;
    }

    public final void setAmount(int amount) {
        this.amount = String.valueOf(amount);
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AutoTopup(type=" + type + ", time=" + time + ", amount=" + amount + ")";
    }

    public static final Companion Companion = new Companion(null);

    public static final String TYPE_NONE = "none";
    public static final String TYPE_MONTHLY = "monthly";
    public static final String TYPE_BALANCE = "balance";

    public static final String TIME_BEGIN = "begin";
    public static final String TIME_MIDDLE = "middle";

    public enum TimeOfMonth {
        BEGIN, MIDDLE;

        /**
         * Built once from values() when the enum is initialised; getEntries returns this same list
         * on each call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Only the type is set; time and amount stay null, so getAmount returns 0 and
         * getTimeOfMonth returns null.
         */
        public final AutoTopup createBalanceDrivenTopupRequest() {
            return new AutoTopup(AutoTopup.TYPE_BALANCE, null, null);
        }

        /**
         * A null time throws before anything is built. Each enum constant matches exactly one of
         * the two checks, so time ends as "begin" or "middle". The amount is stored unvalidated,
         * e.g. 20 becomes "20".
         */
        public final AutoTopup createMonthlyDrivenTopupRequest(int amount, TimeOfMonth time) {
            Intrinsics.checkNotNullParameter(time, "time");
            AutoTopup autoTopup = new AutoTopup();
            autoTopup.setAmount(amount);
            autoTopup.setType(AutoTopup.TYPE_MONTHLY);

            if (time == TimeOfMonth.BEGIN) {
                autoTopup.setTime(AutoTopup.TIME_BEGIN);
            }

            if (time == TimeOfMonth.MIDDLE) {
                autoTopup.setTime(AutoTopup.TIME_MIDDLE);
            }

            return autoTopup;
        }
    }
}
