/*
 * Declares the setters that item widgets expose to callers. These cover selection, expansion,
 * toggle and click state with their listeners, plus label, icon, action, custom leading and
 * trailing, status indicator and action-row content. Every margin parameter here defaults to 16,
 * so callers pass one only to change that spacing. The interfaces are small and separate, so a
 * widget implements just the capabilities it offers.
 */
package module.libraries.widget.component.contract

import module.libraries.widget.component.model.Content
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

interface UiContract {
    /**
     * View is passed through to the listener type, so a widget's callbacks are typed by whatever
     * View it declares.
     */
    interface ContentSelection <View>{
        fun setSelected(selected: Boolean)
        fun isSelected(): Boolean
        fun setOnSelectedListener(listener: Actionable.OnSelectListener<View>)
    }

    interface ContentExpandable <View>{
        fun setExpanded(isExpanded: Boolean)
        fun isExpanded(): Boolean
        fun setOnExpandedListener(listener: Actionable.OnExpandListener<View>)
    }

    interface ContentToggleable <View>{
        fun setToggle(isOn: Boolean)
        fun isOn(): Boolean
        fun setOnToggledListener(listener: Actionable.OnToggleListener<View>)
    }

    interface ContentClickable <View>{
        fun setOnClickListener(listener: Actionable.OnClickListener<View>)
    }

    /**
     * Three overload sets take Int, ValueLabel or String. setLabel sets title and description
     * together, while setTitle and setDescription each set one part.
     */
    interface LabelBase {
        fun setLabel(title: Int, description: Int)
        fun setTitle(title: Int)
        fun setDescription(description: Int)
        fun setLabel(title: ValueLabel, description: ValueLabel)
        fun setTitle(title: ValueLabel)
        fun setDescription(description: ValueLabel)
        fun setLabel(title: String, description: String)
        fun setTitle(title: String)
        fun setDescription(description: String)
    }

    /**
     * Unlike LabelBase, only ValueLabel is accepted here, and each setter also carries the spacing
     * on both sides of the label.
     */
    interface ContentBase {
        fun setLabel(title: ValueLabel, description: ValueLabel, marginBetweenLeadingToLabel: Int = 16, marginBetweenLabelToTrailing: Int = 16)
        fun setTitle(title: ValueLabel, marginBetweenLeadingToLabel: Int = 16, marginBetweenLabelToTrailing: Int = 16)
        fun setDescription(description: ValueLabel, marginBetweenLeadingToLabel: Int = 16, marginBetweenLabelToTrailing: Int = 16)
    }

    /**
     * An icon can be given either as a ValueImage or as a ready Content.IconView.
     */
    interface ContentIcon {
        fun setIcon(image: ValueImage, marginBetweenIconToLabel: Int = 16)
        fun setIcon(iconView: Content.IconView, marginBetweenIconToLabel: Int = 16)
    }

    interface ContentIconLabel {
        fun setContent(
            image: ValueImage,
            title: ValueLabel,
            description: ValueLabel,
            marginBetweenIconToLabel: Int = 16,
            marginBetweenLabelToActionLabel: Int = 16
        )

        fun setContent(
            iconView: Content.IconView,
            title: ValueLabel,
            description: ValueLabel,
            marginBetweenIconToLabel: Int = 16,
            marginBetweenLabelToActionLabel: Int = 16
        )
    }

    /**
     * Action must meet both bounds at once: Actionable and Content.ActionableContent.
     */
    interface ContentLabelWithAction<Action> where Action: Actionable, Action: Content.ActionableContent {
        fun setContent(title: ValueLabel, description: ValueLabel, action: Action, marginBetweenIconToLabel: Int = 16, marginBetweenLabelToActionLabel: Int = 16)
        fun setAction(action: Action, marginBetweenLabelToActionLabel: Int = 16)
    }

    interface ContentIconLabelWithAction<Action> where Action: Actionable, Action: Content.ActionableContent {
        fun setContent(image: ValueImage, title: ValueLabel, description: ValueLabel, action: Action, marginBetweenIconToLabel: Int = 16, marginBetweenLabelToActionLabel: Int = 16)
        fun setContent(iconView: Content.IconView, title: ValueLabel, description: ValueLabel, action: Action, marginBetweenIconToLabel: Int = 16, marginBetweenLabelToActionLabel: Int = 16)
        fun setAction(action: Action, marginBetweenLabelToActionLabel: Int = 16)
    }

    interface ContentCustom {
        fun <View, Leading : Content.Leading<View>> setLeading(leading: Leading, marginBetweenLeadingToLabel: Int = 16)
        fun <View, Trailing : Content.Trailing<View>> setTrailing(trailing: Trailing, marginBetweenLabelToTrailing: Int = 16)
        /**
         * Leading and trailing have their own view type parameters, so the two sides may hold
         * different kinds of view.
         */
        fun <ViewLeading, ViewTrailing, Leading : Content.Leading<ViewLeading>, Trailing : Content.Trailing<ViewTrailing>>  setContent(leading: Leading, title: ValueLabel, description: ValueLabel, trailing: Trailing, marginBetweenLeadingToLabel: Int = 16, marginBetweenLabelToTrailing: Int = 16)
    }

    interface ContentStatusIndicator {
        fun setIndicator(enabled: Boolean, label: ValueLabel)
    }

    /**
     * This interface and the two action interfaces below extend ContentClickable, so each of them
     * also requires setOnClickListener.
     */
    interface ContentActionIcon<View>: ContentClickable<View> {
        fun setActionIcon(actionIcon: ValueImage)
    }

    interface ContentActionValueIconChevron<View>: ContentClickable<View> {
        fun setValue(valueLabel: ValueLabel)
        /**
         * The image parameter is nullable, so callers may pass null; what that does is left to
         * implementers.
         */
        fun setSmallIcon(valueImage: ValueImage?)
    }

    interface ContentActionLabel<View>: ContentClickable<View> {
        fun setActionLabel(actionLabel: ValueLabel)
    }
}
