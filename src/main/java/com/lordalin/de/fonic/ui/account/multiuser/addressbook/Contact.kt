/*
 * Holds one address-book entry, with every field allowed to be null.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addressbook

import android.net.Uri

data class Contact(val number: String?, val displayName: String?, val avatarPath: Uri?)
