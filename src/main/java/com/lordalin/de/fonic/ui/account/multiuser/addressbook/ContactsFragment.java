/*
 * Shows the device address book as a searchable, paged list inside a bottom dialog sheet and opens
 * the add-account dialog for the tapped contact. Once the view is created, the presenter is bound
 * and calls back prepareView. That method wires the close button and the search field, then builds
 * the RecyclerView, its adapter and the LiveData of PagedLists fed by a ContactsDataSourceFactory.
 * Each change of the search text is stored on the factory and invalidates the current data source,
 * so the paging library builds a new source and delivers a fresh list to the adapter. The view
 * binding is usable only between onCreateView and onDestroyView.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.databinding.FragmentContactsBinding;
import com.lordalin.de.fonic.ui.account.multiuser.addaccount.AddAccountFragment;
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment;
import com.lordalin.de.fonic.ui.error.ErrorKind;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Fragment - Contacts
 * Open the address book, search of contacts and selection of a contact
 */
public final class ContactsFragment extends BaseBottomDialogSheetFragment implements ContactsView, ContactsItemClickListener {

    /**
     * Static holder for the factory method and for the column projection that ContactsDataSource
     * queries with.
     */
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView and cleared in onDestroyView; always read through getBinding, which
     * fails on null.
     */
    private FragmentContactsBinding _binding;
    private LiveData<PagedList<Contact>> contactsListLiveData;
    private PagedContactsAdapter contactsAdapter;
    /**
     * Resolved from Koin's default scope on first access under a lock and cached afterwards;
     * getPresenter casts the result to ContactsPresenter.
     */
    private final Lazy<Object> presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getDefaultScope(this)
                    .get(Reflection.getOrCreateKotlinClass(ContactsPresenter.class), null, null));
    /**
     * Stays null until loadContacts runs with an attached activity; onSearchInput checks for null,
     * so typing before then changes nothing.
     */
    private ContactsDataSourceFactory contactsFactory;
    /**
     * With the paging library's default initial size hint, the first load asks for three pages (90
     * rows) and later loads for 30; these numbers become the LIMIT in ContactsDataSource's query.
     */
    private final int PAGE_SIZE = 30;

    private FragmentContactsBinding getBinding() {
        FragmentContactsBinding fragmentContactsBinding = this._binding;
        // Throws NullPointerException when called outside the view's lifetime, for example after
        // onDestroyView.
        Intrinsics.checkNotNull(fragmentContactsBinding);
        return fragmentContactsBinding;
    }

    private ContactsPresenter getPresenter() {
        return (ContactsPresenter) presenter.getValue();
    }

    /**
     * Load contacts to support the Android Paging Library, which provided ways to help you load
     * and display pages of data from a larger dataset from local storage or over network
     */
    private LiveData<PagedList<Contact>> loadContacts() {
        // Placeholders stay off because ContactsDataSource reports no total count from
        // loadInitial, so the list grows only as pages arrive.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build();

        // Without an attached activity there is no ContentResolver; the method then returns null
        // and setupRecyclerView skips observing.
        Context context = getActivity();
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            contactsFactory = new ContactsDataSourceFactory(contentResolver);
            // The builder asks the factory for a data source when the LiveData becomes active and
            // again after every invalidation.
            return new LivePagedListBuilder<>(contactsFactory, config).build();
        } else {
            return null;
        }
    }

    /**
     * Filter the address book by the provided search input (contact name or MSISD)
     * and invalidate the current DataSource so that the list is reloaded
     *
     * @param searchInput The search text of the contact name or MSISD
     */
    private void onSearchInput(String searchInput) {
        // The search text is stored before the invalidation below, so it is already on the factory
        // when the paging library requests a replacement data source.
        ContactsDataSourceFactory contactsDataSourceFactory = contactsFactory;
        if (contactsDataSourceFactory != null) {
            contactsDataSourceFactory.setSearchInput(searchInput);
        }

        ContactsDataSourceFactory contactsDataSourceFactory2 = contactsFactory;
        if (contactsDataSourceFactory2 != null) {
            // May be null when no source has been created yet; then only the stored text changes.
            DataSource dataSource = contactsDataSourceFactory2.getDataSource();
            if (dataSource != null) {
                // An invalidated source cannot load again, so the paging library requests a new
                // one, and the list restarts from position 0.
                dataSource.invalidate();
            }
        }
    }

    /**
     * Initialise the RecyclerView containing the Contacts list
     *
     * RecyclerView is the place in your layout where contacts will be displayed and manages them
     * by Layout Manager which places contact items as per specified alignment
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = getBinding().listContacts;
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation()));

        // Both checks return false, so DiffUtil treats every item in a newly submitted list as
        // different and rebinds each visible row.
        DiffUtil.ItemCallback<Contact> diffCallback = new DiffUtil.ItemCallback<Contact>() {
            @Override
            public boolean areItemsTheSame(Contact oldItem, Contact newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }

            @Override
            public boolean areContentsTheSame(Contact oldItem, Contact newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }
        };

        // The fragment itself is the click listener, so row taps arrive in onContactsItemClick.
        contactsAdapter = new PagedContactsAdapter(this, diffCallback);
        getBinding().listContacts.setAdapter(contactsAdapter);

        contactsListLiveData = loadContacts();

        LiveData<PagedList<Contact>> liveData = contactsListLiveData;
        if (liveData != null) {
            // The fragment is the lifecycle owner, so new PagedLists are delivered only while it
            // is at least started, and the observer is removed when it is destroyed.
            liveData.observe(this, new FunctionObserver(pagedList -> {
                PagedContactsAdapter contactsAdapter2 = ContactsFragment.this.contactsAdapter;
                Intrinsics.checkNotNull(contactsAdapter2);
                // submitList compares the new list with the previous one using the callback above.
                contactsAdapter2.submitList((PagedList<Contact>) pagedList);
                return Unit.INSTANCE;
            }));
        }
    }

    @Override
    public void onContactsItemClick(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");

        // Hide keyboard after contact is selected
        View itemView = getView();
        if (itemView != null) {
            // Closes the soft keyboard left open by the search field before the next dialog opens.
            ExtensionsKt.hideKeyboard(itemView);
        }

        // The avatar Uri is passed as text; for a contact without a photo this is the empty string
        // that ContactsDataSource parses into the Uri.
        getMainActivityInteractionListener().openDialogFragment(AddAccountFragment.Companion.newInstance(contact.getNumber(), contact.getDisplayName(), String.valueOf(contact.getAvatarPath())));
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        ExtensionsKt.setupShowAndStateChangeListener(dialog);
        return dialog;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the returned root is added to the container by the
        // fragment manager.
        _binding = FragmentContactsBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy; later getBinding calls fail until
        // onCreateView runs again.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindView must run first, because the presenter throws while its view reference is unset;
        // the presenter then calls prepareView on this fragment.
        getPresenter().bindView(this);
        getPresenter().onViewCreated();
    }

    @Override
    public void prepareView() {
        // Gives the close button a round background tinted gray.
        Drawable background = ExtensionsKt.tintDrawable(requireContext(), R.drawable.circle, R.color.gray50);
        View buttonCloseContacts = getBinding().buttonCloseContacts;
        buttonCloseContacts.setBackground(background);
        buttonCloseContacts.setOnClickListener(view -> dismiss());

        TextView sectionContactTextFieldFindContact = getBinding().edittextName;
        Intrinsics.checkNotNullExpressionValue(sectionContactTextFieldFindContact, "edittextName");
        // afterTextChanged passes the whole current text, so every edit restarts the search,
        // including clearing the field; an empty text makes ContactsDataSource query without a
        // filter.
        sectionContactTextFieldFindContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onSearchInput(String.valueOf(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Runs last, after the listeners are in place, and creates the adapter and the LiveData
        // that the list depends on.
        setupRecyclerView();
    }

    @Override
    public void showErrorView(ErrorKind errorKind) {
        Intrinsics.checkNotNullParameter(errorKind, "errorKind");
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Create a new instance of the Fragment (instantiated in the Factory Method pattern)
         */
        public final ContactsFragment newInstance() {
            return new ContactsFragment();
        }

        /**
         * ContactsDataSource looks these columns up by name; each column it reads must stay in
         * this array, or getColumnIndex returns -1 and reading fails.
         */
        private static final String[] CONTACTS_SUMMARY_PROJECTION = new String[]{
                CommonDataKinds.Phone._ID,
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.DISPLAY_NAME,
                CommonDataKinds.Phone.PHOTO_URI
        };

        public final String[] getCONTACTS_SUMMARY_PROJECTION() {
            return CONTACTS_SUMMARY_PROJECTION;
        }

    }

}
