/*
 * Paging factory that makes a new contacts data source for each create call, filtered by the
 * current searchInput.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addressbook

import android.content.ContentResolver

import androidx.paging.DataSource

class ContactsDataSourceFactory(private val contentResolver: ContentResolver) : DataSource.Factory<Int, Contact>() {

    var dataSource: ContactsDataSource? = null
    var searchInput: String? = null

    /**
     * searchInput is read only here, so a changed value applies to the next source created;
     * dataSource keeps the latest one.
     */
    override fun create(): DataSource<Int, Contact> {
        dataSource = ContactsDataSource(contentResolver, searchInput)
        return dataSource as ContactsDataSource
    }

}
