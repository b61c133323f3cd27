package module.features.payment.presentation.ui.fragment

// Passes the selected address JSON to the web page's map handler.
private class MapSelectedAddressScript(
  private val fragment: BasePaymentInquiryFragment<*>
) : Function1<String, Unit> {
  override fun invoke(arg: String) {
    // Arg must arrive escaped; nothing runs when webView is null.
    fragment.webViewManager.webView?.evaluateJavascript("javascript: mapSelectedAddress(\"$arg\")", null)
  }
}
