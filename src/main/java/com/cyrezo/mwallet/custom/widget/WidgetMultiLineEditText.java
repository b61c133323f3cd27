/*
 * An EditText that edits the EditorInfo sent to the input method after the superclass has filled
 * it in, so a multi-line field can still offer an action key.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final public class WidgetMultiLineEditText extends EditText {
    public WidgetMultiLineEditText(@NonNull Context context) {
        super(context);
    }

    public WidgetMultiLineEditText(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetMultiLineEditText(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        // The connection is returned unchanged. Only outAttrs is edited, and the input method
        // reads it after this returns.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        int updatedType = outAttrs.imeOptions;

        if ((updatedType & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEND) {
            outAttrs.imeOptions = updatedType ^ (updatedType & EditorInfo.IME_MASK_ACTION);
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_SEND;
        }

        // TextView sets IME_FLAG_NO_ENTER_ACTION for multi-line input. Clearing that flag lets the
        // keyboard show the configured action, such as send, on its enter key instead of a plain
        // newline key.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions =
                    outAttrs.imeOptions & ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        return connection;
    }
}
