/*
 * Shows an androidx BiometricPrompt from an activity or a fragment and routes its result to caller
 * lambdas. Both auth variants return without prompting below API 23, build the prompt through
 * getBiometricPrompt, then call authenticate with a PromptInfo. The activity version asks for no
 * confirmation, while the fragment version adds a description and requires confirmation. Success
 * calls successCallback. Errors call errorCallback with the code and message, after first
 * cancelling the given CancellationSignal when the negative button was pressed.
 */
package com.lordalin.de.fonic.ui

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lordalin.de.fonic.R
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import timber.log.Timber

/**
 * Below API 23 neither callback runs, so callers get no result at all.
 */
fun AppCompatActivity.auth(successCallback: () -> Unit, errorCallback: (Int, String) -> Unit, cancelSignal: CancellationSignal = CancellationSignal()) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }

    val biometric = getBiometricPrompt(
        this,
        null,
        successCallback,
        errorCallback,
        cancelSignal
    )

    biometric.authenticate(
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.prompt_title))
            .setNegativeButtonText(getString(R.string.prompt_cancel))
            .setConfirmationRequired(false)
            .build()
    )

}

fun isBiometricAuthSupported(ctx: Context) : Boolean {
    // 255 = weak or strong biometrics, 0 = success
    return BiometricManager.from(ctx).canAuthenticate(255) == 0
}

private fun getBiometricPrompt(activity: AppCompatActivity?, fragment: Fragment?, successCallback: () -> Unit, errorCallback: (Int, String) -> Unit, cancelSignal: CancellationSignal): BiometricPrompt {
    val callback = object: BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            successCallback()
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            Timber.d("Biometric: onAuthenticationError %d %s", errorCode, errString)

            // 13: negative button pressed
            if (errorCode == 13) {
                // The signal is the one the caller passed or the default instance, so a caller
                // that kept a reference can observe the cancellation through it.
                cancelSignal.cancel()
            }

            errorCallback(errorCode, errString.toString())
        }
    }

    // The activity takes precedence when both are given; with neither, an IllegalStateException is
    // thrown.
    if (activity != null) {
        return BiometricPrompt(activity, callback)
    }
    if (fragment == null) {
        throw IllegalStateException("biometric auth neither activity or fragment defined")
    }
    return BiometricPrompt(fragment, callback)
}

fun Fragment.auth(successCallback: () -> Unit, errorCallback: (Int, String) -> Unit, cancelSignal: CancellationSignal = CancellationSignal()) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }

    val biometric = getBiometricPrompt(
        null,
        this,
        successCallback,
        errorCallback,
        cancelSignal
    )

    // The negative label string is shown as the prompt description, not as the button text.
    val negativeLabel = getString(R.string.prompt_negative_label)

    biometric.authenticate(
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.prompt_title))
            .setDescription(negativeLabel)
            .setNegativeButtonText(getString(R.string.prompt_cancel))
            .setConfirmationRequired(true)
            .build()
    )

}
