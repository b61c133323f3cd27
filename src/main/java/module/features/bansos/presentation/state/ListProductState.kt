/*
 * Product-list screen states; unlike the bank list, it also has loading, empty and offline cases.
 */
package module.features.bansos.presentation.state

import module.features.bansos.domain.model.Product

sealed class ListProductState {
    object Loading : ListProductState()
    object Empty : ListProductState()
    data class Success(val data: List<Product>) : ListProductState()
    /**
     * Error keeps title, description and correlation id together.
     */
    data class Error(
        val title: String,
        val desc: String,
        val correlationId: String,
    ) : ListProductState()
    object Offline : ListProductState()
}
