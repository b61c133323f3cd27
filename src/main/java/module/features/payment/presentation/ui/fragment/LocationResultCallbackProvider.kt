/*
 * Each call returns a new LocationResultCallback wired to the same web-view sender and fragment,
 * typed as a () -> ResultCallback<LocationResult>.
 */
package module.features.payment.presentation.ui.fragment

import com.quararo.location.LocationResult

import module.libraries.core.fragment.ResultCallback

private class LocationResultCallbackProvider(
  private val actionSendWebView: (String) -> Unit,
  private val fragment: BasePaymentInquiryFragment<*>
) : () -> ResultCallback<LocationResult> {
  override fun invoke(): ResultCallback<LocationResult> {
    return LocationResultCallback(actionSendWebView, fragment)
  }
}
