package module.libraries.widget.component.model

import module.libraries.widget.R

/**
 * Sealed class representing the state of the label heading subtitle.
 *
 * This sealed class is used to describe different states of the label heading subtitle.
 * It supports two states:
 * - [TitleIsNotEmpty]: Indicates that the title is not empty.
 * - [TitleIsEmpty]: Indicates that the title is empty.
 *
 * Each state is associated with a specific color resource, which can be used to customize the appearance of the label heading subtitle.
 *
 */
sealed class LabelHeadingSubtitleState(
    val color: Int,
) {
    /**
     * `color` is a color resource id, not a packed color value. It must be resolved through
     * resources before use.
     */
    object TitleIsNotEmpty : LabelHeadingSubtitleState(R.color.carbon_root)
    /**
     * This state uses a different color resource id from TitleIsNotEmpty.
     */
    object TitleIsEmpty : LabelHeadingSubtitleState(R.color.carbon_massive)
}
