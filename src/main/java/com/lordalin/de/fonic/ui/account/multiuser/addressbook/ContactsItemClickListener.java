/*
 * Callback through which contact rows report a tapped contact.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

public interface ContactsItemClickListener {

    void onContactsItemClick(Contact contact);

}
