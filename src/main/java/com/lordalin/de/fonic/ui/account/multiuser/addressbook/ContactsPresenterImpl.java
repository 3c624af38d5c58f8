/*
 * Presenter for the contacts screen that holds its view only through a WeakReference. bindView
 * must be called first: onViewCreated and unbindView throw Kotlin's
 * UninitializedPropertyAccessException while no reference has been set. onViewCreated only
 * forwards to the view's prepareView and does nothing if the view is gone.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.data.user.UserSessionManager;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * Presenter - Contacts
 * Open the address book, search of contacts and selection of a contact
 */
public final class ContactsPresenterImpl implements ContactsPresenter {

    /**
     * Unset until bindView; the weak reference does not by itself keep the view reachable.
     */
    private WeakReference<ContactsView> view;
    private final UserSessionManager userSessionManager;
    private final SharedPreferencesHelper sharedPreferencesHelper;

    public ContactsPresenterImpl(UserSessionManager userSessionManager, SharedPreferencesHelper sharedPreferencesHelper) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");

        this.userSessionManager = userSessionManager;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public final UserSessionManager getUserSessionManager() {
        return this.userSessionManager;
    }

    public final SharedPreferencesHelper getSharedPreferencesHelper() {
        return this.sharedPreferencesHelper;
    }

    @Override
    public void onViewCreated() {
        WeakReference<ContactsView> weakReference = this.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        // get() yields null once the view has been collected or the reference cleared, and
        // prepareView is then skipped.
        ContactsView contactsView = weakReference.get();
        if (contactsView != null) {
            contactsView.prepareView();
        }
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void unbindView() {
        WeakReference<ContactsView> weakReference = this.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        ExtensionsKt.clearViewReference(weakReference);
    }

    @Override
    public void bindView(ContactsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A later bindView replaces the previous reference, so only the most recently bound view
        // receives prepareView.
        this.view = new WeakReference<>(view);
    }
    
}
