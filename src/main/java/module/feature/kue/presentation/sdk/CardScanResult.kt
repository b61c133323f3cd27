/*
 * Outcomes a card scan callback reports: a balance read, a failure message, or a balance update
 * with its amount.
 */
package module.feature.kue.presentation.sdk

sealed class CardScanResult { 
    data class SuccessRead(val balance: String): CardScanResult()
    data class Failed(val message: String): CardScanResult()
    data class SuccessUpdate(val balance: String, val updatedAmount: String): CardScanResult()
}
