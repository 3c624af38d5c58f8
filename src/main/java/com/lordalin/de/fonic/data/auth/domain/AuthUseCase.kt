/*
 * Coordinates authentication between the backend, the in-memory AuthTokenHolder and the stored
 * logins. login and refreshToken return Singles that run on the io scheduler and deliver on the
 * main thread, while renewAccessToken is called synchronously from the OkHttp authenticator and
 * blocks on the same refresh logic. setActiveUser copies a user's tokens into the holder whenever
 * currentUser changes, and a refresh updates both the user object and the holder. The three
 * subjects let screens react to switches, invalid sessions and the migration case.
 */
package com.lordalin.de.fonic.data.auth.domain

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.data.user.BackendRepository
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.is418Exception
import com.lordalin.de.fonic.isUnauthorizedException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Logs users in and out, renews sessions and switches between the stored logins. The active
 * session lives in UserSessionManager.currentUser and in the AuthTokenHolder; stored logins are
 * kept per msisdn in the preferences.
 */
class AuthUseCase(
    private val backendRepository: BackendRepository,
    private val userSessionManager: UserSessionManager,
    private val authTokenHolder: AuthTokenHolder,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val sentryHelper: SentryHelper
) {

    /**
     * Emits the new active user after a switch, and the current one after its name or avatar
     * changed. Subjects do not replay, so only subscribers present at the time are told.
     */
    val accountChangedNotifier: PublishSubject<FonicUser> = PublishSubject.create()

    /**
     * Emits the active user after every switch and when its session could not be renewed; the
     * user's tokenInvalid flag tells whether a new password is needed.
     */
    val tokenInvalidNotifier: PublishSubject<FonicUser?> = PublishSubject.create()

    /**
     * Emits true when the backend answers a session renewal with 418 (the user has to move to the
     * new brand).
     */
    val showUserMigrationNotifier: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Only with saveCredentials are the tokens stored and the number kept as the latest login, so
     * the session survives a restart; without it the session lives in memory only. A successful
     * answer without tokens counts as invalid credentials. Errors reach the subscriber unchanged.
     */
    @JvmOverloads
    fun login(
        msisdn: String,
        password: String,
        saveCredentials: Boolean,
        name: String? = null,
        avatarPath: String? = null
    ): Single<AuthResponse> {
        return backendRepository.loginUser(msisdn, password)
            .map { tokenResponse ->
                val accessToken = tokenResponse.accessToken
                val refreshToken = tokenResponse.refreshToken
                // Example: an answer with an access token but no refresh token gives
                // CREDENTIALS_INVALID, and neither the stored logins, currentUser nor the holder
                // change.
                if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()) {
                    AuthResponse.CREDENTIALS_INVALID
                } else {
                    if (saveCredentials) {
                        userSessionManager.saveUser(msisdn, accessToken, refreshToken, name, avatarPath)
                        userSessionManager.setLatestLoggedInUser(msisdn)
                    }
                    // The user becomes active even without saveCredentials, so the session works
                    // in memory until the process ends; autoLogin is true for every successful
                    // login.
                    setActiveUser(
                        FonicUser.Builder()
                            .msisdn(msisdn)
                            .accessToken(accessToken)
                            .refreshToken(refreshToken)
                            .autoLogin(true)
                            .name(name)
                            .avatarPath(avatarPath)
                            .build()
                    )
                    // Set after setActiveUser, which clears the flag when the msisdn differs from
                    // the holder's; set any earlier, it would be wiped when another user logs in.
                    authTokenHolder.hasWeakPassword = tokenResponse.hasWeakPassword
                    AuthResponse.SUCCESS
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Renews the session of the active user, or at app start of the latest stored login, which
     * becomes the active user first. Without force a held access token is kept as it is. No user
     * or no refresh token gives OTHER; errors reach the subscriber unchanged.
     */
    fun refreshToken(force: Boolean): Single<AuthResponse?> {
        // refreshSession is called at once, not on subscription. The user lookup and setActiveUser
        // therefore run on the calling thread before anything subscribes, and only the network
        // part runs on io.
        return refreshSession(force)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun refreshSession(force: Boolean): Single<AuthResponse?> {
        val user = userSessionManager.currentUser
            ?: userSessionManager.getLatestLoggedInUser().takeIf { !it.msisdn.isNullOrEmpty() }?.also { setActiveUser(it) }
        val msisdn = user?.msisdn
        // The refresh token is read from the holder, which setActiveUser filled from the user, so
        // a user without a stored refresh token gives OTHER.
        if (user == null || msisdn.isNullOrEmpty() || authTokenHolder.refreshToken.isNullOrEmpty()) {
            return Single.just(AuthResponse.OTHER)
        }
        // Example: at app start with a stored access token and force false, the answer is SUCCESS
        // with no network call. renewAccessToken always forces.
        if (!force && !authTokenHolder.accessToken.isNullOrEmpty()) {
            return Single.just(AuthResponse.SUCCESS)
        }
        // Tokens are written only inside map, once the backend answers; an error leaves the user,
        // the holder and the preferences as they were.
        return backendRepository.refreshToken()
            .map { tokenResponse ->
                val accessToken = tokenResponse.accessToken
                if (accessToken.isNullOrEmpty()) {
                    AuthResponse.CREDENTIALS_INVALID
                } else {
                    val newRefreshToken = tokenResponse.refreshToken
                    // Only a stored login gets its new tokens stored.
                    if (sharedPreferencesHelper.getSavedLogins().contains(msisdn)) {
                        // Without a new refresh token only the stored access token is updated, so
                        // the stored refresh token stays in place.
                        if (newRefreshToken.isNullOrEmpty()) {
                            userSessionManager.updateTokenForUser(msisdn, accessToken)
                        } else {
                            // A new refresh token rewrites the whole stored login, passing the
                            // stored name and avatar so they are kept.
                            userSessionManager.saveUser(
                                msisdn,
                                accessToken,
                                newRefreshToken,
                                sharedPreferencesHelper.getNameForMsisdn(msisdn),
                                sharedPreferencesHelper.getAvatarPathForMsisdn(msisdn)
                            )
                        }
                        userSessionManager.setIsTokenInvalidForActiveUser(false)
                    }
                    // An answer without a refresh token keeps the held one.
                    if (!newRefreshToken.isNullOrEmpty()) {
                        authTokenHolder.refreshToken = newRefreshToken
                    }
                    // user is the object that was made currentUser, so readers of currentUser see
                    // the new token and a cleared invalid flag.
                    user.accessToken = accessToken
                    user.tokenInvalid = false
                    authTokenHolder.accessToken = accessToken
                    tokenResponse.hasWeakPassword?.let { authTokenHolder.hasWeakPassword = it }
                    AuthResponse.SUCCESS
                }
            }
    }

    /**
     * Called by RefreshAuthenticator on an OkHttp thread after a 401. Returns the access token to
     * retry with, or null when the session could not be renewed. If another request renewed the
     * session meanwhile, its token is returned without a new refresh. A refused refresh marks the
     * active user's token invalid and tells tokenInvalidNotifier; a 418 tells
     * showUserMigrationNotifier; other failures (no connection, server errors) change nothing.
     */
    @Synchronized
    fun renewAccessToken(failedAccessToken: String?): String? {
        // Without an active user (e.g. after logout) there is no session to renew.
        if (userSessionManager.currentUser == null) {
            return null
        }
        // The lock makes requests that fail with 401 at the same time wait for each other.
        // Example: A and B are both sent with t1, and A renews to t2. B then finds t2 held, which
        // differs from t1, and repeats its request with t2 without a second refresh.
        val heldAccessToken = authTokenHolder.accessToken
        if (!heldAccessToken.isNullOrEmpty() && heldAccessToken != failedAccessToken) {
            return heldAccessToken
        }
        val response = try {
            // force true skips the held-token shortcut. blockingGet runs the refresh on this
            // OkHttp thread, without the schedulers of refreshToken, and throws the call's error.
            refreshSession(true).blockingGet()
        } catch (e: Exception) {
            Timber.e(e, "session refresh failed")
            // Only a 418 or a 401 has an effect. Other failures keep the session, so a lost
            // connection does not ask for a new password.
            when {
                e.is418Exception() -> showUserMigrationNotifier.onNext(true)
                e.isUnauthorizedException() -> markTokenInvalid()
            }
            return null
        }
        // Covers CREDENTIALS_INVALID and OTHER, so a user without a refresh token is marked
        // invalid as well.
        if (response != AuthResponse.SUCCESS) {
            markTokenInvalid()
            return null
        }
        return authTokenHolder.accessToken
    }

    private fun markTokenInvalid() {
        val user = userSessionManager.currentUser ?: return
        // The stored flag and the object are both set before the notifier emits, so subscribers
        // already see tokenInvalid as true.
        userSessionManager.setIsTokenInvalidForActiveUser(true)
        user.tokenInvalid = true
        tokenInvalidNotifier.onNext(user)
    }

    /**
     * Ends the session of the active user, or with allUsers of every stored login, on the backend
     * and clears the active session. The backend calls run in the background; a failure is only
     * reported to Sentry. Removing the stored logins is left to the caller.
     */
    fun logout(allUsers: Boolean = false) {
        // A set, so a token that is both the active one and a stored one is logged out only once.
        val accessTokens = mutableSetOf<String>()
        authTokenHolder.accessToken?.let { accessTokens.add(it) }
        if (allUsers) {
            sharedPreferencesHelper.getSavedLogins().forEach { msisdn ->
                sharedPreferencesHelper.getAccessTokenForUser(msisdn)?.let { accessTokens.add(it) }
            }
        }
        // Empty tokens are skipped. The subscriptions are not kept, so each call runs on its own
        // and cannot be cancelled from here.
        accessTokens.filter { it.isNotEmpty() }.forEach { accessToken ->
            backendRepository.logout(accessToken)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { sentryHelper.logException(it, "logout failed") })
        }
        // Cleared at once without waiting for the calls; the tokens were collected above and
        // passed to each call.
        userSessionManager.currentUser = null
        authTokenHolder.accessToken = null
        authTokenHolder.refreshToken = null
        authTokenHolder.hasWeakPassword = null
        authTokenHolder.msisdn = null
    }

    /**
     * Makes the stored login of msisdn the active user. Switching to another user, or any switch
     * with forceUpdate (after a new login), tells accountChangedNotifier; every switch tells
     * tokenInvalidNotifier, so a user whose token is invalid is asked for the password again.
     */
    fun switchUser(msisdn: String, forceUpdate: Boolean = false) {
        val currentUser = userSessionManager.currentUser
        // True also when there is no active user, since null differs from any msisdn.
        val isOtherUser = currentUser?.msisdn != msisdn
        // The active user stays as it is: its object and the token holder already have the latest
        // tokens, also for a session that was not stored.
        val user = if (currentUser != null && !isOtherUser) currentUser else getStoredUser(msisdn).also { setActiveUser(it) }
        // Only a stored login becomes the latest one, so a session that was not saved is not
        // restored after a restart.
        if (sharedPreferencesHelper.getSavedLogins().contains(msisdn)) {
            userSessionManager.setLatestLoggedInUser(msisdn)
        }
        if (isOtherUser || forceUpdate) {
            accountChangedNotifier.onNext(user)
        }
        // Sent on every switch, also to the same user, whether or not its token is invalid.
        tokenInvalidNotifier.onNext(user)
    }

    /**
     * Removes the stored login of msisdn; for the current user this also turns biometric login
     * off until the next login.
     */
    fun clearLoggedInUser(msisdn: String, isCurrentUser: Boolean) {
        userSessionManager.removeUser(msisdn, isCurrentUser)
    }

    fun publishCurrentUserChanges() {
        userSessionManager.currentUser?.let { accountChangedNotifier.onNext(it) }
    }

    private fun getStoredUser(msisdn: String): FonicUser {
        val accessToken = sharedPreferencesHelper.getAccessTokenForUser(msisdn)
        val user = FonicUser.Builder()
            .msisdn(msisdn)
            .accessToken(accessToken)
            .refreshToken(sharedPreferencesHelper.getRefreshTokenForMsisdn(msisdn))
            .autoLogin(!accessToken.isNullOrEmpty())
            .name(sharedPreferencesHelper.getNameForMsisdn(msisdn))
            .avatarPath(sharedPreferencesHelper.getAvatarPathForMsisdn(msisdn))
            .build()
        // Restores the invalid flag saved for this msisdn, so a login that needed a new password
        // still needs it after switching back.
        user.tokenInvalid = sharedPreferencesHelper.getTokenInvalidForMsisdn(msisdn)
        return user
    }

    /**
     * The weak-password flag belongs to the previous user's login answer, so it is dropped when
     * another user becomes active.
     */
    private fun setActiveUser(user: FonicUser) {
        // Example: switching from one msisdn to another clears the flag, while a refresh of the
        // same user keeps it.
        if (authTokenHolder.msisdn != user.msisdn) {
            authTokenHolder.hasWeakPassword = null
        }
        userSessionManager.currentUser = user
        authTokenHolder.accessToken = user.accessToken
        authTokenHolder.refreshToken = user.refreshToken
        // Written last, after the comparison above, so the next call compares against this user.
        authTokenHolder.msisdn = user.msisdn
    }
}
