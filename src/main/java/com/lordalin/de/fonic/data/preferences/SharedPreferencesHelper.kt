/*
 * Stores login accounts, their tokens and assorted app settings in one SharedPreferences file.
 * Account data is keyed by phone number: a string set lists the known numbers, and each number
 * gets its own entries named by a fixed prefix plus the number, such as MSISDN_NAME_ followed by
 * the digits. Every write goes through a single editor and is committed immediately, so each value
 * is written out before the call returns. Saving or removing a user is a series of these
 * single-key commits, not one transaction.
 */
package com.lordalin.de.fonic.data.preferences

import android.content.SharedPreferences
import android.os.Build
import java.util.UUID

class SharedPreferencesHelper(private val sharedPreferences: SharedPreferences) {

    /**
     * Obtained once and reused for every write. Because each put is followed by commit, no edits
     * are left pending between calls. The Boolean result of commit is ignored throughout.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun getLongPreference(preferenceKey: String): Long {
        // Returns 0 when the key is absent, so a stored 0 and a missing value look the same.
        return sharedPreferences.getLong(preferenceKey, 0)
    }

    fun storeLongPreference(preferenceKey: String, value: Long) {
        editor.putLong(preferenceKey, value).commit()
    }

    fun getIntPreference(preferenceKey: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(preferenceKey, defaultValue)
    }

    fun storeIntPreference(preferenceKey: String, value: Int) {
        editor.putInt(preferenceKey, value).commit()
    }

    fun getBooleanPreference(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun storeBooleanPreference(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    /**
     * The null default makes an absent key come back as null, which callers treat as "not saved".
     */
    private fun getStringPreference(preferenceKey: String): String? {
        return sharedPreferences.getString(preferenceKey, null)
    }

    /**
     * A null value removes the key rather than storing anything. This is how the nullable token,
     * name and avatar arguments clear old data.
     */
    private fun storeStringPreference(preferenceKey: String, value: String?) {
        editor.putString(preferenceKey, value).commit()
    }

    private fun getStringSetPreference(preferenceKey: String): MutableSet<String> {
        // The set returned by getStringSet must not be modified in place. Callers that change it
        // therefore copy it first, as addMsisdnToPreferences and removeFromStringSetPreference do.
        return sharedPreferences.getStringSet(preferenceKey, setOf()) ?: mutableSetOf()
    }

    private fun storeStringSetPreference(preferenceKey: String, value: MutableSet<String>) {
        editor.putStringSet(preferenceKey, value).commit()
    }

    fun getSavedLogins(): Set<String> {
        return getStringSetPreference(KEY_USERS)
    }

    fun getAccessTokenForUser(msisdn: String): String? {
        return getStringPreference(
            KEY_MSISDN_ACCESS_TOKEN + msisdn
        )
    }

    /**
     * Returns null both when no latest number is stored and when that number has no access token.
     */
    fun getAccessTokenForLatestLoggedInUser(): String? {
        getMsisdnForLatestLoggedInUser()?.let {
            return getAccessTokenForUser(it)
        }
        return null
    }

    /**
     * Unlike the name and avatar lookups, a null number is not checked first. It is appended as
     * the text null, giving the key MSISDN_REFRESH_TOKEN_null.
     */
    fun getRefreshTokenForMsisdn(userMsisdn: String?): String? {
        return getStringPreference(
            KEY_MSISDN_REFRESH_TOKEN + userMsisdn
        )
    }

    fun getNameForMsisdn(userMsisdn: String?): String? {
        userMsisdn?.let {
            return sharedPreferences.getString(
                KEY_MSISDN_NAME + userMsisdn,
                null
            )
        }
        return null
    }

    fun getAvatarPathForMsisdn(userMsisdn: String?): String? {
        userMsisdn?.let {
            return sharedPreferences.getString(
                KEY_MSISDN_AVATAR + userMsisdn,
                null
            )
        }
        return null
    }

    fun getMsisdnForLatestLoggedInUser(): String? {
        return getStringPreference(KEY_LATEST_LOGGED_IN_USER_MSISDN)
    }

    /**
     * Wipes every key in the file, including the tracking GUID, so the next getTrackingGuid call
     * creates a fresh one.
     */
    fun removeAllPreferences() {
        editor.clear().commit()
    }

    /**
     * Adds the number to the user set, writes the tokens, name and avatar, then marks the token
     * valid, each in its own commit. Null arguments delete the matching entries. It does not
     * change which user counts as the latest logged in; saveLatestLoggedInUser does that
     * separately.
     */
    fun saveUserToPreferences(
        msisdn: String,
        accessToken: String?,
        refreshToken: String?,
        name: String?,
        avatarPath: String?
    ) {
        addMsisdnToPreferences(msisdn)
        saveTokensForMsisdn(msisdn, accessToken, refreshToken)
        saveNameForMsisdn(msisdn, name)
        saveAvatarPathForMsisdn(msisdn, avatarPath)
        saveTokenInvalidForMsisdn(msisdn, false)
    }

    private fun addMsisdnToPreferences(userMsisdn: String) {
        // Copied into a new HashSet because the stored set must not be edited in place. Adding a
        // number that is already present leaves the set unchanged.
        val existingUsers = HashSet(getStringSetPreference(KEY_USERS))
        existingUsers.add(userMsisdn)
        storeStringSetPreference(KEY_USERS, existingUsers)
    }

    private fun saveTokensForMsisdn(userMsisdn: String?, accessToken: String?, refreshToken: String?) {
        storeStringPreference(
            KEY_MSISDN_ACCESS_TOKEN + userMsisdn,
            accessToken
        )
        storeStringPreference(
            KEY_MSISDN_REFRESH_TOKEN + userMsisdn,
            refreshToken
        )
    }

    fun updateAccessTokenForUser(msisdn: String, accessToken: String) {
        storeStringPreference(KEY_MSISDN_ACCESS_TOKEN + msisdn, accessToken)
    }

    fun saveNameForMsisdn(msisdn: String, name: String?) {
        storeStringPreference(KEY_MSISDN_NAME + msisdn, name)
    }

    fun saveAvatarPathForMsisdn(msisdn: String, avatarPath: String?) {
        storeStringPreference(KEY_MSISDN_AVATAR + msisdn, avatarPath)
    }

    fun saveLatestLoggedInUser(msisdn: String) {
        storeStringPreference(KEY_LATEST_LOGGED_IN_USER_MSISDN, msisdn)
    }

    /**
     * Deletes the number from the user set along with its six per-number keys. The
     * latest-logged-in entry is left as it is, even if it holds this number.
     */
    fun removeUserFromPreferences(msisdn: String) {
        removeFromStringSetPreference(KEY_USERS, msisdn)
        removePreference(KEY_MSISDN_ACCESS_TOKEN + msisdn)
        removePreference(KEY_MSISDN_REFRESH_TOKEN + msisdn)
        removePreference(KEY_MSISDN_NAME + msisdn)
        removePreference(KEY_MSISDN_AVATAR + msisdn)
        removePreference(KEY_MSISDN_TOKEN_INVALID + msisdn)
        removePreference(KEY_MSISDN_WEAK_PASSWORD_DIALOG_SHOWN + msisdn)
    }

    fun saveTokenInvalidForMsisdn(msisdn: String, isInvalid: Boolean) {
        storeBooleanPreference(KEY_MSISDN_TOKEN_INVALID + msisdn, isInvalid)
    }

    /**
     * A null number and an unset flag both read as false, meaning the token counts as valid.
     */
    fun getTokenInvalidForMsisdn(userMsisdn: String?): Boolean {
        if (userMsisdn != null) {
            return sharedPreferences.getBoolean(KEY_MSISDN_TOKEN_INVALID + userMsisdn, false)
        }
        return false
    }

    private fun removeFromStringSetPreference(preferenceKey: String, value: String) {
        val existingUsers = HashSet(getStringSetPreference(preferenceKey))
        existingUsers.remove(value)
        storeStringSetPreference(preferenceKey, existingUsers)
    }

    private fun removePreference(preferenceKey: String) {
        editor.remove(preferenceKey).commit()
    }

    fun setWeakPasswordDialogShownForMsisdn(msisdn: String) {
        storeBooleanPreference(
            KEY_MSISDN_WEAK_PASSWORD_DIALOG_SHOWN + msisdn,
            true
        )
    }

    /**
     * Reads false until setWeakPasswordDialogShownForMsisdn has run for this number. Only
     * removeUserFromPreferences or removeAllPreferences set it back.
     */
    fun getWeakPasswordStateForMsisdn(msisdn: String): Boolean {
        return getBooleanPreference(
            KEY_MSISDN_WEAK_PASSWORD_DIALOG_SHOWN + msisdn
        )
    }

    /**
     * Defaults to true, so credentials are saved unless false has been stored through
     * setSaveCredentials.
     */
    fun getSaveCredentials(): Boolean {
        return getBooleanPreference(KEY_SAVE_CREDENTIALS, true)
    }

    fun setSaveCredentials(saveCredentials: Boolean) {
        storeBooleanPreference(KEY_SAVE_CREDENTIALS, saveCredentials)
    }

    fun setSelectedTheme(selectedTheme: Int) {
        storeIntPreference(KEY_THEME, selectedTheme)
    }

    /**
     * For example, with nothing stored, a device on API 28 gets 2 and one on API 27 gets 0. A
     * stored value takes precedence on any version.
     */
    fun getSelectedTheme(): Int {
        // Default theme value depends on the platform version
        return getIntPreference(KEY_THEME, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 2 else 0)
    }

    /**
     * Created lazily: the first call generates a random UUID and persists it. Later calls return
     * that same string until setTrackingGuid replaces it or removeAllPreferences clears it.
     */
    fun getTrackingGuid(): String {
        var value = getStringPreference(KEY_TRACKING_GUID)
        if (value == null) {
            value = UUID.randomUUID().toString()
            storeStringPreference(KEY_TRACKING_GUID, value)
        }
        return value
    }

    /**
     * Defaults to true when never set.
     */
    fun getUserTrackingEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_USER_TRACKING_STATUS, true)
    }

    fun setUserTrackingEnabled(enabled: Boolean) {
        editor.putBoolean(KEY_USER_TRACKING_STATUS, enabled).commit()
    }

    fun setTrackingGuid(trackingGuid: String) {
        storeStringPreference(KEY_TRACKING_GUID, trackingGuid)
    }

    fun getBiometricAuthEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_BIOMETRIC_AUTH_ENABLED, false)
    }

    fun setBiometricAuthEnabled(biometricAuthEnabled: Boolean) {
        editor.putBoolean(KEY_BIOMETRIC_AUTH_ENABLED, biometricAuthEnabled).commit()
    }

    fun getAskForBiometricAuthAfterLogin(): Boolean {
        return sharedPreferences.getBoolean(KEY_BIOMETRIC_ASK_FOR_REENABLE, false)
    }

    fun setAskForBiometricAuthAfterLogin(askForBiometricAuthAfterLogin: Boolean) {
        editor.putBoolean(KEY_BIOMETRIC_ASK_FOR_REENABLE, askForBiometricAuthAfterLogin).commit()
    }

    /**
     * The key is the prefix plus the id, so id 7 reads KEY_ALERT_SHOWN_7. The flag defaults to
     * false, and this class only ever sets it to true.
     */
    fun getAlertWasShownAlready(id: Int): Boolean {
        return getBooleanPreference(
            KEY_ALERT_SHOWN + id
        )
    }

    fun setAlertShownStatus(id: Int) {
        storeBooleanPreference(
            KEY_ALERT_SHOWN + id,
            true
        )
    }

    fun setVoiceErrorDialogShown(shown: Boolean) {
        editor.putBoolean(KEY_VOICE_ERROR_DIALOG_SHOWN, shown).commit()
    }

    fun getVoiceErrorDialogShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_VOICE_ERROR_DIALOG_SHOWN, false)
    }

    /**
     * Passing null clears the cached response.
     */
    fun setCachedHomeInfoResponse(value: String?) {
        storeStringPreference(HOME_INFO_RESPONSE_CACHE, value)
    }

    fun getCachedHomeInfoResponse(): String? {
        return getStringPreference(HOME_INFO_RESPONSE_CACHE)
    }

    fun setLastKnownActiveTariffId(value: String?) {
        storeStringPreference(HOME_INFO_ACTIVE_TARIFF_ID_CACHE, value)
    }

    fun getLastKnownActiveTariffId(): String? {
        return getStringPreference(HOME_INFO_ACTIVE_TARIFF_ID_CACHE)
    }

    companion object {
        private const val KEY_LATEST_LOGGED_IN_USER_MSISDN = "KEY_LATEST_LOGGED_IN_USER_MSISDN"
        private const val KEY_USERS = "USERS_MSISDN"
        private const val KEY_MSISDN_ACCESS_TOKEN = "MSISDN_ACCESS_TOKEN_"
        private const val KEY_MSISDN_REFRESH_TOKEN = "MSISDN_REFRESH_TOKEN_"
        private const val KEY_MSISDN_NAME = "MSISDN_NAME_"
        private const val KEY_MSISDN_AVATAR = "MSISDN_AVATAR_"
        private const val KEY_MSISDN_TOKEN_INVALID = "MSISDN_TOKEN_INVALID_"
        private const val KEY_MSISDN_WEAK_PASSWORD_DIALOG_SHOWN = "KEY_MSISDN_WEAK_PASSWORD_DIALOG_SHOWN_"
        private const val KEY_SAVE_CREDENTIALS = "KEY_SAVE_CREDENTIALS"
        private const val KEY_THEME = "KEY_THEME"
        private const val KEY_ALERT_SHOWN = "KEY_ALERT_SHOWN_"
        private const val KEY_TRACKING_GUID = "TRACKING_GUID"
        private const val KEY_USER_TRACKING_STATUS = "KEY_USER_TRACKING_STATUS"
        private const val KEY_BIOMETRIC_AUTH_ENABLED = "KEY_BIOMETRIC_AUTH_ENABLED"
        private const val KEY_BIOMETRIC_ASK_FOR_REENABLE = "KEY_BIOMETRIC_ASK_FOR_REENABLE"
        private const val KEY_VOICE_ERROR_DIALOG_SHOWN = "KEY_VOICE_ERROR_DIALOG_SHOWN"
        private const val HOME_INFO_RESPONSE_CACHE_VERSION = "2"
        /**
         * Resolves to HOME_INFO_RESPONSE_CACHE_V2. Changing the version makes reads and writes use
         * a new key, so a response cached under the old key is no longer returned, though it stays
         * in the file.
         */
        private const val HOME_INFO_RESPONSE_CACHE = "HOME_INFO_RESPONSE_CACHE_V$HOME_INFO_RESPONSE_CACHE_VERSION"
        private const val HOME_INFO_ACTIVE_TARIFF_ID_CACHE = "HOME_INFO_ACTIVE_TARIFF_ID_CACHE"
    }


}
