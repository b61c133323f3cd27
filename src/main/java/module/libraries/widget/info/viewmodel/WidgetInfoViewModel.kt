/*
 * Keeps one WidgetInfoState in a StateFlowViewModel, starting from the all-default state, and
 * implements the contract by copying that state with some fields changed. setInfoBox replaces most
 * fields in one call. The other setters change a single field, except setLink, which changes the
 * link text and its listener together. Each call passes a copy lambda to setState, so any field a
 * call does not name keeps its current value.
 */
package module.libraries.widget.info.viewmodel

import androidx.appcompat.widget.AppCompatTextView
import module.libraries.widget.contract.Actionable
import module.libraries.widget.info.contract.WidgetInfoContract
import module.libraries.widget.info.state.WidgetInfoState
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.viewmodel.StateFlowViewModel

class WidgetInfoViewModel : StateFlowViewModel<WidgetInfoState>(WidgetInfoState()), WidgetInfoContract {

    override fun setInfoBox(
        title: ValueLabel?,
        description: ValueLabel,
        isIconVisible: Boolean,
        actionImage: ValueImage?,
        link: ValueLabel?,
        onLinkClicked: Actionable.OnClickListener<AppCompatTextView>?,
        titleMaxLines: Int,
        descriptionMaxLines: Int
    ) {
        setState {
            // A null title becomes ValueLabel.empty, so the stored title is never null. The icon
            // and backgroundRes are not touched here and keep whatever earlier setIcon or
            // setBackground calls stored.
            copy(
                title = title ?: ValueLabel.empty,
                description = description,
                isIconVisible = isIconVisible,
                link = link,
                onLinkClicked = onLinkClicked,
                actionImage = actionImage,
                descriptionMaxLines = descriptionMaxLines,
                titleMaxLines = titleMaxLines
            )
        }
    }

    override fun setTitle(title: ValueLabel) {
        setState { copy(title = title) }
    }

    override fun setDescription(description: ValueLabel) {
        setState { copy(description = description) }
    }

    override fun setIcon(icon: ValueImage?) {
        setState { copy(icon = icon) }
    }

    override fun showIcon(isIconVisible: Boolean) {
        setState { copy(isIconVisible = isIconVisible) }
    }

    override fun setLink(linkText: ValueLabel?, onLinkClicked: Actionable.OnClickListener<AppCompatTextView>?) {
        // Text and listener are replaced in the same copy, so calling with two nulls clears the
        // link entirely.
        setState {
            copy(
                link = linkText,
                onLinkClicked = onLinkClicked,
            )
        }
    }

    override fun setBackground(backgroundRes: Int) {
        setState { copy(backgroundRes = backgroundRes) }
    }

    override fun setTitleMaxLines(maxLines: Int) {
        setState { copy(titleMaxLines = maxLines) }
    }

    override fun setDescriptionMaxLines(maxLines: Int) {
        setState { copy(descriptionMaxLines = maxLines) }
    }

    override fun setActionImage(actionImage: ValueImage?) {
        setState { copy(actionImage = actionImage) }
    }
}
