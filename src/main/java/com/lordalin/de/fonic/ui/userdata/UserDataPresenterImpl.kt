/*
 * Passes the user-data screen's three requests to SubscriptionUseCase and reports each success or
 * failure back to the bound view: the SEPA mandate preview, bank data and a new email address.
 * Failures reach the view as the message from getErrorMessage. bindView has to run before any
 * result arrives, since every callback reads the lateinit reference. The view is held in a
 * WeakReference, so once that reference is cleared or collected, get() yields null and the result
 * is dropped. Each request kind keeps its own Disposable, which is disposed before a new request
 * of that kind starts and again in unbindView.
 */
package com.lordalin.de.fonic.ui.userdata

import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.data.subscription.domain.SubscriptionUseCase
import com.lordalin.de.fonic.disposeIfNecessary
import com.lordalin.de.fonic.getErrorMessage
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

class UserDataPresenterImpl(
    private val subscriptionUseCase: SubscriptionUseCase
) : UserDataPresenter {

    private lateinit var userDataView: WeakReference<UserDataView>
    private var sepaMandatePreviewSubscription: Disposable? = null
    private var bankDataSubscription: Disposable? = null
    private var emailAddressSubscription: Disposable? = null

    override fun bindView(view: UserDataView) {
        userDataView = WeakReference(view)
    }

    override fun unbindView() {
        // A fragment that the system restored below another screen is destroyed without a view.
        if (::userDataView.isInitialized) {
            userDataView.clearViewReference()
        }
        sepaMandatePreviewSubscription.disposeIfNecessary()
        bankDataSubscription.disposeIfNecessary()
        emailAddressSubscription.disposeIfNecessary()
    }

    override fun onDestroyView() {
        // nothing to do
    }

    override fun getSepaMandatePreview() {
        // A second tap disposes the first request, so only the newest preview can reach the view.
        sepaMandatePreviewSubscription.disposeIfNecessary()
        sepaMandatePreviewSubscription = subscriptionUseCase.getSepaMandatePreview().subscribe(
            { userDataView.get()?.sepaMandatePreviewLoaded(it) },
            { userDataView.get()?.sepaMandatePreviewNotLoaded(it.getErrorMessage()) }
        )
    }

    override fun setBankData(accountId: String, bic: String) {
        bankDataSubscription.disposeIfNecessary()
        bankDataSubscription = subscriptionUseCase.setBankData(accountId, bic).subscribe(
            { userDataView.get()?.bankDataUpdated() },
            { userDataView.get()?.bankDataNotSet(it.getErrorMessage()) }
        )
    }

    override fun submitEmailAddress(email: String) {
        emailAddressSubscription.disposeIfNecessary()
        emailAddressSubscription = subscriptionUseCase.updateEmailAddress(email).subscribe(
            { userDataView.get()?.emailAddressUpdated() },
            { userDataView.get()?.emailAddressNotUpdated(it.getErrorMessage()) }
        )
    }
}
