/*
 * Inflates a layout with a text view and a progress bar into this FrameLayout, and exposes the
 * text and its colors as getter and setter pairs. Setting the text hides the progress bar with
 * GONE, so the spinner shows only until the first setText. Nothing shown makes it visible again.
 * Child views are looked up once through findCachedView and then served from a map.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrezo.mwallet.R;

import app.wallet.core.ViewIds;

import java.util.HashMap;

public final class WidgetLoadingTextCircle extends FrameLayout {
    private HashMap<Integer, View> viewCache;

    public WidgetLoadingTextCircle(@NonNull Context context) {
        super(context);
        initView();
    }

    public WidgetLoadingTextCircle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WidgetLoadingTextCircle(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_loading_circle, this, true);
    }

    /**
     * Looks up a child view by id and caches the result.
     */
    public View findCachedView(int id) {
        // The map is built lazily on first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is stored but looks the same as an absent key, so a missing id
        // is queried again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @NonNull public final CharSequence getText() {
        // The inflated layout must contain an AppCompatTextView with this id, because the result
        // is used without a null check.
        AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.textview);
        return textView.getText();
    }

    @NonNull public final ColorStateList getTextColors() {
        AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.textview);
        return textView.getTextColors();
    }

    public final void setText(@NonNull CharSequence value) {
        AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.textview);
        textView.setText(value);
        ProgressBar loader = (ProgressBar) findCachedView(ViewIds.progressBar);
        // Setting any text, even empty text, ends the loading state by removing the progress bar
        // from the layout.
        loader.setVisibility(View.GONE);
    }

    public final void setTextColors(@NonNull ColorStateList value) {
        AppCompatTextView textView = (AppCompatTextView) findCachedView(ViewIds.textview);
        // A ColorStateList lets the text color follow view states. getTextColors returns the list
        // set here.
        textView.setTextColor(value);
    }
}
