package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of the info banners. It inflates the subclass's layout, paints the subclass's background,
 * then lets the subclass hand over its text view, which gets the subclass's icon before the text
 * (0 for none).
 */
public abstract class ComponentInfoBase extends FrameLayout {

    public ComponentInfoBase(Context context) {
        super(context);
        initView();
    }

    public ComponentInfoBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ComponentInfoBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract void setupViews();

    protected abstract Integer getLayoutId();

    protected abstract int getBackgroundRes();

    protected abstract int getIconRes();

    protected final void setComponentInfo(AppCompatTextView componentInfo) {
        if (componentInfo != null) {
            componentInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(getIconRes(), 0, 0, 0);
        }
    }

    private void initView() {
        Integer layoutId = getLayoutId();
        if (layoutId != null) {
            inflate(getContext(), layoutId, this);
        }
        setBackgroundResource(getBackgroundRes());
        setupViews();
    }
}
