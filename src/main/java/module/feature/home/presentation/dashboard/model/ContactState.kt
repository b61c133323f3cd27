/*
 * Represents a contact lookup as loading, loaded, or without connection; no state here carries an
 * error message.
 */
package module.feature.home.presentation.dashboard.model

import module.feature.user.domain.model.DestinationUserData

sealed class ContactState {
    object Loading : ContactState()
    data class DataLoaded(
        val data: Triple<String, DestinationUserData, Boolean>
    ) : ContactState()

    object NoConnection : ContactState()
}
