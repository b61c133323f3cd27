/*
 * Inflates a tooltip layout as children of this ConstraintLayout and turns it into a single-line
 * notice. setInfo puts the given text on the header line in the default typeface and shows it,
 * then hides the detail and info lines. Child views are reached through findCachedView, which
 * keeps each id's lookup result in a map so that repeated calls skip findViewById.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrezo.mwallet.R;

import app.wallet.core.ViewIds;
import app.wallet.core.util.extension.ViewUtils;

import java.util.HashMap;

public final class WidgetInfoBox extends ConstraintLayout {
    private HashMap<Integer, View> viewCache;

    public WidgetInfoBox(@NonNull Context context) {
        super(context);
        initView();
    }

    public WidgetInfoBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WidgetInfoBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this. Passing attachToRoot true adds the inflated views directly as
     * children of this view.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_component_tooltip, this, true);
    }

    /**
     * Looks up a child view by id and caches the result.
     */
    public View findCachedView(int id) {
        // The map is created on first lookup, not in a constructor.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is stored, but get also returns null for it, so an id with no view is
        // looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void setInfo(@NonNull String info) {
        AppCompatTextView headerView = (AppCompatTextView) findCachedView(ViewIds.label_header_line_textview);

        // Each null check lets the layout lack this line without a NullPointerException. The
        // single reference is tested once for each of the three updates.
        if (headerView != null) {
            headerView.setTypeface(Typeface.DEFAULT);
        }

        if (headerView != null) {
            headerView.setText(info);
        }

        if (headerView != null) {
            ViewUtils.show(headerView);
        }

        // The detail and info lines are hidden after the header is set, so only the header text
        // remains visible.
        AppCompatTextView detailView = (AppCompatTextView) findCachedView(ViewIds.label_detail_line_textview);

        if (detailView != null) {
            ViewUtils.hide(detailView);
        }

        AppCompatTextView infoView = (AppCompatTextView) findCachedView(ViewIds.label_info_textview);

        if (infoView != null) {
            ViewUtils.hide(infoView);
        }
    }
}
