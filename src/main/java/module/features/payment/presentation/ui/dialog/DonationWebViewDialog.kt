/*
 * Shows a donation page in a child web view fragment, with a close button and, unless the user has
 * already donated, a continue button that reports the amount to the caller. isAlreadyDonated
 * chooses between an info box and that continue button. Every exit path, whether toolbar,
 * secondary button, primary button or back navigation, ends in closeFragment.
 */
package module.features.payment.presentation.ui.dialog

import android.view.ViewGroup

import module.features.payment.presentation.R
import module.features.payment.presentation.databinding.DialogDonationWebViewBinding
import module.features.payment.presentation.ui.custom.DonationWebViewFragment
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class DonationWebViewDialog(
    private val url:String,
    private val infoDescription: CharSequence? = null,
    private val isAlreadyDonated:Boolean = false,
    private val amount: Int
) : BaseMicroFeatureFragment<DialogDonationWebViewBinding,Int>(){

    /**
     * Created once per dialog by lazy, so the fragment that is added and the one that gets the url
     * and toolbar action are the same instance.
     */
    private val eclipseFragment: DonationWebViewFragment by lazy { DonationWebViewFragment() }

    override fun bindLayout(container: ViewGroup?): DialogDonationWebViewBinding {
        return DialogDonationWebViewBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: DialogDonationWebViewBinding) {
        // commit() only schedules the transaction, so the url and toolbar action set just below
        // are assigned in the same pass, before it executes.
        childFragmentManager.beginTransaction().add(binding.webviewContainer.id, eclipseFragment).commit()
        eclipseFragment.urlWebView = url
        eclipseFragment.toolBarAction = {
            closeFragment()
        }

        binding.secondaryAction.apply {
            text = getString(R.string.la_donation_finish_cta_close_action)
            setOnClickListener { closeFragment() }
        }

        if (isAlreadyDonated) {
            binding.infoBox.visible()
            // A null description shows as empty text.
            binding.infoBox.setDescription(infoDescription ?: "")
            binding.primaryAction.gone()
        } else {
            binding.infoBox.gone()
            binding.primaryAction.visible()
        }
        // The listener is set in both branches, but when already donated the button is hidden, so
        // it cannot be pressed.
        binding.primaryAction.apply {
            text = getString(R.string.la_donation_finish_cta_lanjut_action)
            setOnClickListener {
                // The amount goes out before closing; with no callback registered the dialog just
                // closes.
                resultCallback?.result(amount)
                closeFragment()
            }
        }
    }

    override fun onNavigationBack() {
        closeFragment()
    }

}
