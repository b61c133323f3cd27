/*
 * Converts a location result into a JSON address and passes it to actionSendWebView, escaped by
 * the fragment and indented four spaces. Country, administrative levels and postal code sit at the
 * top level. Name, formatted text and coordinates nest under addressDetail.
 */
package module.features.payment.presentation.ui.fragment

import com.quararo.location.LocationResult

import module.libraries.core.fragment.ResultCallback

import org.json.JSONObject

internal class LocationResultCallback(
  private val actionSendWebView: (javaScript: String) -> Unit,
  private val fragment: BasePaymentInquiryFragment<*>
) : ResultCallback<LocationResult> {

  override fun result(response: LocationResult) {
    // Destructuring is positional, so changing the order of LocationResult's components would mix
    // up these values.
    val (latitude, longitude, name, formatted, data) = response
    // Without data, nothing is sent.
    data?.let {
      val address = JSONObject().apply {
        put("country", it.country)
        put("administrativeAreaLevel1", it.administrativeAreaLevel1)
        put("administrativeAreaLevel2", it.administrativeAreaLevel2)
        put("administrativeAreaLevel3", it.administrativeAreaLevel3)
        put("administrativeAreaLevel4", it.administrativeAreaLevel4)
        put("postalCode", it.postalCode)
        put("addressDetail", JSONObject().apply {
          put("name", name)
          put("formatted", formatted)
          put("lat", latitude)
          put("long", longitude)
        })
      }
      actionSendWebView.invoke(
        fragment.escapeJavaScriptString(address.toString(4))
      )
    }
  }
}
