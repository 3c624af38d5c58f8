/*
 * Tells PostboxAdapter's AsyncListDiffer which PostEntity entries are the same row and whether a
 * row's content changed and must be rebound.
 */
package com.lordalin.de.fonic.ui.account.postbox;

import androidx.recyclerview.widget.DiffUtil;

import com.lordalin.de.fonic.data.postbox.PostEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Basic comparison for display different values between entities
 */
public final class PostboxAdapter$diffCallback$1 extends DiffUtil.ItemCallback {

    PostboxAdapter$diffCallback$1() {
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The Object overloads only cast and delegate. The differ's list holds PostEntity values
        // only.
        return areContentsTheSame((PostEntity) oldItem, (PostEntity) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((PostEntity) oldItem, (PostEntity) newItem);
    }

    public boolean areItemsTheSame(PostEntity oldItem, PostEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Entries with matching ids are the same row, so an entry whose other fields change keeps
        // its place and is only rebound, not removed and re-added.
        return oldItem.getId() == newItem.getId();
    }

    public boolean areContentsTheSame(PostEntity oldItem, PostEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Equal hash codes count as unchanged content and the row is not rebound. Different hash
        // codes trigger a rebind.
        return oldItem.hashCode() == newItem.hashCode();
    }
}
