/*
 * Web view fragment with its progress bar turned on.
 */
package module.features.payment.presentation.ui.custom

import module.feature.eclipse.base.BaseEclipseWebViewFragment

class DonationWebViewFragment : BaseEclipseWebViewFragment() {

    override val visibilityProgressBar: Boolean = true

}
