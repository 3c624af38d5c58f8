/*
 * Keeps the counters and the date that decide when a rating prompt may appear. The app-opened
 * count and the next rating date are written through the preferences helper, so they outlast the
 * object. The views-opened count lives only in a field of this instance. Each increase of the app
 * counter reads the stored value, adds one and writes it back. A reset writes 0 in its place.
 */
package com.lordalin.de.fonic.data.rating;

import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingPersistenceRepository {

    public static final String KEY_USER_RATING_APP_OPENED_COUNTER = "KEY_USER_RATING_APP_OPENED_COUNTER";
    public static final String KEY_USER_RATING_NEXT_RATING_DATE = "KEY_USER_RATING_NEXT_RATING_DATE";
    public static final Companion Companion = new Companion(null);

    private final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Never written to preferences, so it starts at 0 for every new repository instance and is
     * lost with it.
     */
    private int viewsOpened = 0;

    public RatingPersistenceRepository(final SharedPreferencesHelper sharedPreferencesHelper) {
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public final int getAppOpenedCounter() {
        // Reads 0 when nothing has been stored yet, so the first increase stores 1.
        return sharedPreferencesHelper.getIntPreference(KEY_USER_RATING_APP_OPENED_COUNTER, 0);
    }

    public final long getNextRatingDate() {
        // Holds whatever long setNextRatingDate last stored; RatingUseCase stores epoch
        // milliseconds here.
        return sharedPreferencesHelper.getLongPreference(KEY_USER_RATING_NEXT_RATING_DATE);
    }

    public final int getViewsOpenedCounter() {
        return viewsOpened;
    }

    public final void increaseAppOpenedCounter() {
        // increase counter
        int counter = this.getAppOpenedCounter();
        // For example, a stored 2 becomes 3, and 3 is written back under the same key.
        counter = counter + 1;
        // store shared pref
        sharedPreferencesHelper.storeIntPreference(KEY_USER_RATING_APP_OPENED_COUNTER, counter);
    }

    public final void increaseViewsOpenedCounter() {
        // Only changes the in-memory field; the reset below is the only way back to 0.
        viewsOpened = viewsOpened + 1;
    }

    public final void resetAppOpenedCounter() {
        sharedPreferencesHelper.storeIntPreference(KEY_USER_RATING_APP_OPENED_COUNTER, 0);
    }

    public final void resetViewsOpenedCounter() {
        viewsOpened = 0;
    }

    public final void setNextRatingDate(final long ratingDate) {
        sharedPreferencesHelper.storeLongPreference(KEY_USER_RATING_NEXT_RATING_DATE, ratingDate);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
