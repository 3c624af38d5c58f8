package com.lordalin.de.fonic.ui.account.postbox;

import androidx.recyclerview.widget.h_2;

import com.lordalin.de.fonic.data.postbox.PostEntity;

import g3.m_2;

/**
 * Basic comparison for display different values between entities
 */
public final class PostboxAdapter$diffCallback$1 extends h_2.d_2 {

    PostboxAdapter$diffCallback$1() {
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsTheSame((PostEntity) oldItem, (PostEntity) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((PostEntity) oldItem, (PostEntity) newItem);
    }

    public boolean areItemsTheSame(PostEntity oldItem, PostEntity newItem) {
        m_2.e(oldItem, "oldItem");
        m_2.e(newItem, "newItem");

        // Identity is the id, so an entry whose id stays the same is moved or updated in place,
        // not removed and added.
        return oldItem.getId() == newItem.getId();
    }

    public boolean areContentsTheSame(PostEntity oldItem, PostEntity newItem) {
        m_2.e(oldItem, "oldItem");
        m_2.e(newItem, "newItem");

        // Equal hashes count as unchanged content, so an edit that keeps the hash the same will
        // not rebind the row.
        return oldItem.hashCode() == newItem.hashCode();
    }
}
