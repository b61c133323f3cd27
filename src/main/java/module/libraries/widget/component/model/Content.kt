package module.libraries.widget.component.model

import android.content.Context
import android.graphics.ColorFilter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

/**
 * Represents the main content of an item which is used to display the body of the content.
 */
public sealed class Content {
    /**
     * Null unless a subclass sets it. ContentBase and its subclasses re-declare this as a
     * constructor or class property.
     */
    public open var leading: Leading<*>? = null
    /**
     * Null unless a subclass sets it. The `WithAction` subclasses override this so the given
     * action ends up in the trailing slot.
     */
    public open var trailing: Trailing<*>? = null

    /**
     * Defines the dimension configuration for the layout of the content.
     */
    public var dimension: ViewConfiguration.Dimension = ViewConfiguration.Dimension(0, 0, 0, 0)

    /**
     * Abstract base class for defining content used in item elements.
     *
     * @param View the type of view associated with this content.
     */
    public abstract class CustomView<View> internal constructor() {
        // Stays null until something creates the view. Only CustomIconView and CustomActionLabel
        // build it themselves, in `init`. Other subclasses leave it for the caller to assign.
        public open var view: View? = null
    }

    /**
     * Marker for the leading slot. Content.leading only accepts subclasses of this, so an element
     * cannot be placed on the wrong side.
     */
    public open class Leading<View> : CustomView<View>()
    /**
     * Marker for the trailing slot. Content.trailing only accepts subclasses of this.
     */
    public open class Trailing<View> : CustomView<View>()

    /**
     * Represents a label used within an [Content].
     *
     * @property title The label containing the text and its associated resource.
     * See [ValueLabel] for more details.
     */
    public abstract class TopLabel(public open val title: ValueLabel) {
        /**
         * Defines the dimension configuration for the layout of the label.
         */
        public var dimension: ViewConfiguration.Dimension = ViewConfiguration.Dimension(0, 0, 0, 0)
    }

    /**
     * Counterpart of TopLabel for the second line. Its `dimension` is separate from the top
     * label's and from the content's.
     */
    public abstract class BottomLabel(public open val description: ValueLabel) {
        /**
         * Defines the dimension configuration for the layout of the label.
         */
        public var dimension: ViewConfiguration.Dimension = ViewConfiguration.Dimension(0, 0, 0, 0)
    }

    /**
     * Both labels are optional, so a LabelBase can hold just a top label, just a bottom label, or
     * neither.
     */
    public open class LabelBase(
        public var topLabel: TopLabel? = null,
        public var bottomLabel: BottomLabel? = null,
    ) : Content()

    /**
     * A LabelBase with no top or bottom label. It fills the non-null `labelBase` slot when no text
     * is wanted.
     */
    public open class EmptyLabelBase : LabelBase()

    /**
     * Represents a content element made of an optional leading element, a label and an optional trailing element.
     *
     * @property leading The leading icon representation used in the content. @see [IconView].
     * @property labelBase The label of the content. @see [LabelBase].
     * @property trailing The trailing action representation used in the content. @see [Actionable].
     * @constructor Creates an item view content with the specified leading, label, and trailing elements.
     */
    public open class ContentBase(
        override var leading: Leading<*>? = null,
        public var labelBase: LabelBase,
        override var trailing: Trailing<*>? = null,
    ) : Content()

    /**
     * `labelBase` cannot be null, so EmptyLabelBase stands in for "no labels". `leading` and
     * `trailing` keep their null defaults.
     */
    public open class EmptyContentBase : ContentBase(labelBase = EmptyLabelBase())
    // endregion Custom Content

    // region Default Label
    /**
     * Represents a heading label used within an [Content].
     *
     * @param title The label containing the title text and its associated resource.
     * @see ValueLabel for more details.
     */
    public open class HeadingLabel(override val title: ValueLabel) : TopLabel(title)

    /**
     * Represents a title label used within an [Content].
     *
     * @param title The label containing the title text and its associated resource.
     * @see ValueLabel for more details.
     */
    public open class TitleLabel(override val title: ValueLabel) : TopLabel(title)

    /**
     * Represents a description label used within an [Content].
     *
     * @param description The label containing the description text and its associated resource.
     * @see ValueLabel for more details.
     */
    public open class DescriptionLabel(override val description: ValueLabel) : BottomLabel(description)

    /**
     * Represents a subtitle label used within an [Content].
     *
     * @param description The label containing the description text and its associated resource.
     * @see ValueLabel for more details.
     */
    public open class SubtitleLabel(override val description: ValueLabel) : BottomLabel(description)
    // endregion Default Label

    // region Label Base Implementation
    /**
     * Represents a label that contains both a title and a description.
     *
     * This class is a specialized implementation of [LabelBase] intended specifically
     * for situations where a primary title and descriptive text are required.
     * It encapsulates the title and description as part of its structure.
     *
     * @param titleLabel The primary title for the label, represented as a [TitleLabel].
     * @param description The descriptive text for the label, represented as a [DescriptionLabel].
     */
    public open class LabelTitleDescription(
        titleLabel: TitleLabel,
        public val description: DescriptionLabel,
    ) : LabelBase(topLabel = titleLabel, bottomLabel = description)

    /**
     * Represents a label that contains a heading and a subtitle.
     *
     * This class is a specialized implementation of [LabelBase] intended for situations
     * where a heading (top-level title) and a subtitle are required. It provides
     * structure to group these two related pieces of information.
     *
     * @param headingLabel The main heading for the label, represented as a [HeadingLabel].
     * @param description The subtitle or descriptive text associated with the label,
     * represented as a [SubtitleLabel].
     */
    public open class LabelHeadingSubtitle(
        headingLabel: HeadingLabel,
        public val description: SubtitleLabel,
    ) : LabelBase(topLabel = headingLabel, bottomLabel = description)

    // endregion Label Base Implementation

    // region Default Leading
    /**
     * Represents an icon view used within an [Leading].
     *
     * @param image The [ValueImage] containing the icon resource.
     */
    public open class IconView(
        /**
         * The image to be displayed in the icon view.
         */
        public open var image: ValueImage,
    ) : Leading<AppCompatImageView>() {
        /**
         * Re-declared with its own backing field. It starts null unless a subclass assigns it.
         */
        override var view: AppCompatImageView? = null

        /**
         * Defaults to ICON_VIEW_SIZE (24). GraphIconView and CustomIconView replace this default.
         */
        public open var size: Int = ICON_VIEW_SIZE // The size of the image to be displayed in the icon view.

        /**
         * An optional color filter that can be applied to the icon to alter its appearance.
         */
        public var colorFilter: ColorFilter? = null
    }

    /**
     * Represents a representative icon used in a graphical content, [Content].
     *
     * @param image The [ValueImage] containing the graph icon resource.
     */
    public open class GraphIconView(override var image: ValueImage) : IconView(image) {
        /**
         * A graph icon defaults to GRAPH_ICON_VIEW_SIZE (40) instead of 24.
         */
        override var size: Int = GRAPH_ICON_VIEW_SIZE
    }

    /**
     * Represents a custom icon view used within an [Leading].
     *
     * @param image The [ValueImage] containing the custom icon resource.
     */
    public open class CustomIconView(
        override var image: ValueImage,
        context: Context,
        override var size: Int = ICON_VIEW_SIZE,
    ) : IconView(image) {

        /**
         * Has no initializer because the `init` block below always assigns it. It must stay
         * declared before `init`.
         */
        final override var view: AppCompatImageView?
        init {
           // A new view is built for every instance from the given context. The context itself is
           // not kept as a property.
           view = context.let(::AppCompatImageView).also {
               // Runs after `image` and `size` of this class are set, so setIcon sees the
               // constructor values. `colorFilter` is still null at this point, so a filter
               // assigned after construction is not part of this call. A fresh ImageLoaderImpl is
               // created for every icon.
               it.setIcon(this, ImageLoaderImpl())
           }
        }

    }
    // endregion Default Leading

    // region Default Trailing
    /**
     * Base class representing actionable trailing elements of an item.
     *
     * @property action The action associated with the trailing element. see How to use [Actionable].
     *
     * Subclasses define different types of default trailing content
     * such as labels, chevron indicators, selectable elements, or expandable elements.
     */
    public open class ActionableTrailing<View>(
        public open val action: Actionable,
    ) : Trailing<View>(), Actionable, ActionableContent

    /**
     * Narrows `action` to a click listener typed on the view. The same object is also stored as
     * the plain Actionable in ActionableTrailing.
     */
    public open class ClickableTrailing<View>(
        override val action: Actionable.OnClickListener<View>,
    ) : ActionableTrailing<View>(action)

    /**
     * Narrows `action` to a select listener. The same object is passed up as the base `action`.
     */
    public open class SelectableTrailing<View>(
        override val action: Actionable.OnSelectListener<View>,
    ) : ActionableTrailing<View>(action)

    /**
     * Narrows `action` to an expand listener. The same object is passed up as the base `action`.
     */
    public open class ExpandableTrailing<View>(
        override val action: Actionable.OnExpandListener<View>,
    ) : ActionableTrailing<View>(action)

    /**
     * Narrows `action` to a copy listener. The same object is passed up as the base `action`.
     */
    public open class CopyableTrailing<View>(
        override val action: Actionable.OnCopyListener<View>,
    ) : ActionableTrailing<View>(action)

    /**
     * Narrows `action` to a toggle listener. The same object is passed up as the base `action`.
     */
    public open class ToggleableTrailing<View>(
        override val action: Actionable.OnToggleListener<View>,
    ) : ActionableTrailing<View>(action)
    // endregion Default Trailing

    // region Default Trailing Implementation
    /**
     * Represents a clickable label action used in an item.
     *
     * @param label The label associated with the action.
     * @param action The action listener triggered when the label is clicked.
     */
    public open class ActionLabel<View : TextView>(
        public open var label: ValueLabel,
        override val action: Actionable.OnClickListener<View>,
    ) : ClickableTrailing<View>(action)

    /**
     * Represents a customizable clickable label used in an item.
     *
     * @param label The label associated with the custom action.
     * @param context The context required for resource access within the custom view.
     * @param action The action listener triggered when the label is clicked.
     */
    public open class CustomActionLabel(
        override var label: ValueLabel,
        context: Context,
        override val action: Actionable.OnClickListener<AppCompatTextView>,
    ) : ActionLabel<AppCompatTextView>(
        label = label,
        action = action
    ) {
        /**
         * Has no initializer because `init` always creates the AppCompatTextView.
         */
        final override var view: AppCompatTextView?
        init {
            // The text is copied into the view once, at construction. Assigning `label` later does
            // not update the view.
            view = AppCompatTextView(context).also {
                // `label` is an open var, so it is read into a local first to allow the smart
                // cast. `LabelRes` carries a resource id, which goes through the `setText(Int)`
                // overload.
                when (val currentLabel = label) {
                    is ValueLabel.Label -> it.text = currentLabel.text
                    is ValueLabel.LabelRes -> it.setText(currentLabel.text)
                }

                // The lambda ignores its clicked-view argument and passes the AppCompatTextView
                // from `also`. `this.action` is read when the click happens, not when the listener
                // is set.
                it.setOnClickListener { _ -> this.action.onClick(it) }
            }
        }
    }

    /**
     * Represents an action label combined with a chevron icon.
     *
     * @param icon The icon to be displayed as the chevron.
     * @param valueLabel The label associated with the action.
     * @param action The action listener triggered when the label is clicked.
     */
    public open class ActionValueIconChevron<View>(
        public var icon: ValueImage?,
        public var valueLabel: ValueLabel,
        override val action: Actionable.OnClickListener<View>,
    ) : ClickableTrailing<View>(action)

    /**
     * Represents a clickable icon action within an item.
     *
     * @param icon The icon to be displayed as the action.
     * @param action The action listener triggered when the icon is clicked.
     */
    public open class ActionIcon<View : ImageView>(
        public var icon: ValueImage,
        override val action: Actionable.OnClickListener<View>,
    ) : ClickableTrailing<View>(action)

    /**
     * Represents a selectable action within an item.
     *
     * @param isSelected Whether the selectable action is currently selected.
     * @param action The action listener triggered when the selection state changes.
     */
    public open class ActionSelectable<View>(
        public var isSelected: Boolean,
        override val action: Actionable.OnSelectListener<View>,
    ) : SelectableTrailing<View>(action)

    /**
     * Represents an expandable action item within an item.
     *
     * This class provides a mechanism to control and automate
     * an expandable/collapsible widget in the UI.
     *
     * @param isExpanded The initial expansion state of the widget.
     * - `true`: The widget is initially expanded.
     * - `false`: The widget is initially collapsed.
     * @param action The action listener triggered when the expansion state changes.
     */
    public open class ActionExpandable<View>(
        public var isExpanded: Boolean,
        override val action: Actionable.OnExpandListener<View>,
    ) : ExpandableTrailing<View>(action)

    /**
     * Represents a toggleable action item within an item.
     *
     * This class provides a mechanism to control and automate
     * a toggleable widget in the UI.
     *
     * @param isOn The initial toggle state of the widget.
     * - `true`: The widget is initially on.
     * - `false`: The widget is initially off.
     * @param action The action listener triggered when the toggle state changes.
     */
    public open class ActionToggleable<View>(
        public var isOn: Boolean,
        override val action: Actionable.OnToggleListener<View>,
    ) : ToggleableTrailing<View>(action)

    // endregion Trailing Implementation

    // region Item Content
    /**
     * Represents a content item that includes an icon, a heading label, and a subtitle label.
     *
     * @param graphIcon The graphical icon for the content.
     * @param labelHeadingSubtitle The label containing the heading and subtitle for this content.
     */
    public open class ContentIconHeadingSubtitle(
        graphIcon: IconView,
        labelHeadingSubtitle: LabelHeadingSubtitle,
    ) : ContentBase(
        labelBase = labelHeadingSubtitle,
        leading = graphIcon,
    )

    /**
     * Represents a content item that includes an icon, heading and subtitle, with an action.
     *
     * @param graphIcon The graphical icon displayed at the start of the content.
     * @param labelHeadingSubtitle The heading and subtitle label of the content.
     * @param action The trailing element representing an action associated with the content.
     * @param Action The type of the trailing element.
     */
    public open class ContentIconHeadingSubtitleWithAction<Action>(
        graphIcon: IconView,
        labelHeadingSubtitle: LabelHeadingSubtitle,
        action: Action,
    ) : ContentIconHeadingSubtitle(
        graphIcon,
        labelHeadingSubtitle
    ) where Action : Trailing<*>,
            Action : Actionable,
            Action : ActionableContent {
        // Without this override, `trailing` would stay null, because the parent constructor is
        // called without it. The property is re-declared and initialized from `action`.
        override var trailing: Trailing<*>? = action
    }

    /**
     * Represents a content item that includes an icon and a labeled title and description.
     *
     * @param graphIcon The graphical icon for the content.
     * @param labelTitleDescription The label containing the title, description for this content.
     */
    public open class ContentIconTitleDescription(
        graphIcon: IconView,
        labelTitleDescription: LabelTitleDescription,
    ) : ContentBase(
        labelBase = labelTitleDescription,
        leading = graphIcon,
    )

    /**
     * Represents a content element that includes an icon, title, description, and action.
     *
     * @param Action The type of action associated with the content.
     * @param graphIcon The graphical icon representation used in the content. @see [IconView].
     * @param labelTitleDescription The title and description associated with the action. @see [LabelTitleDescription].
     * @param action The trailing action representation used in the content. @see [Actionable].
     *
     * @constructor Creates an [ContentIconTitleDescriptionWithAction] with the specified graph icon, label content, and trailing actionable content.
     */
    public open class ContentIconTitleDescriptionWithAction<Action>(
        graphIcon: IconView,
        labelTitleDescription: LabelTitleDescription,
        action: Action,
    ) : ContentIconTitleDescription(
        graphIcon,
        labelTitleDescription
    ) where Action : Trailing<*>,
            Action : Actionable,
            Action : ActionableContent {
        /**
         * Without this override, `trailing` would stay null, because ContentIconTitleDescription
         * passes no trailing element. The property is re-declared and initialized from `action`.
         */
        override var trailing: Trailing<*>? = action
    }

    /**
     * Represents a content item that includes a labeled title and description with an action.
     *
     * @param labelTitleDescription The label containing the title, description for this content.
     * @param action The trailing action of the content.
     */
    public open class ContentTitleDescriptionWithAction<Action>(
        labelTitleDescription: LabelTitleDescription,
        action: Action,
    ) : ContentBase(
        labelBase = labelTitleDescription,
        leading = null,
        trailing = action,
    ) where Action : Trailing<*>,
            Action : Actionable,
            Action : ActionableContent

    // endregion Item Content

    public sealed interface ActionableContent

    /**
     * Default icon sizes used by IconView and its subclasses.
     */
    public companion object {
        public const val ICON_VIEW_SIZE = 24
        public const val GRAPH_ICON_VIEW_SIZE = 40
    }
}
