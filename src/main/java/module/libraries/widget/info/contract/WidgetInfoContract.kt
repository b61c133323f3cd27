package module.libraries.widget.info.contract

import androidx.appcompat.widget.AppCompatTextView

import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel

/**
 * setInfoBox allows a null title, but setTitle requires a non-null label, so implementations must
 * map the missing case themselves. The description is always required. The defaults leave the icon
 * hidden, show no action image and no link, and limit the title to 1 line and the description to
 * 2. Kotlin does not let overrides redeclare these defaults, so every implementation inherits
 * them. setBackground takes a resource ID, not a drawable. A null label passed to setLink hides
 * the link.
 */
interface WidgetInfoContract {

    /**
     * Sets the full information box.
     *
     * @param title The ValueLabel for the box title
     * @param description The ValueLabel for the box description
     * @param isIconVisible Whether the box icon should be displayed
     * @param actionImage The ValueImage to display as action
     * @param link The ValueLabel for the action link, or null to hide the link
     * @param onLinkClicked Listener invoked when the link is clicked
     * @param titleMaxLines Maximum number of lines for title
     * @param descriptionMaxLines Maximum number of lines for description
     */
    fun setInfoBox(
        title: ValueLabel?,
        description: ValueLabel,
        isIconVisible: Boolean = false,
        actionImage: ValueImage? = null,
        link: ValueLabel? = null,
        onLinkClicked: Actionable.OnClickListener<AppCompatTextView>? = null,
        titleMaxLines: Int = 1,
        descriptionMaxLines: Int = 2
    )

    /**
     * Displays a ValueImage in the action image.
     *
     * @param actionImage The ValueImage to display as action
     */
    fun setActionImage(actionImage: ValueImage?)

    /**
     * Sets the title of the info box.
     *
     * @param title The ValueLabel for the box title
     */
    fun setTitle(title: ValueLabel)

    /**
     * Sets the maximum number of lines of the info box title.
     *
     * @param maxLines Maximum number of lines
     */
    fun setTitleMaxLines(maxLines: Int)

    /**
     * Sets the description of the info box.
     *
     * @param description The ValueLabel for the box description
     */
    fun setDescription(description: ValueLabel)

    /**
     * Sets the maximum number of lines of the info box description.
     *
     * @param maxLines Maximum number of lines
     */
    fun setDescriptionMaxLines(maxLines: Int)

    /**
     * Displays a ValueImage as the info box icon.
     *
     * @param icon The ValueImage to display as icon
     */
    fun setIcon(icon: ValueImage?)

    /**
     * Shows or hides the icon of the information component.
     *
     * @param isIconVisible Whether the box icon should be displayed
     */
    fun showIcon(isIconVisible: Boolean)

    /**
     * Sets the background of the information component using a resource ID.
     *
     * @param backgroundRes Background resource ID
     */
    fun setBackground(backgroundRes: Int)

    /**
     * Sets the link text and its click listener.
     *
     * @param linkText The ValueLabel for the action link, or null to hide the link
     * @param onLinkClicked Listener invoked when the link is clicked
     */
    fun setLink(linkText: ValueLabel?, onLinkClicked: Actionable.OnClickListener<AppCompatTextView>?)
}
