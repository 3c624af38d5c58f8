package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

import com.lordalin.de.fonic.ui.base.BaseView;

/**
 * View - Contacts
 * Open the address book, search of contacts and selection of a contact
 */
public interface ContactsView extends BaseView {
    /**
     * Sets up the close button, search field and contact list; the presenter calls it.
     */
    public void prepareView();
}
