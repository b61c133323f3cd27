/*
 * Declares the contract for a location input: a Configurator exposes setters and content access,
 * Events describe changes, and a Renderer draws each immutable State. Content holds the chosen
 * place's map image URL, address text and coordinates.
 */
package module.template.collection.input.contract

import android.view.View

interface InputLocationContract {

    interface Renderer {
        fun renderState(state: State)
    }

    interface Configurator {
        fun setLabel(label: CharSequence?)
        fun setHelperMessage(helperMessage: CharSequence?)
        fun setErrorMessage(errorMessage: CharSequence?)
        fun setActionGet(actionGet: CharSequence?)
        fun setActionChange(actionChange: CharSequence?)
        fun openLocation(listener: (() -> Unit)?)

        fun getContent(): Content?
        fun setContent(content: Content?)
    }

    /**
     * Each event implements the stateaja library's Event type; only LoadContent carries a Content,
     * while the Success, Failed and Clear objects carry no data.
     */
    sealed class Event : module.libraries.stateaja.Event {
        data class LoadContent(val content: Content) : Event()

        object LoadContentSuccess : Event()
        object LoadContentFailed : Event()
        object ClearContent : Event()

        data class SetErrorMessage(val errorMessage: CharSequence?) : Event()
        data class SetHelperMessage(val helperMessage: CharSequence?) : Event()
        data class SetLabel(val label: CharSequence) : Event()
        data class SetActionGet(val actionGet: CharSequence) : Event()
        data class SetActionChange(val actionChange: CharSequence) : Event()
        data class SetOpenLocation(val openLocation: View.OnClickListener) : Event()
    }

    /**
     * The defaults describe an unfilled, error-free state with empty texts, no click listener, and
     * loading and pointer flags off.
     */
    data class State(
        val content: Content? = null,
        val errorMessage: CharSequence? = null,
        val helperMessage: CharSequence? = null,
        val label: CharSequence = "",
        val actionGet: CharSequence = "",
        val actionChange: CharSequence = "",
        val openLocation: View.OnClickListener? = null,
        val isImageLoading: Boolean = false,
        val isShowPointer: Boolean = false,
    ) : module.libraries.stateaja.State {

        /**
         * A null, empty or whitespace-only message counts as no error, so " " gives false.
         */
        val isError: Boolean
            get() = errorMessage.isNullOrBlank().not()

        /**
         * Only the presence of content matters here, not its field values.
         */
        val isFilled: Boolean
            get() = content != null
    }


    data class Content(
        val mapImageUrl: String,
        val addressTitle: String,
        val addressDetail: String,
        val latitude: Double,
        val longitude: Double,
    )
}
