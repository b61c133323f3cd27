/*
 * Styles a Material TabLayout as a segment control. The constructor wraps the context in the
 * segment theme and reads colors, mode, gravity, ripple and text appearance from the TabLayout
 * attributes. It then removes the indicator and sets the segment background. The text appearance
 * is stored and applied to each tab's TextView once the view is attached, so only tabs that exist
 * at that point receive it.
 */
package module.libraries.widget.segment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute
import com.google.android.material.R as MaterialR

/**
 * This is a TabLayout to be used as a segment.
 * @see TabLayout
 */
class WidgetSegment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.la_widget_segment_style
) : TabLayout(
    ContextThemeWrapper(context, R.style.la_widget_segment),
    attrs,
    defStyleAttr,
) {

    /**
     * Set in init from tabTextAppearance and read in onAttachedToWindow.
     */
    @StyleRes
    private var textAppearance: Int? = null

    init {
        val attribute = getAttribute(
            attrs,
            MaterialR.styleable.TabLayout,
            defStyleAttr
        )
        // The OrThrow getters make these attributes required. If the style lacks one, construction
        // throws.
        val normalColor = attribute.getColorOrThrow(MaterialR.styleable.TabLayout_tabTextColor)
        val selectedColor = attribute.getColorOrThrow(MaterialR.styleable.TabLayout_tabSelectedTextColor)
        textAppearance = attribute.getResourceIdOrThrow(MaterialR.styleable.TabLayout_tabTextAppearance)
        // Mode and gravity are optional and fall back to fixed mode and fill gravity.
        tabMode = attribute.getInt(MaterialR.styleable.TabLayout_tabMode, TabLayout.MODE_FIXED)
        tabGravity = attribute.getInt(MaterialR.styleable.TabLayout_tabGravity, TabLayout.GRAVITY_FILL)
        tabRippleColor = attribute.getColorStateListOrThrow(MaterialR.styleable.TabLayout_tabRippleColor)
        // A null drawable removes the underline, so selection shows only through the text colors
        // and the background.
        setSelectedTabIndicator(null)
        setTabTextColors(normalColor, selectedColor)
        attribute.recycle()
        background = ContextCompat.getDrawable(context, R.drawable.sp_widget_segment_background)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Takes the first TextView child of each tab view. Tabs with no such child, or a null tab
        // or view, are skipped.
        for (i in 0 until tabCount) {
            getTabAt(i)?.view?.children?.firstOrNull { it is TextView }
                ?.let { setTextAppearance(it) }
        }
    }

    private fun setTextAppearance(textView: View) {
        require(textView is TextView)
        textAppearance?.let { appearance ->
            TextViewCompat.setTextAppearance(textView, appearance)
        }
    }
}
