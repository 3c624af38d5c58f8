package com.lordalin.de.fonic.ui

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lordalin.de.fonic.R
import f3.a_2
import f3.p_2
import g.q_2
import timber.log.Timber

fun AppCompatActivity.auth(successCallback: a_2, errorCallback: p_2, cancelSignal: CancellationSignal = CancellationSignal()) {
    // Below Android M this returns without prompting and calls neither callback.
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

    biometric.b(
        q_2.d_2.a_2()
            .e(getString(R.string.prompt_title))
            .d(getString(R.string.prompt_cancel))
            .b(false)
            .a()
    )

}

fun isBiometricAuthSupported(ctx: Context) : Boolean {
    // 255 = weak or strong biometrics, 0 = success
    return g.p_2.g(ctx).a(255) == 0
}

private fun getBiometricPrompt(activity: AppCompatActivity?, fragment: Fragment?, successCallback: a_2, errorCallback: p_2, cancelSignal: CancellationSignal): q_2 {
    // Error callback gets the raw code and message; success callback takes no arguments.
    val callback = object: q_2.a_2() {

        override fun onAuthenticationSucceeded(result: q_2.b_2) {
            super.onAuthenticationSucceeded(result)
            successCallback()
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            Timber.a("Biometric: onAuthenticationError %d %s", errorCode, errString)

            // 13: negative button pressed
            if (errorCode == 13) {
                cancelSignal.cancel()
            }

            errorCallback(errorCode, errString.toString())
        }
    }

    // Activity wins when both are given; throws IllegalStateException when neither is.
    if (activity != null) {
        return q_2(activity, callback)
    }
    if (fragment == null) {
        throw IllegalStateException("biometric auth neither activity or fragment defined")
    }
    return q_2(fragment, callback)
}

fun Fragment.auth(successCallback: a_2, errorCallback: p_2, cancelSignal: CancellationSignal = CancellationSignal()) {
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

    // Only the fragment variant sets a negative button label.
    val negativeLabel = getString(R.string.prompt_negative_label)

    biometric.b(
        q_2.d_2.a_2()
            .e(getString(R.string.prompt_title))
            .c(negativeLabel)
            .d(getString(R.string.prompt_cancel))
            .b(true)
            .a()
    )

}
