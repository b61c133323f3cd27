/*
 * A text view that, while its loading flag is set, paints its text transparent and then draws a
 * filled rectangle over each laid-out line in the highlight color. The result is placeholder bars
 * shaped like the text. The private flag starts true and nothing in this final class changes it,
 * so every constructor takes the transparent branch. draw lets the superclass render first, then
 * overlays the bars.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public final class WidgetLoaderView extends AppCompatTextView {
    private boolean isEnableTextLoad = true;
    /**
     * Field initializers run after the superclass constructor returns, so this captures the text
     * color already applied from attributes, before the constructor body overrides it.
     */
    private Integer defaultTextColor = getCurrentTextColor();

    public WidgetLoaderView(@NonNull Context context) {
        super(context);
        if(isEnableTextLoad) {
            // A color of 0 is fully transparent ARGB, so the text stays laid out but is not
            // visible.
            setTextColor(0);
        } else if(defaultTextColor != null) {
            setTextColor(defaultTextColor);
        }
    }

    public WidgetLoaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if(isEnableTextLoad) {
            setTextColor(0);
        } else if(defaultTextColor != null) {
            setTextColor(defaultTextColor);
        }
    }

    public WidgetLoaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(isEnableTextLoad) {
            setTextColor(0);
        } else if(defaultTextColor != null) {
            setTextColor(defaultTextColor);
        }
    }

    private Canvas drawHighlights(@NonNull Canvas canvas) {
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        Rect rect = new Rect();
        int l = 0;

        Paint paint = new Paint();
        paint.setColor(getHighlightColor());

        for (l = 0; l < lineCount; ++l) {
            rect.top = getLayout().getLineTop(l);
            rect.left = (int) getLayout().getLineLeft(l);
            rect.right = (int) getLayout().getLineRight(l);
            rect.bottom = getLayout().getLineBottom(l)
                    - (l + 1 != lineCount ? (int) layout.getSpacingAdd() : 0);
            canvas.drawRect(rect, paint);
        }

        return canvas;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        if(isEnableTextLoad) {
            drawHighlights(canvas);
        }
    }
}
