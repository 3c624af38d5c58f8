package com.lordalin.de.fonic.data.rating;

/**
 * Thresholds and intervals for the rating prompt, compared with >= in RatingUseCase.
 */
public final class RatingUseCaseKt {

    /**
     * user has to open the app "x" times, to fulfill this requirements
     */
    public static final int APP_SHOULD_BE_OPENED_COUNTER = 3;

    /**
     * the views should forwarded "x" times, to fulfill the view opened requirement
     */
    public static final int VIEWS_SHOULD_BE_OPENED_COUNTER = 2;

    /**
     * number of months after the next rating counter starts, after the user already has rated
     */
    public static final int NEXT_RATING_RATED_DATE_MONTHS = 6;

    /**
     * number of months after the next rating counter starts, after the user did not rate
     */
    public static final int NEXT_RATING_NOT_RATED_DATE_MONTHS = 2;
}
