/*
 * Keeps the logins stored per msisdn through SharedPreferencesHelper and holds the in-memory
 * active user. Methods acting on "the current user" take currentUser's msisdn and do nothing, or
 * return a default, when it is null. logoutAllUsers wipes every preference, then writes back a few
 * app-wide values read beforehand, plus the latest logged-in msisdn. getLatestLoggedInUser
 * rebuilds a FonicUser from preferences, with autoLogin set only when an access token is stored.
 */
package com.lordalin.de.fonic.data.user

import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem

class UserSessionManager(
	private val sharedPreferencesHelper: SharedPreferencesHelper
) {

	/**
	 * Not persisted; null means no session. isLoggedIn also requires the user's isValid.
	 */
	var currentUser: FonicUser? = null

	private fun disableBiometricAuthAfterFailedLogin() {
		// If biometric login is on, it is turned off and flagged to be offered again after the
		// next login; if it is already off, nothing changes.
		if (sharedPreferencesHelper.getBiometricAuthEnabled()) {
			sharedPreferencesHelper.setBiometricAuthEnabled(false)
			sharedPreferencesHelper.setAskForBiometricAuthAfterLogin(true)
		}
	}

	private fun removeAllUsers() {
		// Clears every preference, not only user entries, so app-wide settings are lost unless the
		// caller restores them.
		sharedPreferencesHelper.removeAllPreferences()
	}

	fun saveUser(msisdn: String, accessToken: String?, refreshToken: String?,
				 name: String?, avatarPath: String?) {
		sharedPreferencesHelper.saveUserToPreferences(msisdn, accessToken, refreshToken, name, avatarPath)
	}

	fun setWeakPasswordDialogShownForUser() {
		val userMsisdn = currentUser?.msisdn
		userMsisdn?.let {
			sharedPreferencesHelper.setWeakPasswordDialogShownForMsisdn(userMsisdn)
		}
	}

	fun getWeakPasswordDialogShownStateForUser(): Boolean {
		val userMsisdn = currentUser?.msisdn
		return userMsisdn?.let {
			sharedPreferencesHelper.getWeakPasswordStateForMsisdn(userMsisdn)
		} ?: true
	}

	fun removeUser(msisdn: String, isCurrentUser: Boolean = false) {
		// Biometric login is reset only when the removed user is the active one.
		if (isCurrentUser) {
			disableBiometricAuthAfterFailedLogin()
		}
		sharedPreferencesHelper.removeUserFromPreferences(msisdn)
	}

	fun getLoginCount(): Int = sharedPreferencesHelper.getSavedLogins().size

	fun getAllLogins(): ArrayList<LoginItem> {
		val logins = arrayListOf<LoginItem>()
		// Returns an empty list when there is no current user. Saved logins are copied into a
		// HashSet, so the item order is not the stored order. Each entry is cast to String.
		currentUser?.let { current ->
			val loginsSet = HashSet(sharedPreferencesHelper.getSavedLogins())
			loginsSet.forEach { login ->
				val name = sharedPreferencesHelper.getNameForMsisdn(login as String)
				val isActive = current.msisdn == login
				val avatar = sharedPreferencesHelper.getAvatarPathForMsisdn(login)
				val isTokenInvalid = sharedPreferencesHelper.getTokenInvalidForMsisdn(login)
				logins.add(LoginItem(name, login, isActive, avatar, isTokenInvalid))
			}
		}
		return logins
	}

	fun logoutAllUsers(resetSaveCredentials: Boolean = true) {
		// Read before the wipe because removeAllUsers deletes them; only the msisdn of the rebuilt
		// user is kept.
		val latestUserMsisdn = getLatestLoggedInUser().msisdn
		val userTrackingEnabled = sharedPreferencesHelper.getUserTrackingEnabled()
		val voiceErrorDialogShown = sharedPreferencesHelper.getVoiceErrorDialogShown()
		val trackingId = sharedPreferencesHelper.getTrackingGuid()
		val selectedTheme = sharedPreferencesHelper.getSelectedTheme()

		removeAllUsers()
		currentUser = null

		sharedPreferencesHelper.setSelectedTheme(selectedTheme)
		sharedPreferencesHelper.setUserTrackingEnabled(userTrackingEnabled)
		sharedPreferencesHelper.setVoiceErrorDialogShown(voiceErrorDialogShown)
		// With false, save credentials is not written again after the wipe.
		if (resetSaveCredentials) {
			sharedPreferencesHelper.setSaveCredentials(false)
		}
		sharedPreferencesHelper.setTrackingGuid(trackingId)
		// A null or empty msisdn is not saved back, so no latest user remains.
		if (!latestUserMsisdn.isNullOrEmpty()) {
			sharedPreferencesHelper.saveLatestLoggedInUser(latestUserMsisdn)
		}
	}

	fun setIsTokenInvalidForActiveUser(isInvalid: Boolean) {
		val userMsisdn = currentUser?.msisdn
		userMsisdn?.let {
			sharedPreferencesHelper.saveTokenInvalidForMsisdn(userMsisdn, isInvalid)
		}
	}

	fun updateTokenForUser(msisdn: String, accessToken: String) {
		sharedPreferencesHelper.updateAccessTokenForUser(msisdn, accessToken)
	}

	fun getLatestLoggedInUser(): FonicUser {
		val userMsisdn = sharedPreferencesHelper.getMsisdnForLatestLoggedInUser()
		val user = FonicUser.Builder()
			.msisdn(userMsisdn)
		val userAccessToken = sharedPreferencesHelper.getAccessTokenForLatestLoggedInUser()
		user.accessToken(userAccessToken)
		val userRefreshToken = sharedPreferencesHelper.getRefreshTokenForMsisdn(userMsisdn)
		user.refreshToken(userRefreshToken)
		// For example, a stored empty token gives autoLogin false.
		val isUserLoggedIn = !(userAccessToken.isNullOrEmpty())
		user.autoLogin(isUserLoggedIn)
		val userName = sharedPreferencesHelper.getNameForMsisdn(userMsisdn)
		user.setName(userName)
		val userAvatarPath = sharedPreferencesHelper.getAvatarPathForMsisdn(userMsisdn)
		user.setAvatarPath(userAvatarPath)
		val isTokenInvalid = sharedPreferencesHelper.getTokenInvalidForMsisdn(userMsisdn)
		user.setTokenInvalid(isTokenInvalid)
		return user.build()
	}

	/**
	 * Returns an empty string instead of null when no user is active.
	 */
	fun getCurrentMsisdn(): String = currentUser?.msisdn ?: ""

	fun setLatestLoggedInUser(msisdn: String) {
		sharedPreferencesHelper.saveLatestLoggedInUser(msisdn)
	}

	fun isLoggedIn(): Boolean {
		return currentUser != null && currentUser!!.isValid
	}
}
