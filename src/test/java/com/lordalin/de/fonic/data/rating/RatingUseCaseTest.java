/*
 * Drives the rating use case over a real preferences file to check when the rating dialog becomes
 * due. Two view opens and two app opens are not enough, a third app open is, and marking the user
 * as rated turns the dialog off again.
 */
package com.lordalin.de.fonic.data.rating;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingUseCaseTest {

    private final RatingUseCase useCase = new RatingUseCase(new RatingPersistenceRepository(new SharedPreferencesHelper(
            RuntimeEnvironment.getApplication().getSharedPreferences("rating", Context.MODE_PRIVATE))));

    @Test
    public void dialogIsShownAfterEnoughOpensAndPostponedOnceRated() {
        useCase.increaseViewsOpenedCounter();
        useCase.increaseViewsOpenedCounter();
        useCase.increaseAppOpenedCounter();
        useCase.increaseAppOpenedCounter();
        assertFalse(useCase.shouldShowRatingDialog());
        useCase.increaseAppOpenedCounter();
        assertTrue(useCase.shouldShowRatingDialog());

        // With the counts unchanged, the rated flag alone withholds the dialog.
        useCase.setUserHasRated(true);
        assertFalse(useCase.shouldShowRatingDialog());
    }
}
