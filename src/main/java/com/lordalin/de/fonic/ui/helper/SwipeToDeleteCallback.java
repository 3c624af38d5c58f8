/*
 * Swipe-to-delete behaviour for a RecyclerView: rows can be swiped only to the left and cannot be
 * dragged. While a row is being swiped, the area it reveals is painted in a delete colour with a
 * delete icon on the right, centred vertically. The row of the active login in a LoginAdapter list
 * cannot be swiped at all. Subclasses decide what a completed swipe does.
 */
package com.lordalin.de.fonic.ui.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * One drawable is reused for every row; its colour and bounds are reset on each draw.
     */
    private final ColorDrawable background;
    private final int backgroundColor;
    private final Drawable deleteIcon;
    /**
     * Icon size is read once in the constructor and reused for every layout calculation in
     * onChildDraw.
     */
    private final int intrinsicHeight;
    private final int intrinsicWidth;

    public SwipeToDeleteCallback(Context context) {
        // No drag directions; 4 is ItemTouchHelper.LEFT, the only swipe direction allowed.
        super(0, 4);
        Intrinsics.checkNotNullParameter(context, "context");
        this.deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_white_36dp);
        Drawable drawable = this.deleteIcon;
        // A missing icon resource makes construction throw here instead of failing later while
        // drawing.
        Intrinsics.checkNotNull(drawable);
        this.intrinsicWidth = drawable.getIntrinsicWidth();
        Drawable drawable2 = this.deleteIcon;
        Intrinsics.checkNotNull(drawable2);
        this.intrinsicHeight = drawable2.getIntrinsicHeight();
        this.background = new ColorDrawable();
        this.backgroundColor = ContextCompat.getColor(context, R.color.delete_background);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The active login cannot be swiped away
        if ((viewHolder instanceof LoginAdapter.LoginViewHolder) && ((LoginAdapter.LoginViewHolder) viewHolder).getItem().isActive()) {
            // Returning no movement flags disables both swipe and drag for the active login's row.
            return 0;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The superclass moves the row by dX first; the background and icon are then drawn onto
        // the same canvas.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Float.equals treats -0.0f as different from 0.0f, so only a positive zero counts as a
        // row at rest.
        boolean isCanceled = Float.valueOf(dX).equals(Float.valueOf(0.0f));
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // At rest, both drawables are shrunk to empty bounds before drawing, so nothing from an
        // earlier frame remains visible.
        if (isCanceled) {
            Drawable drawable = this.deleteIcon;
            if (drawable != null) {
                drawable.setBounds(0, 0, 0, 0);
            }
            this.background.setBounds(0, 0, 0, 0);
            Drawable drawable1 = this.deleteIcon;
            if (drawable1 != null) {
                drawable1.draw(c);
            }
            this.background.draw(c);
            return;
        }
        // Item height drives both the icon's vertical centring and its right margin.
        int itemHeight = itemView.getBottom() - itemView.getTop();
        this.background.setColor(this.backgroundColor);
        // dX is negative during a left swipe; with right edge 1080 and dX of -300, the background
        // covers x from 780 to 1080.
        this.background.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        this.background.draw(c);
        // Center the icon vertically and keep the same margin to the right edge
        int top = itemView.getTop();
        // With item height 200 and icon height 96, the margin is 52, and the icon spans x 932 to
        // 1028 for right edge 1080; it stays there however far the row has moved.
        int iconTop = top + ((itemHeight - this.intrinsicHeight) / 2);
        int iconMargin = (itemHeight - this.intrinsicHeight) / 2;
        int iconLeft = itemView.getRight() - iconMargin - this.intrinsicWidth;
        int iconRight = itemView.getRight() - iconMargin;
        int iconBottom = this.intrinsicHeight + iconTop;
        Drawable drawable2 = this.deleteIcon;
        Intrinsics.checkNotNull(drawable2);
        drawable2.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        this.deleteIcon.draw(c);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Drag is disabled in getMovementFlags, and returning false means no row is ever moved.
        return false;
    }
}
