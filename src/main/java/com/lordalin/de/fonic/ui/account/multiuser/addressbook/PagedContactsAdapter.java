/*
 * Binds paged Contact items to list rows showing name, number and photo, and reports a tapped
 * row's contact to the ContactsItemClickListener given at construction. The caller's DiffUtil
 * callback decides how submitted lists are compared. Each holder resets its click listener and
 * image every time it is reused for another position.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.databinding.ContactItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter for the paged list of contacts
 */
public final class PagedContactsAdapter extends PagedListAdapter<Contact, PagedContactsAdapter.ContactsViewHolder> {

    private final ContactsItemClickListener clickListener;
    public View view;

    public PagedContactsAdapter(ContactsItemClickListener clickListener, DiffUtil.ItemCallback diffUtil) {
        super(diffUtil);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(diffUtil, "diffCallback");
        this.clickListener = clickListener;
    }

    /**
     * Throws UninitializedPropertyAccessException if setView has not been called before.
     */
    public final View getView$app_fonicProductionRelease() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }

    public final void setView$app_fonicProductionRelease(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder contactsViewHolder, int position) {
        Intrinsics.checkNotNullParameter(contactsViewHolder, "holder");
        // getItem can return null for a position without loaded data; bind then leaves the row as
        // it was.
        contactsViewHolder.bind(getItem(position));
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ContactItemBinding inflate = ContactItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View root = inflate.getRoot();
        // Tapping the row root only clears its background to transparent (color 0); the contact is
        // reported by the container listener set in bind.
        root.setOnClickListener(view -> view.setBackgroundColor(0));
        return new ContactsViewHolder(inflate, clickListener);
    }

    public static final class ContactsViewHolder extends RecyclerView.ViewHolder {

        private final ContactItemBinding binding;
        private final ContactsItemClickListener contactItemClickListener;

        public ContactsViewHolder(ContactItemBinding binding, ContactsItemClickListener contactItemClickListener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(contactItemClickListener, "contactItemClickListener");
            this.binding = binding;
            this.contactItemClickListener = contactItemClickListener;
        }

        public final void bind(Contact contact) {
            if (contact != null) {
                binding.contactItemName.setText(contact.getDisplayName());
                binding.contactItemMsisdn.setText(contact.getNumber());
                // Set on every bind so a reused holder reports its current contact, not the one it
                // showed before.
                binding.contactContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        contactItemClickListener.onContactsItemClick(contact);
                    }
                });

                // For a contact without a photo, ContactsDataSource stores Uri.parse of an empty
                // string; its text has length 0, so the else branch shows the default image.
                if (String.valueOf(contact.getAvatarPath()).length() > 0) {
                    // The default account image shows while loading and if loading fails;
                    // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
                    Glide.with(binding.getRoot().getContext())
                            .load(contact.getAvatarPath())
                            .error(R.drawable.account_default)
                            .placeholder(R.drawable.account_default)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(binding.contactProfileImage);
                } else {
                    // Setting the image here keeps a reused row from showing the previous
                    // contact's photo.
                    binding.contactProfileImage.setImageResource(R.drawable.account_default);
                }
            }
        }

        public final ContactItemBinding getBinding() {
            return binding;
        }
    }

}
