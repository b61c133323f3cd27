package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import java.util.HashMap;

/**
 * Every constructor wraps the context in la_widget_toggle and passes the switchStyle theme attribute
 * as the third argument.
 */
public final class WidgetCustomToggle extends com.google.android.material.switchmaterial.SwitchMaterial {
    private HashMap _$_findViewCache;

    public WidgetCustomToggle(Context context) {
        super(new ContextThemeWrapper(context, com.cyrezo.mwallet.R.style.la_widget_toggle), null, com.google.android.material.R.attr.switchStyle);
    }

    public WidgetCustomToggle(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, com.cyrezo.mwallet.R.style.la_widget_toggle), attrs, com.google.android.material.R.attr.switchStyle);
    }

    public WidgetCustomToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is ignored here; the la_widget_toggle theme and switchStyle attribute are always used.
        super(new ContextThemeWrapper(context, com.cyrezo.mwallet.R.style.la_widget_toggle), attrs, com.google.android.material.R.attr.switchStyle);
    }
}
