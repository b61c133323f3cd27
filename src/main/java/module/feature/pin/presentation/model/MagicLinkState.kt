package module.feature.pin.presentation.model

/**
 * State of a magic link request
 * */
sealed class MagicLinkState {
    /**
     * The loaded state holds only the reference id.
     */
    data class DataLoaded(val refId: String) : MagicLinkState()
    data class Error(val message: String) : MagicLinkState()
}
