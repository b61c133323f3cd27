/*
 * Shows the selected card's balance, number and vendor image, and refreshes that balance by
 * reading the card over NFC. initializeView asks the shared KueScanViewModel for an update, shows
 * the loading layout and starts observing scanState. onResume turns on reader mode so tapped tags
 * reach the view model's updateBalance while canScan holds, and onPause turns it off. Success and
 * Error states swap the loading layout for the detail layout, show a snackbar, log the outcome and
 * send analytics, while Loading brings the loading layout back.
 */
package module.feature.kue.presentation.scan.fragment

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import module.corecustomer.basedata.Logger
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.feature.kue.domain.entity.CardVendor
import module.feature.kue.domain.entity.KueStatusCode
import module.feature.kue.presentation.KUEAnalytics
import module.feature.kue.presentation.scan.logKue
import module.feature.kue.presentation.scan.navigation.KueScanNavigation
import module.feature.kue.presentation.scan.viewmodel.KueScanViewModel
import module.feature.snackbar.SnackBarError
import module.feature.snackbar.SnackBarInfo
import module.feature.snackbar.SnackBarSuccess
import module.features.kue.domain.model.KueScanState
import module.features.kue.presentation.R
import module.features.kue.presentation.databinding.FragmentCardDetailBinding
import module.features.payment.presentation.utils.toCurrency
import module.libraries.core.extension.isAndroidDeviceActiveNFC
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.orZero
import module.libraries.widget.label.toCurrency

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CardDetailFragment :
    Hilt_CardDetailFragment<FragmentCardDetailBinding, KueScanNavigation>() {

    @Inject lateinit var analytics: KUEAnalytics
    @Inject lateinit var kueTransactionModule: module.corecustomer.customerhub.feature.KueTransactionModule
    @Inject lateinit var logger: Logger

    /**
     * Scoped to the activity, so selectedCard and scanState are shared with the other fragments of
     * the same activity.
     */
    private val viewModel: KueScanViewModel by activityViewModels()
    /**
     * Resolved on first use, which happens in onResume, after the fragment is attached and
     * requireContext can succeed.
     */
    private val nfcAdapter by lazy { NfcAdapter.getDefaultAdapter(requireContext()) }

    override fun bindLayout(container: ViewGroup?) =
        FragmentCardDetailBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        viewBinding.layoutCardDetail.actionButton.setOnClickListener {
            // The trailing lambda hands over callback, whose three methods only delegate to their
            // defaults.
            navigateTo(
                kueTransactionModule,
                KueTransactionModule.Data(
                    menuId = "768",
                    title = "title",
                    cardNumber = viewModel.selectedCard?.cardNumber,
                    origin = KueTransactionModule.KueTranscationOrigin.SCAN_CARD
                )
            ) { callback }
        }
        // Called before the observer is registered; the loading layout shown next stays until a
        // Success or Error state arrives.
        viewModel.updateBalance()
        showLoading()
        initObserver()
    }

    override fun onResume() {
        super.onResume()

        // When NFC is off the fragment routes away and reader mode is not enabled for this resume.
        if (requireContext().isAndroidDeviceActiveNFC().not()) {
            router.navigateToNotActivatedNFC()
        } else {
            val options = Bundle()
            // The platform checks every 60000 ms, which is 60 seconds, that the tag is still in
            // range.
            options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 60000)
            // Tags that arrive while canScan is false are ignored, so a new read does not start
            // while that flag is false.
            val operation = { tag: Tag? -> if (viewModel.canScan) viewModel.updateBalance(tag) }
            // Only NFC-A tags are delivered, and the NDEF probe is skipped so the platform does
            // not read the card for NDEF content first.
            val flags = NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
            nfcAdapter.enableReaderMode(requireActivity(), operation, flags, options)
        }
    }

    override fun onPause() {
        // Pairs with enableReaderMode in onResume so reader mode does not outlive the visible
        // fragment; it runs before super.onPause.
        nfcAdapter?.disableReaderMode(requireActivity())
        super.onPause()
    }

    private fun showLoading() {
        // Hides the detail layout and plays the animation until showCardDetail reverses both.
        viewBinding.layoutCardDetailLoading.root.visibility = View.VISIBLE
        viewBinding.layoutCardDetail.root.visibility = View.GONE
        viewBinding.layoutCardDetailLoading.loadingAnimation.playAnimation()
    }

    private fun initObserver() {
        observe(viewModel.scanState) { state ->
            when (state) {
                is KueScanState.Success -> {
                    logger.logKue(
                        cardVendor = viewModel.selectedCard?.cardVendor?.cardName,
                        rfc = "UPDATE_BALANCE/REVERSAL_BALANCE",
                        status = "SUCCESS",
                        responseHttp = ""
                    )
                    // A null or non-numeric amount, or one too large for an Int, makes toIntOrNull
                    // return null, and orZero turns that into 0, which showSuccessMessage treats
                    // as no change.
                    showSuccessMessage(viewModel.selectedCard?.lastUpdatedAmount?.numberOnly()?.toIntOrNull().orZero())
                    showCardDetail()
                    trackBalanceUpdated()
                }
                is KueScanState.Error -> {
                    // Every error is reported as a failed scan, with its message, before the
                    // status code picks the snackbar.
                    trackScanned(state.message, isFailed = true)
                    when (state.statusCode) {
                        // card belongs to a different vendor
                        KueStatusCode.CARD_SELECTED_NOT_COMPATIBLE -> {
                            // Shows the error, then sends the user back to card selection instead
                            // of showing the card detail.
                            showNotCompatibleCardError()
                            logger.logKue(
                                cardVendor = viewModel.selectedCard?.cardVendor?.cardName,
                                rfc = "UPDATE_BALANCE/REVERSAL_BALANCE",
                                status = "FAILED",
                                responseHttp = "card from different vendor!"
                            )
                        }
                        // shows the default "no load" message
                        120005 -> {
                            logger.logKue(
                                cardVendor = viewModel.selectedCard?.cardVendor?.cardName,
                                rfc = "UPDATE_BALANCE/REVERSAL_BALANCE",
                                status = "FAILED",
                                responseHttp = state.message.orEmpty()
                            )
                            // Passes null so the default no-load text is shown whatever message
                            // the state carries.
                            showErrorScanMessage(null)
                        }
                        else -> {
                            logger.logKue(
                                cardVendor = viewModel.selectedCard?.cardVendor?.cardName,
                                rfc = "UPDATE_BALANCE/REVERSAL_BALANCE",
                                status = "FAILED",
                                responseHttp = state.message.orEmpty()
                            )
                            // A null or empty message also falls back to the default no-load text.
                            showErrorScanMessage(state.message)
                        }
                    }
                }
                is KueScanState.Loading -> showLoading()
            }
        }
    }

    private fun showNotCompatibleCardError() {
        SnackBarError(
            requireContext(),
            getString(R.string.la_kue_tap_readcardfailed_desc)
        ).showSnackbar()
        navigation.navigateToCardSelectFromCardDetail()
    }

    private fun showErrorScanMessage(message: String?) {
        // Does nothing when selectedCard is null, and in that case the loading layout stays
        // visible under the snackbar.
        showCardDetail()
        SnackBarError(
            requireContext(),
            if (message.isNullOrEmpty()) getString(R.string.la_kue_card_snackbar_noload_label) else message
        ).showSnackbar()
    }

    private fun trackBalanceUpdated(){
        // Sends the scanned event with its defaults, so it is not marked failed, before the
        // balance event.
        trackScanned()
        analytics.onKueBalanceUpdated(
            kueType = viewModel.getSelectedKueType(),
            finalBalance = viewModel.selectedCard?.balance?.numberOnly()?.toIntOrNull().orZero(),
            topUpAmount = viewModel.selectedCard?.lastUpdatedAmount?.numberOnly()?.toIntOrNull().orZero()
        )
    }

    private fun trackScanned(errorMessage: String? = null, isFailed: Boolean = false){
        analytics.onKueCardScanned(viewModel.scanOrigin, viewModel.getSelectedKueType(), isFailed, errorMessage)
    }

    private fun showCardDetail() {
        // With no selected card the layouts are left unchanged.
        viewModel.selectedCard?.let {
            viewBinding.layoutCardDetail.root.visibility = View.VISIBLE
            viewBinding.layoutCardDetailLoading.root.visibility = View.GONE
            viewBinding.layoutCardDetailLoading.loadingAnimation.pauseAnimation()

            viewBinding.layoutCardDetail.cardBalance.toCurrency(it.balance.numberOnly())
            // For example "1234567812345678" becomes "1234  5678  1234  5678", with two spaces
            // between groups.
            viewBinding.layoutCardDetail.cardNumber.text = it.cardNumber.splitCardNumber()

            // Any other vendor keeps whatever image the layout already shows.
            when (it.cardVendor) {
                CardVendor.MANDIRI -> {
                    viewBinding.layoutCardDetail.cardImage.setImageResource(R.drawable.la_kue_card_emoney_ic_large_electronicmoney)
                }
                CardVendor.BNI -> {
                    viewBinding.layoutCardDetail.cardImage.setImageResource(R.drawable.la_kue_card_tapcash_ic_large_electronicmoney)
                }
                else -> Unit
            }
        }
    }

    /**
     * Each override only calls the interface default, so the transaction module's result does not
     * change this screen.
     */
    private val callback = object : ModuleNavigation.ActivityCallback {
        override fun onCancel() {
            super.onCancel()
        }

        override fun onFailed() {
            super.onFailed()
        }

        override fun onSuccess() {
            super.onSuccess()
        }
    }

    private fun showSuccessMessage(lastUpdatedAmount: Int) {
        // A zero amount, including the 0 used for an unreadable amount, shows an info snackbar
        // instead of a success one.
        if (lastUpdatedAmount == 0) {
            SnackBarInfo(
                requireContext(),
                getString(R.string.la_kue_card_snackbar_noupdate_label)
            ).showSnackbar()
        } else {
            // For 20000 the string "20000" is formatted by toCurrency and placed in the success
            // text.
            SnackBarSuccess(
                requireContext(),
                getString(
                    R.string.la_kue_card_snackbar_updatesuccess_label,
                    lastUpdatedAmount.toString().toCurrency()
                )
            ).showSnackbar()
        }
    }

    private fun String?.splitCardNumber(): CharSequence? {
        // The last group can be shorter, so "1234567890" becomes "1234  5678  90"; a null number
        // stays null.
        return this?.chunked(4)?.joinToString("  ")
    }
}
