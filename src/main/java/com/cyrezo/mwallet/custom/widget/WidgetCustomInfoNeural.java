/*
 * Supplies ComponentInfoBase with a neutral-styled information box: the view_component_information
 * layout, the sp_widget_info_neutral background and an icon resource of 0. In setupViews it hands
 * the desc_info text view over as the component's info text.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.wallet.core.ViewIds;

import java.util.HashMap;

public final class WidgetCustomInfoNeural extends ComponentInfoBase {
    private HashMap viewCache;

    @Override
    protected void setupViews() {
        this.setComponentInfo((AppCompatTextView) this.findCachedView(ViewIds.desc_info));
    }

    @Override
    protected Integer getLayoutId() {
        return Integer.valueOf(com.cyrezo.mwallet.R.layout.view_component_information);
    }

    @Override
    protected int getBackgroundRes() {
        return com.cyrezo.mwallet.R.drawable.sp_widget_info_neutral;
    }

    @Override
    protected int getIconRes() {
        // 0 is not a valid resource ID.
        return 0;
    }

    /**
     * Looks views up by ID once and keeps them in a lazily created map. A lookup that found
     * nothing is stored as null and searched again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public WidgetCustomInfoNeural(Context context) {
        super(context);
    }

    public WidgetCustomInfoNeural(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetCustomInfoNeural(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
