package module.libraries.widget.component.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.LabelHeadingSubtitleState
import module.libraries.widget.model.ValueLabel

/**
 * ViewModel subclass for [Content.LabelHeadingSubtitle] component,
 * This class contains the business logic to control the user interface by text color,
 * and also keep UI related data in a lifecycle conscious way.
 * */
class LabelHeadingSubtitleViewModel :
    LabelBaseViewModel<Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel>() {
    /**
     * Starts as TitleIsNotEmpty, so the subtitle uses the with-title color until
     * getSubtitleTextColor first runs.
     */
    val state = MutableStateFlow<LabelHeadingSubtitleState>(LabelHeadingSubtitleState.TitleIsNotEmpty)

    /**
     * The function is for changing text color of [Content.SubtitleLabel] object based on
     * the value [Content.HeadingLabel] object.
     *
     * @param topLabel The object [Content.HeadingLabel].
     * */
    fun getSubtitleTextColor(topLabel: Content.TopLabel?) {
        val isTitleNotEmpty = checkTitleIsNotEmpty(topLabel)
        state.value = if (isTitleNotEmpty) {
            LabelHeadingSubtitleState.TitleIsNotEmpty
        } else {
            LabelHeadingSubtitleState.TitleIsEmpty
        }
    }

    /**
     * A null label or an unknown title type gives false. A LabelRes counts only when its id is
     * positive, since 0 is never a valid Android resource id.
     */
    private fun checkTitleIsNotEmpty(topLabel: Content.TopLabel?): Boolean {
        return if (topLabel?.title is ValueLabel.Label) {
            (topLabel.title as ValueLabel.Label).text.isNotEmpty()
        } else if (topLabel?.title is ValueLabel.LabelRes) {
            (topLabel.title as ValueLabel.LabelRes).text > 0
        } else {
            false
        }
    }
}
