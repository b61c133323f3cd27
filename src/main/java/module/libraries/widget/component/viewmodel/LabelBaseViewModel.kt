/*
 * Tracks a title and a description for a label component and turns them into a LabelState.
 * setTitle and setDescription each write one part into the object held by labelBase, copy both
 * parts into a new LabelBase and hand it to setLabel. setLabel classifies each part as empty or
 * not and publishes the matching state in labelState. Because the held object keeps earlier parts,
 * calling setTitle and then setDescription, both with text, yields TitleAndDescription.
 */
package module.libraries.widget.component.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.state.LabelState
import module.libraries.widget.model.ValueLabel

open class LabelBaseViewModel<
        Model : Content.LabelBase,
        TopLabel : Content.TopLabel,
        BottomLabel : Content.BottomLabel
        > : ViewModel() {
    // Working object that setTitle and setDescription change in place; it starts as an empty label
    // base, so after the first call only that call's part is set.
    private val labelBase: MutableStateFlow<Content.LabelBase> =
        MutableStateFlow(Content.EmptyLabelBase())
    // Starts at LabelState.EmptyLabel and is only written by setLabel; it is open so a subclass
    // may supply its own flow.
    open val labelState: MutableStateFlow<LabelState<Content.LabelBase>> =
        MutableStateFlow(LabelState.EmptyLabel)

    /**
     * The function for setting user interface according to Top and Bottom label components.
     * This function will provide a various layouts based on check which object in TopLabel
     * and BottomLabel is not empty and is empty.
     *
     * @param label The object [Content.LabelBase].
     */
    fun setLabel(label: Model) {
        // When both parts are empty or absent, no branch matches, so labelState keeps its previous
        // value.
        when {
            (isTopLabelNotEmpty(label) && isBottomLabelNotEmpty(label)) ->
                labelState.value = LabelState.TitleAndDescription(label)

            (isTopLabelNotEmpty(label) && isBottomLabelEmpty(label)) ->
                labelState.value = LabelState.TitleOnly(label)

            (isTopLabelEmpty(label) && isBottomLabelNotEmpty(label)) ->
                labelState.value = LabelState.DescriptionOnly(label)
        }
    }

    /**
     * This function is setting [Content.TopLabel] and it will automatically set to [setLabel]
     *
     * @param title The object [Content.TopLabel].
     */
    fun setTitle(title: TopLabel) {
        labelBase.value.also {
            it.topLabel = title
            // Copies the current parts into a fresh LabelBase, so setLabel sees the title just
            // written plus any description set earlier.
            setLabel(label = Content.LabelBase(it.topLabel, it.bottomLabel) as Model)
        }
    }

    /**
     * This function is setting [Content.BottomLabel] and it will automatically set to [setLabel]
     *
     * @param description The object [Content.BottomLabel].
     */
    fun setDescription(description: BottomLabel) {
        labelBase.value.also {
            it.bottomLabel = description
            setLabel(label = Content.LabelBase(it.topLabel, it.bottomLabel) as Model)
        }
    }

    // A null top label gives false. A resource id counts only when it is above zero, and a plain
    // string only when it has at least one character; any other ValueLabel kind gives false.
    private fun isTopLabelNotEmpty(label: Model): Boolean =
        label.topLabel?.let { topLabel ->
            val isLabelResSource = topLabel.title is ValueLabel.LabelRes
            val isLabelSource = topLabel.title is ValueLabel.Label

            val isTitleNotEmpty = when {
                // Elvis binds tighter than >, so a null text is read as 0 and the result is false.
                isLabelResSource -> (topLabel.title as? ValueLabel.LabelRes)?.text ?: 0 > 0

                isLabelSource -> (topLabel.title as? ValueLabel.Label)?.text?.isNotEmpty() ?: false

                else -> false
            }

            isTitleNotEmpty
        } ?: false

    private fun isBottomLabelNotEmpty(label: Model): Boolean =
        label.bottomLabel?.let { bottomLabel ->
            val isLabelResSource = bottomLabel.description is ValueLabel.LabelRes
            val isLabelSource = bottomLabel.description is ValueLabel.Label

            val isDescriptionNotEmpty = when {
                isLabelResSource -> (bottomLabel.description as? ValueLabel.LabelRes)?.text ?: 0 > 0

                isLabelSource -> (bottomLabel.description as? ValueLabel.Label)?.text?.isNotEmpty()
                    ?: false

                else -> false
            }

            isDescriptionNotEmpty
        } ?: false

    // Unlike the not-empty check, a null top label counts as empty, so a description alone gives
    // DescriptionOnly. A resource id of exactly 0 or an empty string is empty. A negative id or
    // another ValueLabel kind is neither empty nor non-empty, which leaves setLabel without a
    // match.
    private fun isTopLabelEmpty(label: Model): Boolean =
        label.topLabel?.let {
            if (label.topLabel != null) {
                val isLabelResSource = label.topLabel?.title is ValueLabel.LabelRes
                val isLabelSource = label.topLabel?.title is ValueLabel.Label

                val isTitleEmpty = when {
                    isLabelResSource -> (label.topLabel?.title as? ValueLabel.LabelRes)?.text == 0

                    isLabelSource -> (label.topLabel?.title as? ValueLabel.Label)?.text?.isEmpty()
                        ?: false

                    else -> false
                }

                isTitleEmpty
            } else {
                false
            }
        } ?: true

    // Mirrors isTopLabelEmpty for the description: a missing bottom label is empty, so setTitle
    // alone gives TitleOnly. For example, a description Label with text "" is empty, while a
    // LabelRes with text 5 is not.
    private fun isBottomLabelEmpty(label: Model): Boolean =
        label.bottomLabel?.let {
            if (label.bottomLabel != null) {
                val isLabelResSource = label.bottomLabel?.description is ValueLabel.LabelRes
                val isLabelSource = label.bottomLabel?.description is ValueLabel.Label

                val isDescriptionEmpty = when {
                    isLabelResSource -> (label.bottomLabel?.description as? ValueLabel.LabelRes)?.text == 0

                    isLabelSource -> (label.bottomLabel?.description as? ValueLabel.Label)?.text?.isEmpty()
                        ?: false

                    else -> false
                }

                isDescriptionEmpty
            } else {
                false
            }
        } ?: true
}
