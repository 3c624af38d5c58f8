/*
 * Text field that shows a tinted erase icon in the right-hand compound drawable slot while it has
 * focus and contains text; a finished tap on the icon clears the text. The view registers itself
 * as its own touch and focus listener. Its overridden setters therefore only store the caller's
 * listeners, which are invoked after the view's own handling. A text watcher keeps the icon in
 * step with typing, but only while the field is focused.
 */
package com.lordalin.de.fonic.ui.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.lordalin.de.fonic.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClearableEditText extends TextInputEditText implements View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Visibility flag of this drawable is the single record of whether the icon is shown; onTouch
     * reads it to decide whether taps hit the icon.
     */
    private Drawable clearTextIcon;
    /**
     * Listener supplied from outside; it is called after this view has updated the icon.
     */
    private View.OnFocusChangeListener focusChangeListener;
    /**
     * Listener supplied from outside; it only sees touches that land outside the visible icon.
     */
    private View.OnTouchListener touchListener;

    public ClearableEditText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        init(context);
    }

    /**
     * Called from every constructor, so every instance gets the icon, the listeners and the text
     * watcher.
     */
    private final void init(Context context) {
        this.clearTextIcon = ContextCompat.getDrawable(context, R.drawable.erase_input);
        Intrinsics.checkNotNull(this.clearTextIcon);
        DrawableCompat.setTint(this.clearTextIcon, ContextCompat.getColor(context, R.color.default_text_color));
        Drawable drawable = this.clearTextIcon;
        Intrinsics.checkNotNull(drawable);
        Drawable drawable2 = this.clearTextIcon;
        Intrinsics.checkNotNull(drawable2);
        int intrinsicHeight = drawable2.getIntrinsicHeight();
        Drawable drawable3 = this.clearTextIcon;
        Intrinsics.checkNotNull(drawable3);
        // setCompoundDrawables uses the bounds already set on a drawable, so they must be set
        // before the icon is shown; both sides use the intrinsic height, which gives a square.
        drawable.setBounds(0, 0, intrinsicHeight, drawable3.getIntrinsicHeight());
        // The icon starts hidden, because the field has no focus yet.
        setClearIconVisible(false);
        // super is needed here because this class's own setters only store external listeners and
        // would never register this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while unfocused, for example programmatically, leaves the icon hidden.
                if (ClearableEditText.this.isFocused()) {
                    ClearableEditText.this.setClearIconVisible(!(s == null || s.length() == 0));
                }
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private final void setClearIconVisible(boolean visible) {
        Drawable drawable = this.clearTextIcon;
        Intrinsics.checkNotNull(drawable);
        // The icon's own visibility must be updated as well, because onTouch checks it rather than
        // the compound drawables.
        drawable.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawables(...)");
        // Only the right slot (index 2) changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? this.clearTextIcon : null, compoundDrawables[3]);
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (hasFocus) {
            boolean z = false;
            // If getText() returns null, gaining focus leaves the icon as it was.
            if (getText() != null) {
                CharSequence text = getText();
                Intrinsics.checkNotNull(text);
                if (text.length() > 0) {
                    z = true;
                }
                setClearIconVisible(z);
            }
        } else {
            setClearIconVisible(false);
        }
        // Forwarding happens last, so the external listener always sees the icon already updated.
        View.OnFocusChangeListener onFocusChangeListener = this.focusChangeListener;
        if (onFocusChangeListener != null) {
            Intrinsics.checkNotNull(onFocusChangeListener);
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        int x = (int) motionEvent.getX();
        Drawable drawable = this.clearTextIcon;
        Intrinsics.checkNotNull(drawable);
        // A tap on the visible clear icon clears the text
        if (drawable.isVisible()) {
            // The hit area runs from the right padding edge back by the icon's width; with width
            // 500, right padding 20 and icon width 48, taps with x above 432 hit the icon.
            int iconEnd = getWidth() - getPaddingRight();
            Drawable drawable2 = this.clearTextIcon;
            Intrinsics.checkNotNull(drawable2);
            if (x > iconEnd - drawable2.getIntrinsicWidth()) {
                // Action 1 is MotionEvent.ACTION_UP, so the text is cleared only when the finger
                // lifts, not on press or move.
                if (motionEvent.getAction() == 1) {
                    setText("");
                }
                // Every event inside the icon area is consumed, so the external touch listener
                // never receives it.
                return true;
            }
        }
        View.OnTouchListener onTouchListener = this.touchListener;
        if (onTouchListener != null) {
            Intrinsics.checkNotNull(onTouchListener);
            if (onTouchListener.onTouch(view, motionEvent)) {
                return true;
            }
        }
        return false;
    }

    @Override // android.view.View
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    @Override // android.view.View
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }
}
