/*
 * Holds auto-scroll settings for a ViewPager: a flag that is off by default and an interval that
 * starts at 7000, each read and written through plain accessors.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Timer;

public class WidgetAutoScrollPager extends ViewPager {

    private boolean hasAutoScroll;
    private boolean pauseScroller;
    private Timer timer;
    private int position;
    /**
     * Default interval; setDuration replaces it with no range check.
     */
    private long duration = 7000;
    private HashMap _$_findViewCache;

    public WidgetAutoScrollPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public final long getDuration() {
        return this.duration;
    }

    public final boolean getHasAutoScroll() {
        return this.hasAutoScroll;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setHasAutoScroll(boolean hasAutoScroll) {
        this.hasAutoScroll = hasAutoScroll;
    }
}
