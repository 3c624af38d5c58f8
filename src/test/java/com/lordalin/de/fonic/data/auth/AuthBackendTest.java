/*
 * Checks that an expired access token is renewed on the next request and the request is repeated.
 * The test logs in through the AuthUseCase from the Koin graph, and the BackendStandIn expires its
 * tokens. The test then calls BackendRepository and expects no error and a new token in
 * AuthTokenHolder. The backend must also accept that new token.
 */
package com.lordalin.de.fonic.data.auth;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.data.user.BackendRepository;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * Session renewal against the backend stand-in, through the Koin graph the app's Application
 * starts from di/Modules.kt.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthBackendTest {

    private static final String MSISDN = "01761234567";
    private static final String PASSWORD = "Sommer2024!";

    /**
     * Shared with other test classes, so setUp resets it before each test.
     */
    private final BackendStandIn backend = BackendStandIn.shared();
    private AuthUseCase authUseCase;
    private AuthTokenHolder authTokenHolder;
    private BackendRepository backendRepository;

    @Before
    public void setUp() {
        backend.reset();
        // Results arrive on the calling thread instead of the paused main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Looked up after the scheduler swap; Koin comes from the Application that Robolectric
        // creates for each test, and tearDown stops it.
        authUseCase = KoinJavaComponent.get(AuthUseCase.class);
        authTokenHolder = KoinJavaComponent.get(AuthTokenHolder.class);
        backendRepository = KoinJavaComponent.get(BackendRepository.class);
    }

    @After
    public void tearDown() {
        // Stopping Koin lets the next test's Application start a fresh graph; resetting the
        // plugins removes the trampoline handler.
        DefaultContextExtKt.stopKoin();
        RxAndroidPlugins.reset();
    }

    private TestObserver<AuthResponse> login(String password) {
        // awaitDone blocks up to 10 seconds and cancels on timeout, so a hanging login fails the
        // assertion that follows.
        return authUseCase.login(MSISDN, password, true).test().awaitDone(10, TimeUnit.SECONDS);
    }

    @Test
    public void expiredAccessTokenIsRenewedAndRequestRepeated() {
        login(PASSWORD).assertValue(AuthResponse.SUCCESS);
        String expiredToken = authTokenHolder.getAccessToken();
        backend.expireAccessTokens();

        // No error alone shows only that the request survived the expiry; the two checks below
        // show that a renewal happened and that the backend accepts its result.
        backendRepository.getHomeInfo().test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors();

        assertNotEquals(expiredToken, authTokenHolder.getAccessToken());
        assertTrue(backend.isSessionValid(authTokenHolder.getAccessToken()));
    }
}
