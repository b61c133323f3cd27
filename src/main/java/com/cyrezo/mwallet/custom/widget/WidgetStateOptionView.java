/*
 * A ConstraintLayout option row with a title, a description and an illustration that switches
 * between an enabled look and a disabled look. The constructor reads both looks' colors and
 * drawables, plus the title and description text, from styled attributes into fields once.
 * setEnabledState and setDisabledState then only reassign text colors and the drawable. The row
 * starts disabled. setDisabledState removes the click listener and setEnabledState does not add
 * one, so a listener has to be attached after each enable. Only a constructor taking attributes
 * exists, as used when inflating from XML.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cyrezo.mwallet.R;

import app.wallet.core.Styleables;
import app.wallet.core.ViewIds;

import java.util.HashMap;

final public class WidgetStateOptionView extends ConstraintLayout {
    private HashMap<Integer, View> viewCache;
    /**
     * This is the fallback for both text colors when an attribute is not set.
     */
    private final int defaultColor;
    private final int enabledTextColor;
    private final int disabledTextColor;
    private final Drawable enabledDrawable;
    private final Drawable disabledDrawable;

    public WidgetStateOptionView(@NonNull Context context,@NonNull AttributeSet attrs) {
        super(context, attrs);

        // This must be resolved before the attributes are read, because both color lookups use it
        // as their default.
        defaultColor = ContextCompat.getColor(context, R.color.TCASH_COLOR_TEXT_MAIN);
        // View.inflate with this as root attaches the layout's views as children of this row.
        inflate(context, R.layout.holder_pin_reset_method, this);

        // The TypedArray is read for colors, drawables and both strings, and recycled only after
        // the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.WidgetStateOptionView);

        // Missing colors fall back to defaultColor.
        enabledTextColor = array.getColor(R.styleable.WidgetStateOptionView_optionEnabledTextColor, defaultColor);
        disabledTextColor = array.getColor(R.styleable.WidgetStateOptionView_optionDisabledTextColor, defaultColor);
        // getDrawable returns null for an unset attribute, and setImageDrawable(null) then leaves
        // the illustration empty in that state.
        enabledDrawable = array.getDrawable(R.styleable.WidgetStateOptionView_optionEnabledIllustration);
        disabledDrawable = array.getDrawable(R.styleable.WidgetStateOptionView_optionDisabledIllustration);

        TextView titleView = (AppCompatTextView) findCachedView(ViewIds.view_reset_method_title_textview);

        if(titleView != null) {
            // An unset optionTitle gives a null string, and setText shows empty text for it.
            titleView.setText(array.getString(R.styleable.WidgetStateOptionView_optionTitle));
        }

        TextView descView = (AppCompatTextView) findCachedView(ViewIds.view_reset_method_desc_textview);

        if(descView != null) {
            descView.setText(array.getString(R.styleable.WidgetStateOptionView_optionDesc));
        }

        // Applying the disabled look here keeps the initial state consistent with the colors and
        // drawable that were just read.
        setDisabledState();

        array.recycle();
    }

    public final void setDisabledState() {
        // A null listener removes any click handler, so a disabled row does not respond to clicks.
        setOnClickListener(null);
        TextView titleView = (AppCompatTextView) findCachedView(ViewIds.view_reset_method_title_textview);

        if(titleView != null) {
            titleView.setTextColor(disabledTextColor);
        }

        TextView descView = (AppCompatTextView) findCachedView(ViewIds.view_reset_method_desc_textview);

        if(descView != null) {
            descView.setTextColor(disabledTextColor);
        }

        AppCompatImageView illustrationView =
                (AppCompatImageView) findCachedView(ViewIds.view_reset_method_illustration_imageview);

        if(illustrationView != null) {
            illustrationView.setImageDrawable(disabledDrawable);
        }
    }

    public final void setEnabledState() {
        // Only colors and the drawable change here. Click handling is left to the caller.
        TextView titleView = (AppCompatTextView) findCachedView(ViewIds.view_reset_method_title_textview);

        if(titleView != null) {
            titleView.setTextColor(enabledTextColor);
        }

        TextView descView = (AppCompatTextView) findCachedView(ViewIds.view_reset_method_desc_textview);

        if(descView != null) {
            descView.setTextColor(enabledTextColor);
        }

        AppCompatImageView illustrationView =
                (AppCompatImageView) findCachedView(ViewIds.view_reset_method_illustration_imageview);

        if(illustrationView != null) {
            illustrationView.setImageDrawable(enabledDrawable);
        }
    }

    /**
     * Looks up a child view by id and caches the result.
     */
    public View findCachedView(int id) {
        // The cache map is created on first lookup. Ids whose lookup returns null are re-queried
        // on later calls, because a stored null cannot be told apart from a missing key.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
