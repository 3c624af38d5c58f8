/*
 * Gives callers the customer's email address and a way to resend the verification email, each
 * delegated to its own repository.
 */
package com.lordalin.de.fonic.data.customerdata

import com.lordalin.de.fonic.data.emailverification.EmailVerificationRepository

class CustomerDataUseCase(
    private val customerDataRepository: CustomerDataRepository,
    private val emailVerificationRepository: EmailVerificationRepository
) {

    suspend fun getCustomerEmailAddress(): String {
        // Any thrown error and a null email both produce an empty string, so callers never see an
        // exception.
        return try {
            customerDataRepository.getCustomerData().personalData.email.orEmpty()
        } catch (throwable: Throwable) {
            ""
        }
    }

    suspend fun resendVerificationEmail() {
        emailVerificationRepository.resendVerificationEmail()
    }
}
