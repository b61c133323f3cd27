package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import java.util.HashMap;

/**
 * Every constructor wraps the context in la_widget_toggle and passes the same style as the third
 * argument.
 */
public final class WidgetCustomToggle extends com.google.android.material.switchmaterial.SwitchMaterial {
    private HashMap _$_findViewCache;

    public WidgetCustomToggle(Context context) {
        super(new ContextThemeWrapper(context, com.cyrezo.mwallet.R.style.la_widget_toggle), (AttributeSet) null, com.cyrezo.mwallet.R.style.la_widget_toggle);
    }

    public WidgetCustomToggle(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, com.cyrezo.mwallet.R.style.la_widget_toggle), attrs, com.cyrezo.mwallet.R.style.la_widget_toggle);
    }

    public WidgetCustomToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is ignored here; la_widget_toggle is always used.
        super(new ContextThemeWrapper(context, com.cyrezo.mwallet.R.style.la_widget_toggle), attrs, com.cyrezo.mwallet.R.style.la_widget_toggle);
    }
}
