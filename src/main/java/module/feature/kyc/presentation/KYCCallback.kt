/*
 * Callback pair that a KYC flow can signal success or a next step through.
 */
package module.feature.kyc.presentation

interface KYCCallback {
    fun onSuccess()
    fun onNextAction()
}
