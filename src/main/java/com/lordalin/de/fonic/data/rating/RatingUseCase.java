/*
 * Decides whether to show the rating dialog from three checks on the repository: the in-memory
 * views count has reached 2, the stored app-open count has reached 3, and the clock has reached
 * the stored next rating date. Callers record activity through the increase methods. After the
 * dialog they call setUserHasRated or setUserCancelledRating, which move the next date 6 or 2
 * months past now.
 */
package com.lordalin.de.fonic.data.rating;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class RatingUseCase {

    private final RatingPersistenceRepository ratingRepository;

    public RatingUseCase(final RatingPersistenceRepository ratingRepository) {
        Intrinsics.checkNotNullParameter(ratingRepository, "ratingRepository");
        this.ratingRepository = ratingRepository;
    }

    public final void increaseAppOpenedCounter() {
        ratingRepository.increaseAppOpenedCounter();
    }

    public final void increaseViewsOpenedCounter() {
        ratingRepository.increaseViewsOpenedCounter();
    }

    public final boolean isAppOpenedCountExceeded() {
        // With the threshold 3, a count of 2 gives false and 3 or more gives true.
        return ratingRepository.getAppOpenedCounter() >= RatingUseCaseKt.APP_SHOULD_BE_OPENED_COUNTER;
    }

    public final boolean isNextRatingDateExceeded() {
        long nextRatingDateMillis = ratingRepository.getNextRatingDate();
        long currentDateMillis = DateTime.now().getMillis();
        // Equal millis count as exceeded, so the dialog may show at exactly the stored instant.
        return currentDateMillis >= nextRatingDateMillis;
    }

    public final boolean isViewsOpenedCountExceeded() {
        return ratingRepository.getViewsOpenedCounter() >= RatingUseCaseKt.VIEWS_SHOULD_BE_OPENED_COUNTER;
    }

    public final void resetAfterUpdate() {
        //reset app counter
        ratingRepository.resetAppOpenedCounter();
    }

    public final void resetViewsOpenedCounter() {
        ratingRepository.resetViewsOpenedCounter();
    }

    public final void setUserCancelledRating() {
        // A cancel is treated as not rated, so the next date becomes now plus 2 months.
        setUserHasRated(false);
    }

    public final void setUserHasRated(final boolean userHasRated) {
        if (userHasRated) {
            // Joda's plusMonths clamps a day past the end of the target month to that month's last
            // day.
            ratingRepository.setNextRatingDate(DateTime.now().plusMonths(RatingUseCaseKt.NEXT_RATING_RATED_DATE_MONTHS).getMillis());
        } else {
            ratingRepository.setNextRatingDate(DateTime.now().plusMonths(RatingUseCaseKt.NEXT_RATING_NOT_RATED_DATE_MONTHS).getMillis());
        }
    }

    public final boolean shouldShowRatingDialog() {

        /*
         * 1. Check if view is opened "x" times
         * 2. Check if app is opened "y" times
         * 3. Check if specific date has exceeded
         */
        return isViewsOpenedCountExceeded() && isAppOpenedCountExceeded() && isNextRatingDateExceeded();
    }
}
