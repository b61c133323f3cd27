package module.libraries.widget.infobox3.contract

import android.view.View
import module.libraries.stateaja.Event
import module.libraries.stateaja.State
import module.libraries.widget.R
import module.libraries.widget.component.model.ViewConfiguration
import module.libraries.widget.model.ValueImage

/**
 * Contract definitions for **InfoBox3View**, a reusable information card component.
 *
 * The contract defines:
 *  - A [Configurator] interface to configure the component
 *  - A [Renderer] that renders the UI state
 *  - A [Defaults] source for default colors and illustration
 *  - A [ContentState] representing the full data model of the InfoBox
 *  - A [ContentEvent] hierarchy to trigger incremental updates to the UI state
 *  - A sealed [InfoBoxAdditional] model describing optional additional UI elements
 */
interface InfoBox3Contract {

    /**
     * Each setter here matches one ContentEvent, so adding a setter means adding its event and its
     * ContentState field too.
     */
    interface Configurator {
        fun setTitle(title: CharSequence)
        /**
         * Title lines default to 1 in ContentState until this is called.
         */
        fun setTitleMaxLines(maxLines: Int)
        fun setDescription(description: CharSequence)
        fun setDescriptionMaxLines(maxLines: Int)
        fun setIllustration(illustration: ValueImage?)
        fun setActionClose(actionClose: View.OnClickListener?)
        fun updateBackgroundColor(backgroundColor: Int?)
        fun setAdditional(additional: InfoBoxAdditional?)

        fun setTitleMargin(dimension: ViewConfiguration.Dimension)
        fun setDescriptionMargin(dimension: ViewConfiguration.Dimension)
        fun setLinkMargin(dimension: ViewConfiguration.Dimension)

        fun updateConstraintEndById(constraintViewId: Int?)
    }

    /**
     * Stroke and stepper colors exist only here; ContentState has no field to override them.
     */
    interface Defaults {
        val illustration: ValueImage?
        val strokeColor: Int
        val backgroundColor: Int
        val stepperColor: Int
    }

    /**
     * Receives the whole ContentState on every update, not only the field that changed.
     */
    interface Renderer {
        fun renderState(state: ContentState)
    }

    /**
     * Represents the complete content model for the **InfoBox3View** component.
     *
     * @property title Title of the InfoBox.
     * @property titleMaxLines Maximum lines for title rendering.
     * @property titleMargin Margin configuration for title layout spacing.
     * @property description Descriptive text.
     * @property descriptionMaxLines Maximum lines for description rendering.
     * @property descriptionMargin Margin configuration for description layout spacing.
     * @property linkMargin Margin configuration for secondary link or action text.
     * @property actionClose Click listener for the optional close action.
     * @property illustration Optional image or illustration shown in the InfoBox.
     * @property backgroundColor Optional override for background color.
     * @property additional Optional [InfoBoxAdditional] element (Action, Link, Stepper).
     * @property constraintViewId Optional id of the view the InfoBox end is constrained to.
     */
    data class ContentState(
        val title: CharSequence = EMPTY_STRING,
        val titleMaxLines: Int = DEFAULT_TITLE_MAX_LINES,
        val titleMargin: ViewConfiguration.Dimension = DEFAULT_TEXT_DIMENSION,
        val description: CharSequence = EMPTY_STRING,
        val descriptionMaxLines: Int = DEFAULT_DESCRIPTION_MAX_LINES,
        val descriptionMargin: ViewConfiguration.Dimension = DEFAULT_TEXT_DIMENSION,
        val linkMargin: ViewConfiguration.Dimension = DEFAULT_TEXT_DIMENSION,
        val actionClose: View.OnClickListener? = null,
        val illustration: ValueImage? = null,
        val backgroundColor: Int? = null,
        val additional: InfoBoxAdditional? = null,
        val constraintViewId: Int? = null,
    ) : State {
        // The close action is hidden when an Action additional is shown
        val hasActionClose: Boolean
            get() = !(additional is InfoBoxAdditional.Action) && actionClose != null
    }

    /**
     * Events that incrementally update the [ContentState].
     */
    sealed class ContentEvent : Event {
        data class SetTitle(val title: CharSequence) : ContentEvent()
        data class SetTitleMaxLines(val maxLines: Int) : ContentEvent()
        data class SetTitleMargin(val dimension: ViewConfiguration.Dimension) : ContentEvent()
        data class SetDescription(val description: CharSequence) : ContentEvent()
        data class SetDescriptionMaxLines(val maxLines: Int) : ContentEvent()
        data class SetDescriptionMargin(val dimension: ViewConfiguration.Dimension) : ContentEvent()
        data class SetLinkMargin(val dimension: ViewConfiguration.Dimension) : ContentEvent()
        /**
         * A null listener removes the close action, since hasActionClose needs a non-null
         * actionClose.
         */
        data class SetActionClose(val actionClose: View.OnClickListener?) : ContentEvent()
        data class SetIllustration(val illustration: ValueImage?) : ContentEvent()
        /**
         * Null clears the background color override kept in ContentState.
         */
        data class UpdateBackgroundColor(val backgroundColor: Int?) : ContentEvent()
        /**
         * An Action additional makes hasActionClose false without clearing actionClose, so
         * switching to Link, Stepper or null brings a set close listener back.
         */
        data class SetAdditional(val additional: InfoBoxAdditional?) : ContentEvent()
        /**
         * Null leaves the state with no view id for the end constraint.
         */
        data class UpdateConstraintEndById(val constraintViewId: Int?) : ContentEvent()
    }

    /**
     * Optional additional UI element displayed in the InfoBox.
     */
    sealed class InfoBoxAdditional {

        /** A numeric stepper with current/max value. */
        data class Stepper(val current: Int, val max: Int) : InfoBoxAdditional()

        /** A clickable text link within the InfoBox. */
        data class Link(val linkText: CharSequence, val onAction: View.OnClickListener) :
            InfoBoxAdditional()

        /** An action with an icon (refresh by default) and click handler. */
        data class Action(
            val icon: Int = R.drawable.ic_mini_tint_refresh,
            val onAction: View.OnClickListener,
        ) : InfoBoxAdditional()
    }

    companion object {
        /**
         * This one instance is the shared default for the title, description and link margins.
         */
        val DEFAULT_TEXT_DIMENSION: ViewConfiguration.Dimension = ViewConfiguration.Dimension()
        const val DEFAULT_TITLE_MAX_LINES = 1
        /**
         * Int.MAX_VALUE puts no practical cap on description lines, unlike the one-line title
         * default.
         */
        const val DEFAULT_DESCRIPTION_MAX_LINES = Int.MAX_VALUE
        /**
         * Title and description start empty, so a fresh ContentState carries no text until
         * SetTitle or SetDescription arrives.
         */
        private const val EMPTY_STRING = ""
    }

}
