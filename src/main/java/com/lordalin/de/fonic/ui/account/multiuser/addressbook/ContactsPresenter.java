package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

import com.lordalin.de.fonic.ui.base.BasePresenter;

/**
 * Presenter - Contacts
 * Open the address book, search of contacts and selection of a contact
 */
public interface ContactsPresenter extends BasePresenter<ContactsView> {
    /**
     * Called once the view exists; bindView must be called first.
     */
    public void onViewCreated();
}
