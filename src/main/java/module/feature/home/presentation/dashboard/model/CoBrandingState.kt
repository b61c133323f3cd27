/*
 * Represents co-branding data as loading, loaded with plain string fields, or failed with a
 * message.
 */
package module.feature.home.presentation.dashboard.model

sealed class CoBrandingState{
    object Loading : CoBrandingState()
    /**
     * Each of the eight fields is a non-null String, so a producer must supply every one to build
     * this state.
     */
    data class DataLoaded(
        val idOrganization: String,
        val backgroundUrl: String,
        val braneRoUrl: String,
        val coBrandIconUrl: String,
        val coBrandHeaderUrl: String,
        val coBrandPoint: String,
        val coBrandPointEN: String,
        val theme: String
    ) :CoBrandingState()
    data class Error(val message: String):CoBrandingState()


}
