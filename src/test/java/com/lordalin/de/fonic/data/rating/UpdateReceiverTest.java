/*
 * Checks that the package-replaced broadcast resets the app-open counter, both while the Koin
 * container is running and after it has been stopped. In the second case the receiver has to start
 * a container itself. Each test counts three opens through the use case, sends the broadcast to
 * the app's own package and reads the counter back from the repository.
 */
package com.lordalin.de.fonic.data.rating;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The app-updated broadcast reaches the manifest's UpdateReceiver, which resets the rating counter. */
@RunWith(RobolectricTestRunner.class)
public class UpdateReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Stopping the container after each test keeps its instances from carrying over into the
        // next test.
        DefaultContextExtKt.stopKoin();
    }

    private void openAppThreeTimes() {
        RatingUseCase ratingUseCase = KoinJavaComponent.get(RatingUseCase.class);
        for (int i = 0; i < 3; i++) ratingUseCase.increaseAppOpenedCounter();
        assertEquals(3, ((RatingPersistenceRepository) KoinJavaComponent.get(RatingPersistenceRepository.class)).getAppOpenedCounter());
    }

    private void sendAppUpdated() {
        // setPackage limits delivery to this app. Idling the main looper then runs the receiver
        // before the caller reads the counter.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appUpdateResetsRatingCounter() {
        openAppThreeTimes();
        sendAppUpdated();
        assertEquals(0, ((RatingPersistenceRepository) KoinJavaComponent.get(RatingPersistenceRepository.class)).getAppOpenedCounter());
    }

    @Test
    public void receiverStartsDependencyContainerWhenProcessHasNone() {
        openAppThreeTimes();
        // With the container stopped, the receiver finds none and must start one before it can
        // reach the repository.
        DefaultContextExtKt.stopKoin();
        sendAppUpdated();
        assertEquals(0, ((RatingPersistenceRepository) KoinJavaComponent.get(RatingPersistenceRepository.class)).getAppOpenedCounter());
    }
}
