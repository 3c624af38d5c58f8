/*
 * Shows the LoginItem entries of the logout dialog in a RecyclerView, one row per item, and passes
 * a tapped row's item to the LoginItemClickListener. The adapter keeps the list reference it was
 * given and reads it on every call, so the count and positions always follow that list.
 * onCreateViewHolder inflates a LogoutDialogItemBinding row and gives it the shared listener.
 * onBindViewHolder looks up the item by position, and the holder's bind sets the label and the
 * click handler.
 */
package com.lordalin.de.fonic.ui.account.multiuser.logoutdialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.databinding.LogoutDialogItemBinding;
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * List items for the list [LoginItem]
 */
public final class LogoutAdapter extends RecyclerView.Adapter {

    private final ArrayList<LoginItem> items;
    private final LoginItemClickListener ocl;

    public LogoutAdapter(ArrayList<LoginItem> items, LoginItemClickListener ocl) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(ocl, "ocl");

        this.items = items;
        this.ocl = ocl;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The framework calls the untyped overload; the cast holds because onCreateViewHolder only
        // ever creates LoginViewHolder.
        onBindViewHolder((LoginViewHolder) holder, position);
    }

    public void onBindViewHolder(LoginViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes positions from 0 to getItemCount() - 1, and getItemCount is
        // items.size(), so the lookup stays in range while the list is unchanged.
        LoginItem loginItem = items.get(position);
        Intrinsics.checkNotNullExpressionValue(loginItem, "get(...)");
        holder.bind(loginItem);
    }

    @Override
    public LoginViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LogoutDialogItemBinding binding = LogoutDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LoginViewHolder(binding, ocl);
    }

    public static final class LoginViewHolder extends RecyclerView.ViewHolder {

        private final LogoutDialogItemBinding binding;
        /**
         * Null until the first bind; getItem throws on a null value instead of returning it.
         */
        public LoginItem item;
        private LoginItemClickListener ocl;

        public LoginViewHolder(LogoutDialogItemBinding binding, LoginItemClickListener ocl) {
            super(binding.getRoot());

            // super(binding.getRoot()) must run first, so a null binding fails there before this
            // check is reached.
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(ocl, "ocl");

            this.binding = binding;
            this.ocl = ocl;
        }

        public final void bind(LoginItem loginItem) {
            Intrinsics.checkNotNullParameter(loginItem, "loginItem");
            setItem(loginItem);

            // The label prefers the name. When the name is null or empty, for example "", the
            // msisdn is shown instead.
            CharSequence text = getItem().getName();

            if (text == null || text.length() == 0) {
                text = getItem().getMsisdn();
            }
            // The chosen text fills the placeholder of the dialog_logout_item_text format string.
            String string = itemView.getResources().getString(R.string.dialog_logout_item_text, text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            binding.logoutDialogItemText.setText(string);
            // The listener is replaced on every bind and captures this bind's loginItem, so a
            // recycled holder reports the item it shows now, not an earlier one.
            binding.getRoot().setOnClickListener(view -> LoginViewHolder.this.ocl.onLoginItemClicked(loginItem));
        }

        public final LogoutDialogItemBinding getBinding() {
            return binding;
        }

        /**
         * Reading the item before the first bind does not return a value and goes to
         * Intrinsics.throwUninitializedPropertyAccessException("item").
         */
        public final LoginItem getItem() {
            LoginItem loginItem = item;
            if (loginItem != null) {
                return loginItem;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            return null;
        }

        public final void setItem(LoginItem loginItem) {
            Intrinsics.checkNotNullParameter(loginItem, "<set-?>");
            item = loginItem;
        }
    }
}
