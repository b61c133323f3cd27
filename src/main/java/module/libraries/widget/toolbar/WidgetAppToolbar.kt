/*
 * Sets the app bar's background from a boolean `isTransparent` flag. The flag starts false and is
 * read from the `widget_appbar_attributes` styleable only when XML attributes are given.
 * `showBackGround` changes it later. Every change goes through `setBackground`, which also removes
 * the outline provider.
 */
package module.libraries.widget.toolbar

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.AppBarLayout

import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute

/******
 *
 * Class Name : [WidgetAppToolbar]
 * Purpose Of Application : App bar Toolbar
 *
 *
 *
 *****/
class WidgetAppToolbar : AppBarLayout {
    private var isTransparent = false

    constructor(context: Context) : super(context) {
        initializeAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeAttributes(attrs, defStyleAttr)
    }

    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            this.getAttribute(
                attrs = attrs,
                attributes = R.styleable.widget_appbar_attributes,
                defStyleAttr = defStyleAttr
            ).apply {
                isTransparent =
                    getBoolean(R.styleable.widget_appbar_attributes_isTransparent, false)
                recycle()
            }
        }
        setBackground()
    }

    /**
     * The flag is the inverse of the argument. For example, `showBackGround(false)` makes the bar
     * transparent, and `showBackGround(true)` puts the drawable back.
     */
    fun showBackGround(isShowDivider: Boolean) {
        isTransparent = !isShowDivider
        setBackground()
    }

    private fun setBackground() {
        // Resource id 0 clears the background. Setting the outline provider to null means the view
        // has no outline to cast an elevation shadow from.
        setBackgroundResource(if (isTransparent) 0 else R.drawable.sp_widget_appbar_background)
        outlineProvider = null
    }
}
