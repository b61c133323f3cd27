/*
 * Replaces the toolbar's built-in title with its own bold, single-line TextView and keeps that
 * view centred on the screen width. Construction measures the screen once, builds the view from
 * any title the base constructor already set, clears the base title and adds the view. Each layout
 * pass shifts the view horizontally to the screen centre. Both setTitle overloads write into the
 * view and request layout, so the shift is recomputed for the new text width.
 */
package com.cyrezo.mwallet.custom.widget

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Display
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyrezo.mwallet.R

class WidgetCenterToolbar: Toolbar {

    private var titleTextView: TextView? = null
    /**
     * This is cached once at construction; onLayout centres against this value, not against the
     * toolbar's own width.
     */
    private var screenWidth: Int = 0
    private var centerTitle = true

    constructor(context: Context) : super(context) {
        initTitleView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initTitleView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initTitleView()
    }

    private fun getScreenSize(): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    private fun initTitleView(){
        screenWidth = getScreenSize().x
        titleTextView = TextView(context).apply {
            // Inside apply, title resolves to this class's getTitle. titleTextView is still null
            // here, so it returns the title the base constructor read from attributes.
            this.text = title
            this.setTextSize(16F)
            this.maxEms = 25
            this.ellipsize = TextUtils.TruncateAt.END
            this.typeface = ResourcesCompat.getFont(context, R.font.tcash_bold)
            this.setSingleLine()
            this.setTextColor(ContextCompat.getColor(context, R.color.TCASH_COLOR_TEXT_NAVIGATION))
            this.isAllCaps = false
        }
        // This clears the base title so only the custom view shows text.
        super.setTitle(null)
        addView(titleTextView)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if(centerTitle) {
            val positions = IntArray(2)
            titleTextView?.getLocationOnScreen(positions)

            // The view moves by the gap between its centre and the screen centre. With screenWidth
            // 1080, left edge 200 and width 300, the shift is -200 + 540 - 150 = 190, so the edge
            // lands at 390 and the centre at 540. The next pass reads 390 and adds 0.
            titleTextView?.let {titleTv ->
                titleTv.translationX = titleTv.translationX + (-positions[0] + (screenWidth / 2) - (titleTv.width / 2))
            }

        }
    }

    override fun setTitle(resId: Int) {
        titleTextView?.setText(resId)
        requestLayout()
    }

    /**
     * An empty custom text falls back to the base title.
     */
    override fun getTitle(): CharSequence? = titleTextView?.text?.takeIf { it.isNotEmpty() } ?: super.getTitle()

    override fun setTitle(title: CharSequence?) {
        title?.let {
            // The base constructor can call this before titleTextView is assigned, so the title
            // then goes to the base toolbar, where initTitleView picks it up. A null title changes
            // nothing but still requests layout.
            if (titleTextView == null) super.setTitle(it) else titleTextView?.text = it
        }
        requestLayout()
    }
}
