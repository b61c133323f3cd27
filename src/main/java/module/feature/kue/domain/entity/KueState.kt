/*
 * Sealed outcomes of a card read: tag discovered, failure with a code, message or exception, or
 * success carrying card data and the NFC Tag.
 */
package module.feature.kue.domain.entity

import android.nfc.Tag

sealed class KueState {

    object OnCardTagDiscovered : KueState()

    data class OnCardError(
        val code: Int? = 0,
        val message: String? = "",
        val exception: Exception? = null
    ) : KueState()

    data class OnCardSuccess(
        val code: Int? = 0,
        val card: EMoney?,
        val tag: Tag?
    ) :KueState()

}
