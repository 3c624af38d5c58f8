/*
 * Holds the email verification screen state as a LiveData of Result<ViewState> that starts as
 * Loading. load() picks a path from the injected status: NONE publishes an empty-email success at
 * once, and UNVERIFIED fetches the stored address in a viewModelScope coroutine.
 * resendEmailVerification() asks the use case to resend the mail and publishes a state with the
 * resent flag set. Failures in either coroutine become Result.Error, and each success state reads
 * the phone number from the session manager when it is built.
 */
package com.lordalin.de.fonic.ui.emailverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalin.de.fonic.data.Result
import com.lordalin.de.fonic.data.customerdata.CustomerDataUseCase
import com.lordalin.de.fonic.data.homeinfo.api.EmailVerificationStatus
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.formatMsisdn
import kotlinx.coroutines.launch
import timber.log.Timber

class EmailVerificationViewModel(
    private val customerDataUseCase: CustomerDataUseCase,
    private val emailVerificationStatus: EmailVerificationStatus,
    private val userSessionManager: UserSessionManager
) : ViewModel() {
    /**
     * Written only through value, which LiveData allows only on the main thread; viewModelScope
     * coroutines run on the main dispatcher.
     */
    private val _viewState = MutableLiveData<Result<ViewState>>()

    init {
        // Kotlin runs initializers and init blocks in declaration order, so this block must stay
        // below _viewState; observers then see Loading before load() runs.
        _viewState.value = Result.Loading()
    }

    /**
     * A getter, not a stored value, so every new state picks up the number of the session current
     * at that moment.
     */
    private val currentMsisdn
        get() = userSessionManager.getCurrentMsisdn().formatMsisdn()

    private fun loadEmptyMailState() {
        _viewState.value = Result.Success(
            ViewState(
                currentMsisdn = currentMsisdn,
                email = "",
                isVerificationEmailSentAgain = false
            )
        )
    }

    private fun loadExistingMailState() {
        viewModelScope.launch {
            try {
                val email = customerDataUseCase.getCustomerEmailAddress()
                val viewState = ViewState(
                    currentMsisdn = currentMsisdn,
                    email = email,
                    isVerificationEmailSentAgain = false
                )
                _viewState.value = Result.Success(viewState)
            } catch (throwable: Throwable) {
                _viewState.value = Result.Error(throwable)
            }
        }
    }

    val viewState: LiveData<Result<ViewState>> = _viewState

    fun load() {
        // LiveData notifies observers on every assignment, so Loading is set only when another
        // state is showing.
        if (_viewState.value !is Result.Loading<*>) {
            _viewState.value = Result.Loading()
        }

        when (emailVerificationStatus) {
            EmailVerificationStatus.NONE -> {
                loadEmptyMailState()
            }
            EmailVerificationStatus.UNVERIFIED -> {
                loadExistingMailState()
            }
            else -> {
                // Nothing is published on this branch, so the state stays Loading.
                Timber.w("Unknown Email Verification State")
            }
        }
    }

    fun resendEmailVerification() {
        viewModelScope.launch {
            if (_viewState.value !is Result.Loading<*>) {
                _viewState.value = Result.Loading()
            }

            try {
                customerDataUseCase.resendVerificationEmail()
                // This state carries an empty email, so the screen has only the number and the
                // resent flag to show.
                _viewState.value = Result.Success(ViewState(
                    currentMsisdn = currentMsisdn,
                    email = "",
                    isVerificationEmailSentAgain = true
                ))
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Error resending verification mail")

                _viewState.value = Result.Error(throwable)
            }
        }
    }
}
