/*
 * Shows the success screen for a partner transaction and then hands the user on to an external
 * target given by the transaction. Data arrives through the activity-scoped
 * TransactionSuccessViewModel. Each confirmationResult emission logs analytics, fills the
 * timestamp and detail text, wires the close button and starts a redirect countdown. The countdown
 * rewrites redirectText every second. When it ends, it tries to open confirmationResult.action as
 * a URI and exits the host activity if that works. In every case redirectText then becomes a
 * tappable link that retries the same open.
 */
package module.features.result.presentation.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.linked
import module.features.payment.domain.model.ConfirmationResult
import module.feature.pin.presentation.extension.CountDownTimer
import module.features.result.presentation.R
import module.features.result.presentation.analytic.TransactionSuccessAnalytic
import module.features.result.presentation.databinding.FragmentSuccessPartnerTransactionBinding
import module.features.result.presentation.ui.activity.TransactionResultActivity
import module.features.result.presentation.ui.navigation.TransactionResultNavigation
import module.features.result.presentation.viewmodel.TransactionSuccessViewModel
import module.libraries.widget.utilities.getTransactionDetailDateTime

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class TransactionSuccessPartnerFragment :
    Hilt_TransactionSuccessPartnerFragment<FragmentSuccessPartnerTransactionBinding, TransactionResultNavigation>() {

    @Inject lateinit var successAnalytic: TransactionSuccessAnalytic

    /**
     * activityViewModels shares one instance with the host activity, so the result set at activity
     * level is the one this fragment observes.
     */
    private val viewModel: TransactionSuccessViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentSuccessPartnerTransactionBinding {
        return FragmentSuccessPartnerTransactionBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initializeView() {
        setUpData()
    }

    private fun setUpData() {
        // Every emission runs this block again, so each emission starts another countdown.
        observe(viewModel.confirmationResult) { confirmationResult ->
            successAnalytic.analyticOnTransactionSuccess(confirmationResult)
            startCountDown(confirmationResult)
            viewBinding.timestampText.text =
                confirmationResult.transactionDate.getTransactionDetailDateTime()
            viewBinding.detailText.text = getString(
                R.string.la_transactionresult_applink_trxsuccess_label,
                confirmationResult.destination.takeIf {
                    it.isNotEmpty()
                } ?: "Merchant",
                confirmationResult.totalAmount
            )
            viewBinding.viewSupportBlockingActionCloseImagebutton.setOnClickListener { close() }
        }
    }

    private fun close() {
        (activity as TransactionResultActivity).exit()
    }

    private fun startCountDown(confirmationResult: ConfirmationResult) {
        // redirectTime is in seconds while the timer works in milliseconds, so a redirectTime of 5
        // gives a 5000 ms run with 1000 ms ticks.
        CountDownTimer(lifecycleScope).start(
            duration = confirmationResult.redirectTime * 1000L, tickInterval = 1000,
            callback = { timeRemaining, finishCountdown ->
                setCountdownText(timeRemaining)
                if (finishCountdown) {
                    openExternalContentAndExit(confirmationResult.action)
                    // This runs after the open attempt whether or not it succeeded, and it
                    // replaces the countdown text with a link the user can tap to try again.
                    setClickableRedirectAction(confirmationResult.action)
                }
            }
        )
    }

    private fun setClickableRedirectAction(action: String) {
        val redirectText =
            getString(R.string.la_transactionresult_applink_redirecterror_label_here)
        val seeHereText =
            getString(R.string.la_transactionresult_applink_redirecterror_label)
        viewBinding.redirectText.text = seeHereText
        viewBinding.redirectText.linked(redirectText) { openExternalContentAndExit(action) }
    }

    private fun openExternalContentAndExit(action: String) {
        // When no installed app can handle the URI, the method returns without closing, which
        // leaves the user on this screen with the retry link.
        try {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
        } catch (e: ActivityNotFoundException) {
            return
        }
        close()
    }

    private fun setCountdownText(timeRemaining: Long) {
        // Integer division truncates, so 2999 ms remaining shows as 2.
        val seconds = (timeRemaining / 1000).toString()
        // The red span covers the first place the seconds digits appear in the formatted label.
        viewBinding.redirectText.text = SpannableString(
            getString(
                R.string.la_transactionresult_applink_redirect_label,
                seconds
            )
        ).also {
            // Highlight the remaining seconds in red
            it.setSpan(
                ForegroundColorSpan(Color.RED),
                it.indexOf(seconds),
                it.indexOf(seconds) + seconds.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
