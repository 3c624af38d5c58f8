package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.PhoneNumberUtils;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Positional paging source over phone rows of the Contacts Provider. It drops any row whose number
 * matches one already returned by this same instance.
 */
public final class ContactsDataSource extends PositionalDataSource<Contact> {

    private final ContentResolver contentResolver;
    private final String searchInput;
    /**
     * Rows skipped as duplicates so far. They still used up query rows, so each later page's
     * offset adds them. For example, a first page of 30 rows with 2 duplicates yields 28 contacts,
     * and the next page reads from OFFSET 28 + 2 = 30.
     */
    private int duplicatedItems;
    /**
     * Numbers already returned, kept across every page of this instance. A new instance starts
     * empty.
     */
    private final ArrayList<String> uniqueMobilePhones;

    /**
     * Initialize the ContactsDataSource
     *
     * @param contentResolver ContentResolver is used to retrieve the contact data from the Contacts Provider
     */
    public ContactsDataSource(ContentResolver contentResolver, String searchInput) {
        this.uniqueMobilePhones = new ArrayList<>();
        this.contentResolver = contentResolver;
        this.searchInput = searchInput;
    }

    /**
     * Initialize the ContactsDataSource with no search input
     *
     * @param contentResolver ContentResolver is used to retrieve the contact data from the Contacts Provider
     */
    public ContactsDataSource(ContentResolver contentResolver) {
        this(contentResolver,null);
    }

    /**
     * Retrieve a list of contacts by the given parameters and append each contact to a list of contacts
     *
     * @param pageSize The number of loaded items of a single page of the PagedList (limit)
     * @param position The started position to load the data from
     * @return List of contacts which contains the contact name, number and avatar path
     */
    private List<Contact> getContacts(int pageSize, int position) {
        String selection = null;
        String[] selectionArgs = {};
        String searchInput = this.searchInput;
        // Null or empty input means no selection, so every phone row is returned.
        if ((searchInput != null) && (searchInput.length() > 0)) {
            // Matches rows whose number or name contains the input anywhere. Since the input goes
            // in as a LIKE argument, a typed % or _ acts as a wildcard.
            selection = "data1 LIKE ? OR display_name LIKE ?";
            selectionArgs = new String[]{"%" + searchInput + "%", "%" + searchInput + "%"};
        }

        // LIMIT and OFFSET ride on the sort-order argument. For example, pageSize 30, position 30
        // and 2 duplicates give "display_name ASC LIMIT 30 OFFSET 32".
        String limit = "display_name ASC LIMIT " + pageSize;
        String offset = "OFFSET " + (position + duplicatedItems);

        Cursor cursor = contentResolver.query(
                CommonDataKinds.Phone.CONTENT_URI,
                ContactsFragment.Companion.getCONTACTS_SUMMARY_PROJECTION(),
                selection,
                selectionArgs,
                limit + " " + offset);

        List<Contact> contacts = new ArrayList<>();
        if (cursor != null) {
            // On an empty cursor isAfterLast is already true, so the loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String contactDisplayName = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME));
                String msisdn = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER));
                String avatarPath = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.PHOTO_URI));
                // A row without a photo gets an empty path, so Uri.parse is never given null.
                if (avatarPath == null) {
                    avatarPath = "";
                }
                Uri avatarUri = Uri.parse(avatarPath);
                // Filter out already appearing phone numbers
                boolean isNumberContained = false;
                for (String number: uniqueMobilePhones) {
                    // PhoneNumberUtils compares loosely, so the same number written with different
                    // formatting counts as a duplicate.
                    if (PhoneNumberUtils.compare(number, msisdn)) {
                        isNumberContained = true;
                    }
                }
                if (!isNumberContained) {
                    uniqueMobilePhones.add(msisdn);
                    contacts.add(new Contact(msisdn, contactDisplayName, avatarUri));
                } else {
                    duplicatedItems++;
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        return contacts;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Contact> callback) {
        // The first page always starts at position 0. No total count is reported, which fits the
        // disabled placeholders.
        callback.onResult(getContacts(params.requestedLoadSize, 0), 0);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Contact> loadRangeCallback) {
        loadRangeCallback.onResult(getContacts(params.loadSize, params.startPosition));
    }

}
