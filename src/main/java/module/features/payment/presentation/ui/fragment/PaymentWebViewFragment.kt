/*
 * Web view fragment that loads the page named by its "url" argument once the base setup has run.
 */
package module.features.payment.presentation.ui.fragment

import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseWebviewFragment

import module.features.payment.presentation.router.PaymentNavigation

@AndroidEntryPoint(BaseWebviewFragment::class)
class PaymentWebViewFragment : Hilt_PaymentWebViewFragment<PaymentNavigation>() {

  /**
   * Read lazily. If the "url" argument is missing, the cast throws.
   */
  private val url by lazy { arguments?.get("url") as String }

  override fun initializeView() {
    super.initializeView()
    loadUrl(url)
  }
}
