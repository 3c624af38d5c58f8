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

import g3.Intrinsics;

/**
 * Text field that shows a clear icon at the end while it has focus and holds text; tapping the
 * icon empties it.
 */
public final class ClearableEditText extends TextInputEditText implements View.OnTouchListener, View.OnFocusChangeListener {
    private Drawable clearTextIcon;
    private View.OnFocusChangeListener focusChangeListener;
    private View.OnTouchListener touchListener;

    public ClearableEditText(Context context) {
        super(context);
        Intrinsics.e(context, "context");
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.e(context, "context");
        Intrinsics.e(attrs, "attrs");
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.e(context, "context");
        Intrinsics.e(attrs, "attrs");
        init(context);
    }

    /**
     * The icon is tinted and given square bounds from its intrinsic height, so the compound
     * drawable has a fixed size.
     */
    private final void init(Context context) {
        this.clearTextIcon = ContextCompat.d(context, 2131230891);
        Intrinsics.b(this.clearTextIcon);
        DrawableCompat.n(this.clearTextIcon, ContextCompat.b(context, 2131099732));
        Drawable drawable = this.clearTextIcon;
        Intrinsics.b(drawable);
        Drawable drawable2 = this.clearTextIcon;
        Intrinsics.b(drawable2);
        int intrinsicHeight = drawable2.getIntrinsicHeight();
        Drawable drawable3 = this.clearTextIcon;
        Intrinsics.b(drawable3);
        drawable.setBounds(0, 0, intrinsicHeight, drawable3.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view registers itself through super, because the overrides below only store outside
        // listeners, which are then called after the icon handling.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits made without focus, such as text set in code, leave the icon as it is;
                // onFocusChange sets it when focus arrives.
                if (ClearableEditText.this.isFocused()) {
                    ClearableEditText.this.setClearIconVisible(!(s == null || s.length() == 0));
                }
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The end drawable is swapped while the start, top and bottom drawables are kept; the
     * drawable's visible flag is what onTouch reads.
     */
    private final void setClearIconVisible(boolean visible) {
        Drawable drawable = this.clearTextIcon;
        Intrinsics.b(drawable);
        drawable.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        Intrinsics.d(compoundDrawables, "getCompoundDrawables(...)");
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? this.clearTextIcon : null, compoundDrawables[3]);
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.e(view, "view");
        if (hasFocus) {
            boolean z = false;
            // With null text the icon state is left untouched.
            if (getText() != null) {
                CharSequence text = getText();
                Intrinsics.b(text);
                if (text.length() > 0) {
                    z = true;
                }
                setClearIconVisible(z);
            }
        } else {
            setClearIconVisible(false);
        }
        View.OnFocusChangeListener onFocusChangeListener = this.focusChangeListener;
        if (onFocusChangeListener != null) {
            Intrinsics.b(onFocusChangeListener);
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Touches inside the icon area are consumed without reaching the outside listener or normal
     * text handling.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.e(view, "view");
        Intrinsics.e(motionEvent, "motionEvent");
        int x = (int) motionEvent.getX();
        Drawable drawable = this.clearTextIcon;
        Intrinsics.b(drawable);
        // A tap on the visible clear icon clears the text
        if (drawable.isVisible()) {
            int iconEnd = getWidth() - getPaddingRight();
            Drawable drawable2 = this.clearTextIcon;
            Intrinsics.b(drawable2);
            // Hit area is the icon width measured in from the right padding, taken from the left
            // edge of the view.
            if (x > iconEnd - drawable2.getIntrinsicWidth()) {
                // Only on ACTION_UP (1) is the text cleared; earlier events of the same gesture
                // are just consumed.
                if (motionEvent.getAction() == 1) {
                    setText("");
                }
                return true;
            }
        }
        View.OnTouchListener onTouchListener = this.touchListener;
        if (onTouchListener != null) {
            Intrinsics.b(onTouchListener);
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
