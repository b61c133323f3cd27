/*
 * Represents a card scan as loading, failed or succeeded.
 */
package module.features.kue.domain.model

import module.feature.kue.domain.entity.EMoney

sealed class KueScanState {
    object Loading : KueScanState()
    /**
     * Both fields may be null; message defaults to an empty string.
     */
    data class Error(val message: String? = "", val statusCode: Int? = null) : KueScanState()
    /**
     * Success may still carry a null EMoney.
     */
    data class Success(val eMoney: EMoney?) : KueScanState()
}
