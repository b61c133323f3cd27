/*
 * A ConstraintLayout that inflates an info-box layout into itself and fills in its title,
 * description, illustration, action icon and background. Every constructor runs
 * initializeAttributes, which reads styled attributes when they are present. It then pushes the
 * current values through the public setters, so a box built from code shows the field defaults.
 * The same setters let callers change the content later, and a click listener on the whole view
 * serves as the action.
 */
package module.libraries.widget.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsActionBinding
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.getAttribute

class WidgetActionBox : ConstraintLayout {

    /**
     * Inflates and attaches the layout to this view on first access, which happens inside
     * initializeAttributes during construction.
     */
    private val viewBinding: ViewComponentsActionBinding by lazy {
        ViewComponentsActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var description: String? = DEFAULT_INFO_DESC
    private var title: String? = DEFAULT_INFO_TITLE
    private var illustration: Int? = null
    private var actionIcon: Int? = null
    private var actionType: ActionType = ActionType.ActionDefault

    companion object {
        const val DEFAULT_INFO_TITLE = ""
        const val DEFAULT_INFO_DESC = ""
    }

    constructor(context: Context) : super(context) {
        initializeAttributes(attrs = null, defStyleAttr = 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeAttributes(attrs, defStyleAttr = 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeAttributes(attrs, defStyleAttr)
    }

    private fun initializeAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val widgetAttributes = getAttribute(
                attrs,
                R.styleable.widget_action_attributes,
                defStyleAttr
            )

            // getString returns null when the attribute is absent, replacing the empty-string
            // default.
            description =
                widgetAttributes.getString(R.styleable.widget_action_attributes_actionDesc)
            title = widgetAttributes.getString(R.styleable.widget_action_attributes_actionTitle)
            // A missing attribute yields 0, not null, so setIconInfo still runs and is passed 0.
            illustration =
                widgetAttributes
                    .getResourceId(
                        R.styleable.widget_action_attributes_actionIllustration,
                        0
                    )
            actionIcon =
                widgetAttributes.getResourceId(
                    R.styleable.widget_action_attributes_actionIcon,
                    0
                )

            // A missing attribute defaults to index 0, ActionDefault. A value outside 0 to 3 makes
            // getType throw while the view is being inflated.
            actionType =
                ActionType.getType(
                    widgetAttributes.getInt(
                        R.styleable.widget_action_attributes_actionType,
                        0
                    )
                )

            // The TypedArray is recycled only after every value has been read from it.
            widgetAttributes.recycle()
        }

        // Runs whether or not attributes were given, applying either the parsed values or the
        // field defaults.
        setIconInfo(illustration)
        setDescInfo(description)
        setTitleInfo(title)
        setActionIcon(actionIcon)
        setBackgroundInfo(actionType.background)
    }

    fun setBackgroundInfo(background: Int?) {
        // Null leaves the current background unchanged; the icon setters skip null the same way.
        if (background != null) {
            viewBinding.containerInfo.setBackgroundResource(background)
        }
    }

    fun setIconInfo(icon: Int?) {
        if (icon != null) {
            viewBinding.illustrationIcon.setImageResource(icon)
        }
    }

    fun setDescInfo(textValue: String?) {
        // Unlike the image setters, this passes null straight to the TextView, which clears the
        // text.
        viewBinding.descInfo.text = textValue
    }

    fun setActionListener(func: () -> Any?) {
        // Replaces any earlier click listener on the view, and the value returned by func is
        // ignored.
        setOnClickListener {
            func()
        }
    }

    fun setTitleInfo(title: String?) {
        viewBinding.titleInfo.showOrHide(title)
    }

    fun setActionIcon(icon: Int?) {
        if (icon != null) {
            viewBinding.actionIcon.setImageResource(icon)
        }
    }
}
