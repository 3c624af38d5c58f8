package com.lordalin.de.fonic.ui.account.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.h_2;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.postbox.PostEntity;
import com.lordalin.de.fonic.data.postbox.PostEntityKt;

import f3.l_2;

import g3.m_2;

import java.util.ArrayList;

/**
 * Adapter that will display list items for the list containing [PostEntity]
 * @property onClickListener Function which will be triggered when specific item is clicked
 */
public final class PostboxAdapter extends RecyclerView.g_2 {

    private final l_2 onClickListener;
    /**
     * The differ needs this callback at construction, so the field order must stay as it is.
     */
    private final h_2.d_2 diffCallback = new PostboxAdapter$diffCallback$1();
    private final d_2 differList = new d_2(this, diffCallback);

    /**
     * @param onClickListener: Function which will be triggered when specific item is clicked
     */
    public PostboxAdapter(l_2 onClickListener) {
        m_2.e(onClickListener, "onClickListener");

        this.onClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        // Counts the differ's current list, not the list last passed to submitData, which may
        // still be diffing.
        return differList.a().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.D_2 viewHolder, int i) {
        onBindViewHolder((ViewHolder) viewHolder, i);
    }

    /**
     * Compares the list against the previous one in the background and posts only the changed
     * rows.
     */
    public final void submitData(ArrayList<PostEntity> list) {
        m_2.e(list, "list");

        // The differ keeps this reference, so mutating the same list after submitting it can make
        // the diff miss changes.
        differList.d(list);
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        m_2.e(viewHolder, "viewHolder");
        // Reads from the differ's list so positions match what the RecyclerView was last told.
        PostEntity entity = (PostEntity) differList.a().get(i);
        m_2.d(entity, "get(...)");
        viewHolder.bind(entity,  onClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        m_2.e(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(2131558571, viewGroup, false);
        // A row layout of 2131558571 must contain descTextView and dateTextView, or the ViewHolder
        // cast fails.
        m_2.b(view);
        return new ViewHolder(view);
    }

    /**
     * ViewHolder used to display [entity]
     * @property view Item
     */
    public static final class ViewHolder extends RecyclerView.D_2 {

        private final View view;
        private final TextView descTextView;
        private final TextView dateTextView;
        public PostEntity entity;

        public ViewHolder(View view) {
            super(view);
            m_2.e(view, "view");
            this.view = view;

            View findViewById = view.findViewById(R.id.descTextView);
            m_2.d(findViewById, "findViewById(...)");
            this.descTextView = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.dateTextView);
            m_2.d(findViewById2, "findViewById(...)");
            this.dateTextView = (TextView) findViewById2;
        }

        /**
         * @param item: Entity displayed on specific item
         */
        public final void bind(PostEntity item, l_2 clickListener) {
            m_2.e(item, "item");
            m_2.e(clickListener, "clickListener");

            setEntity(item);
            // The clicked entity is the one captured at bind time, so recycling a holder rebinds
            // both the click and the text.
            view.setOnClickListener(view -> clickListener.invoke(item));
            this.descTextView.setText(PostEntityKt.getDescriptionText(item));
            this.dateTextView.setText(PostEntityKt.getDateText(item));
        }

        public final PostEntity getEntity() {
            PostEntity entity = this.entity;

            if (entity != null) {
                return entity;
            }
            // Reading the entity before bind does not return a value and goes to m_2.r("entity").
            m_2.r("entity");

            return null;
        }

        public final void setEntity(PostEntity entity) {
            m_2.e(entity, "<set-?>");
            this.entity = entity;
        }
    }
}
