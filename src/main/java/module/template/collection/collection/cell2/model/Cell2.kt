/*
 * Defines the closed set of row models for a collection. Every cell carries a random string
 * identifier and a list of view modifiers. The concrete kinds differ only in which text, icon and
 * trailing-control content they hold. Two text families run side by side, heading/subtitle and
 * title/description. Each family has a custom variant that takes any leading and trailing content,
 * an open icon variant, icon variants fixed to one trailing control type, and a status variant
 * that adds a required status label and a flag. Divider lines hold only indents, and Others stays
 * abstract so other code can add cell kinds. Callers build a cell with its content and may then
 * chain addModifiers.
 */
package module.template.collection.collection.cell2.model

import androidx.appcompat.widget.AppCompatTextView

import java.util.UUID

import module.libraries.widget.component.model.Content
import module.libraries.widget.component.ui.trailing.TrailingAccordionView
import module.libraries.widget.component.ui.trailing.TrailingActionIconView
import module.libraries.widget.component.ui.trailing.TrailingLinkButtonView
import module.libraries.widget.component.ui.trailing.TrailingMultiSelectionView
import module.libraries.widget.component.ui.trailing.TrailingSingleSelectionView
import module.libraries.widget.component.ui.trailing.TrailingToggleView
import module.libraries.widget.component.ui.trailing.TrailingValueIconChevron
import module.libraries.widget.model.ValueLabel
import module.template.collection.collection.CollectionItem
import module.template.collection.modifier.ViewModifier

/**
 * Being sealed, its direct subclasses are exactly the ones nested here, so a when over Cell2 can
 * be exhaustive. The constructor argument seeds the modifiers property. Subclasses that redeclare
 * modifiers pass their own value up, so both fields start with the same list.
 */
sealed class Cell2(
    modifiers: List<ViewModifier> = defaultModifier,
) : CollectionItem {
    companion object {
        /**
         * Zero indent, the default for both ends of a divider line. It is private, so only code
         * inside Cell2 can refer to it.
         */
        private const val DEFAULT_INDENT = 0

        /**
         * One shared empty list is the default for every constructor here. addModifiers builds a
         * new list instead of changing the current one, so this shared default stays empty after
         * any cell gains modifiers.
         */
        val defaultModifier = emptyList<ViewModifier>()
    }

    /**
     * A fresh random UUID string is assigned each time an instance is constructed, including
     * through a data class copy(), so a copy gets a new identifier rather than its source's. It is
     * not a constructor parameter of any data class, so it takes no part in their generated
     * equals, hashCode or toString. Two cells with equal content therefore compare equal while
     * holding different identifiers.
     */
    override var identifier = UUID.randomUUID().toString()

    /**
     * Open so that subclasses can redeclare it as a constructor property. When they do, every read
     * and write, including the one in addModifiers, goes through the subclass accessors and the
     * subclass's own field. For data classes the list then counts in equals and copy.
     */
    open var modifiers: List<ViewModifier> = modifiers

    /**
     * Appends the given modifiers after the existing ones, keeping their order and any duplicates,
     * and returns the same instance so calls can chain. For example, a cell holding [a] holds [a,
     * b, c] after addModifiers(b, c). The declared return type is Cell2, so a chained result must
     * be cast to reach subclass members.
     */
    fun addModifiers(vararg modifiers: ViewModifier): Cell2 {
        // The property's type is a read-only List, so += on this var builds a new list from List
        // plus the vararg array and assigns it back through the setter. The list object held
        // before the call keeps its old contents.
        this.modifiers += modifiers

        return this
    }

    /**
     * HeadingSubtitle
     */
    open class HeadingSubtitle(
        open val heading: ValueLabel?,
        open val subtitle: ValueLabel?,
        open val headingMaxLines: Int = Int.MAX_VALUE,
        open val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : Cell2(modifiers)

    /**
     * Most open variant of the heading/subtitle family: leading and trailing accept any
     * Content.Leading or Content.Trailing type, and every content field may be null. Its parent
     * HeadingSubtitle is a plain open class, so bare HeadingSubtitle instances have no generated
     * equals or copy. This data class, by contrast, compares by all its constructor fields,
     * modifiers included.
     */
    data class CustomHeadingSubtitle(
        val leading: Content.Leading<*>?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailing: Content.Trailing<*>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : HeadingSubtitle(heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * Shared base for the icon variants below. Each of them redeclares the icon, text and line
     * limits and adds one trailingAction whose view type fixes the trailing control. The line
     * limits default to Int.MAX_VALUE, so text is not capped unless a caller passes a smaller
     * count. As a non-data class it can also be built directly, with no trailing action.
     */
    open class IconHeadingSubtitle(
        open val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : HeadingSubtitle(heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * The trailing control is an expandable action bound to TrailingAccordionView. The action
     * object takes part in equals and copy alongside the inherited fields.
     */
    data class IconHeadingSubtitleWithAccordion(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ActionExpandable<TrailingAccordionView>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * Uses the same Content.ActionLabel wrapper as the link-button variant, but bound to a plain
     * AppCompatTextView. Only the view type argument tells the two apart.
     */
    data class IconHeadingSubtitleWithActionLabel(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ActionLabel<AppCompatTextView>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * Clickable trailing icon bound to TrailingActionIconView. The status variant of this family
     * uses the same trailing type.
     */
    data class IconHeadingSubtitleWithChevron(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ClickableTrailing<TrailingActionIconView>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    data class IconHeadingSubtitleWithLinkButton(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ActionLabel<TrailingLinkButtonView>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * Shares the Content.ActionSelectable wrapper with the single-selection variant. The bound
     * view type, TrailingMultiSelectionView here, is the only difference in their fields.
     */
    data class IconHeadingSubtitleWithMultipleSelection(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ActionSelectable<TrailingMultiSelectionView>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    data class IconHeadingSubtitleWithSingleSelection(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ActionSelectable<TrailingSingleSelectionView>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * The trailing control is a toggleable action bound to TrailingToggleView.
     */
    data class IconHeadingSubtitleWithToggle(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ActionToggleable<TrailingToggleView>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    data class IconHeadingSubtitleWithValueIconChevron(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ActionValueIconChevron<TrailingValueIconChevron>?,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * Same trailing type as IconHeadingSubtitleWithChevron, plus a status label that, unlike the
     * other text fields, cannot be null. isStatusEnabled defaults to false. statusText has no
     * default and comes before defaulted parameters, so every caller must supply it, by position
     * or by name.
     */
    data class StatusIconHeadingSubtitleWithChevron(
        override val icon: Content.IconView?,
        override val heading: ValueLabel?,
        override val subtitle: ValueLabel?,
        val trailingAction: Content.ClickableTrailing<TrailingActionIconView>?,
        val statusText: ValueLabel,
        val isStatusEnabled: Boolean = false,
        override val headingMaxLines: Int = Int.MAX_VALUE,
        override val subtitleMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconHeadingSubtitle(icon, heading, subtitle, headingMaxLines, subtitleMaxLines, modifiers)

    /**
     * TitleDescription
     */
    open class TitleDescription(
        open val title: ValueLabel?,
        open val description: ValueLabel?,
        open val titleMaxLines: Int = Int.MAX_VALUE,
        open val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : Cell2(modifiers)

    /**
     * Title/description counterpart of CustomHeadingSubtitle, with any leading and trailing
     * content and all content nullable. As a data class it compares by these fields plus
     * modifiers, while its open parent TitleDescription has no generated equality.
     */
    data class CustomTitleDescription(
        val leading: Content.Leading<*>?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailing: Content.Trailing<*>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : TitleDescription(title, description, titleMaxLines, descriptionMaxLines, modifiers)

    /**
     * Base for the icon title/description variants, each adding one typed trailingAction. The line
     * limits again default to Int.MAX_VALUE, meaning no cap unless set.
     */
    open class IconTitleDescription(
        open val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : TitleDescription(title, description, titleMaxLines, descriptionMaxLines, modifiers)

    /**
     * Mirrors IconHeadingSubtitleWithAccordion field for field, with title and description in
     * place of heading and subtitle.
     */
    data class IconTitleDescriptionWithAccordion(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ActionExpandable<TrailingAccordionView>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    data class IconTitleDescriptionWithActionLabel(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ActionLabel<AppCompatTextView>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    data class IconTitleDescriptionWithChevron(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ClickableTrailing<TrailingActionIconView>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    /**
     * Link-button trailing label. It differs from IconTitleDescriptionWithActionLabel only in the
     * bound view type, TrailingLinkButtonView instead of AppCompatTextView.
     */
    data class IconTitleDescriptionWithLinkButton(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ActionLabel<TrailingLinkButtonView>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    data class IconTitleDescriptionWithMultipleSelection(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ActionSelectable<TrailingMultiSelectionView>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    /**
     * Single-selection counterpart of the multiple-selection variant above, sharing the
     * Content.ActionSelectable wrapper.
     */
    data class IconTitleDescriptionWithSingleSelection(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ActionSelectable<TrailingSingleSelectionView>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    data class IconTitleDescriptionWithToggle(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ActionToggleable<TrailingToggleView>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    /**
     * The trailing control combines a value, an icon and a chevron through
     * Content.ActionValueIconChevron.
     */
    data class IconTitleDescriptionWithValueIconChevron(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ActionValueIconChevron<TrailingValueIconChevron>?,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    /**
     * Needs a non-null statusText with no default. isStatusEnabled is false unless given, and the
     * trailing chevron uses the same type as IconTitleDescriptionWithChevron.
     */
    data class StatusIconTitleDescriptionWithChevron(
        override val icon: Content.IconView?,
        override val title: ValueLabel?,
        override val description: ValueLabel?,
        val trailingAction: Content.ClickableTrailing<TrailingActionIconView>?,
        val statusText: ValueLabel,
        val isStatusEnabled: Boolean = false,
        override val titleMaxLines: Int = Int.MAX_VALUE,
        override val descriptionMaxLines: Int = Int.MAX_VALUE,
        override var modifiers: List<ViewModifier> = defaultModifier,
    ) : IconTitleDescription(icon, title, description, titleMaxLines, descriptionMaxLines, modifiers)

    /**
     * Sealed, so Line is its only subtype. It calls Cell2() and so starts with the shared empty
     * modifier list. It does not redeclare modifiers, so it uses the base property's own field.
     */
    sealed class Divider : Cell2() {
        // Both indents default to zero. Modifiers and identifier are outside its constructor, so
        // two lines with equal indents are equal whatever modifiers were added. copy() starts
        // again from an empty modifier list: for example, Line(8, 0) after addModifiers(m) gives a
        // copy() with no modifiers.
        data class Line(val startIndent: Int = DEFAULT_INDENT, val endIndent: Int = DEFAULT_INDENT) : Divider()
    }

    /**
     * Abstract but, unlike Cell2 and Divider, not sealed, so it can be subclassed from any package
     * or module. It is the only route for cell kinds defined elsewhere, and a when over Cell2 sees
     * those only as Others.
     */
    abstract class Others : Cell2()
}
