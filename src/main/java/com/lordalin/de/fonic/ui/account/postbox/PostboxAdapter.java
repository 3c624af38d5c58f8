/*
 * Lists the postbox's PostEntity entries in a RecyclerView and calls a caller-supplied function
 * with the entity of a tapped row. Data arrives through submitData, which hands the list to an
 * AsyncListDiffer. The differ compares it with the current list on a background thread, using the
 * callback (same id, same hash code), and then sends the row changes to this adapter. getItemCount
 * and onBindViewHolder both read the differ's current list, so they match what the differ has
 * already applied. Each ViewHolder finds its two text views once and fills them on every bind.
 */
package com.lordalin.de.fonic.ui.account.postbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.postbox.PostEntity;
import com.lordalin.de.fonic.data.postbox.PostEntityKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapter that will display list items for the list containing [PostEntity]
 * @property onClickListener Function which will be triggered when specific item is clicked
 */
public final class PostboxAdapter extends RecyclerView.Adapter {

    private final Function1 onClickListener;
    /**
     * Must be declared before differList, because field initializers run in order and the differ
     * needs the callback when it is built.
     */
    private final DiffUtil.ItemCallback diffCallback = new PostboxAdapter$diffCallback$1();
    /**
     * Built with this adapter, so the differ sends its computed inserts, removals, moves and
     * changes straight to this adapter.
     */
    private final AsyncListDiffer differList = new AsyncListDiffer(this, diffCallback);

    /**
     * @param onClickListener: Function which will be triggered when specific item is clicked
     */
    public PostboxAdapter(Function1<PostEntity, kotlin.Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

        this.onClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        // Zero until the first submitData call, because the differ starts with an empty list.
        return differList.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) viewHolder, i);
    }

    public final void submitData(ArrayList<PostEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // The differ ignores a list that is the same object as its current one, so changed content
        // needs a new list instance to be shown.
        differList.submitList(list);
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Reads from the differ's current list, not the list last submitted, which may still be
        // under comparison.
        PostEntity entity = (PostEntity) differList.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(entity, "get(...)");
        // Every row gets the same click function; the row supplies its own entity when tapped.
        viewHolder.bind(entity,  onClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.postbox_item, viewGroup, false);
        // A row layout of R.layout.postbox_item must contain descTextView and dateTextView, or the
        // ViewHolder cast fails.
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    /**
     * ViewHolder used to display [entity]
     * @property view Item
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        private final TextView descTextView;
        private final TextView dateTextView;
        /**
         * Null until the first bind; getEntity throws instead of returning null.
         */
        public PostEntity entity;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;

            // The views are looked up once per holder and reused on every bind.
            View findViewById = view.findViewById(R.id.descTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.descTextView = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.dateTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.dateTextView = (TextView) findViewById2;
        }

        /**
         * @param item: Entity displayed on specific item
         */
        public final void bind(PostEntity item, Function1 clickListener) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");

            setEntity(item);
            // Replaced on every bind and captures this bind's item, so a recycled row reports the
            // entity it shows now.
            view.setOnClickListener(view -> clickListener.invoke(item));
            // The description and date texts come from the PostEntityKt helpers, not straight from
            // the entity's fields.
            this.descTextView.setText(PostEntityKt.getDescriptionText(item));
            this.dateTextView.setText(PostEntityKt.getDateText(item));
        }

        public final PostEntity getEntity() {
            PostEntity entity = this.entity;

            if (entity != null) {
                return entity;
            }
            // Reading the entity before bind does not return a value and goes to Intrinsics.throwUninitializedPropertyAccessException("entity").
            Intrinsics.throwUninitializedPropertyAccessException("entity");

            return null;
        }

        public final void setEntity(PostEntity entity) {
            // Rejects null, so once bind has run, entity stays non-null.
            Intrinsics.checkNotNullParameter(entity, "<set-?>");
            this.entity = entity;
        }
    }
}
