/*
 * Runs an NFC card-scan screen. While the fragment is resumed, it puts the activity into NFC-A
 * reader mode and passes each discovered tag to an activity-scoped view model for a balance check.
 * The fragment then follows the model's scan state and switches among three stacked views:
 * progress, error and offline. Success and error results only act after a connectivity check.
 * Standby re-opens scanning through canScan, and onPause undoes reader mode only when onResume
 * turned it on.
 */
package module.feature.kue.presentation.scan.fragment

import android.animation.ValueAnimator
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import module.corecustomer.basedata.Logger
import module.corecustomer.basepresentation.ConnectionState
import module.feature.kue.domain.entity.KueStatusCode
import module.feature.kue.presentation.KUEAnalytics
import module.feature.kue.presentation.scan.logKue
import module.feature.kue.presentation.scan.navigation.KueScanNavigation
import module.feature.kue.presentation.scan.viewmodel.KueScanViewModel
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.features.kue.domain.model.KueScanState
import module.features.kue.presentation.R
import module.features.kue.presentation.databinding.FragmentCardScanBinding
import module.libraries.core.extension.isAndroidDeviceActiveNFC

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CardScanFragment :
    Hilt_CardScanFragment<FragmentCardScanBinding, KueScanNavigation>() {

    @Inject
    lateinit var kueAnalytics: KUEAnalytics

    @Inject
    lateinit var logger: Logger

    /**
     * Scoped to the activity, so the scan state, selected card and connection state are shared
     * with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<KueScanViewModel>()

    /**
     * First read in onResume after isAndroidDeviceActiveNFC passes, so the adapter is never fetched
     * while NFC is off.
     */
    private val nfcAdapter: NfcAdapter by lazy {
        NfcAdapter.getDefaultAdapter(requireContext())
    }

    /**
     * Set only after enableReaderMode succeeds, so onPause does not disable a reader mode that was
     * never enabled, as happens after the NFC-off redirect.
     */
    private var readerModeEnabled = false

    override fun bindLayout(container: ViewGroup?): FragmentCardScanBinding =
        FragmentCardScanBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        viewBinding.errorState.apply {
            setTitle(R.string.la_kue_tap_readcardfailed_label)
            setDescription(R.string.la_kue_tap_readcardfailed_desc)
            setImage(R.drawable.la_kue_tap_readcardfailed_il_medium_inline)
            // Retrying from the error view goes back to standby, which also re-arms canScan.
            setActionPrimary(getString(R.string.la_kue_tap_readcardfailed_action)) {
                showStandByState()
            }
        }

        viewBinding.offlineState.apply {
            setActionPrimary { showStandByState() }
        }

        // Standby runs before observing, so scanning is allowed and the progress view is the
        // visible one from the start.
        showStandByState()
        observeOnce()
    }

    override fun onResume() {
        super.onResume()

        // With NFC off, the fragment redirects and never enables reader mode, so readerModeEnabled
        // stays false.
        if (!requireContext().isAndroidDeviceActiveNFC()) {
            router.navigateToNotActivatedNFC()
        } else {
            val options = Bundle()
            // The delay is in milliseconds, so 60_000 means the tag's presence is re-checked once
            // a minute while it is held.
            options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 60_000)

            // Tags are limited to NFC-A and skip the NDEF check. A tag is ignored unless the
            // model's canScan flag is set at that moment.
            nfcAdapter.enableReaderMode(
                requireActivity(),
                { tag -> if (viewModel.canScan) viewModel.checkBalance(tag) },
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                options
            )
            readerModeEnabled = true
        }
    }

    override fun onPause() {
        // Reader mode is disabled before super.onPause, while the activity is still in the
        // foreground.
        if (readerModeEnabled) {
            nfcAdapter.disableReaderMode(requireActivity())
            readerModeEnabled = false
        }
        super.onPause()
    }

    private fun observeOnce() {
        observeOnce(viewModel.scanState) {
            // Loading only swaps the text and animation inside the progress layout; it does not
            // change which view is visible.
            when (it) {
                is KueScanState.Success -> {
                    this.onConnectedToInternet {
                        logger.logKue(
                            viewModel.selectedCard?.cardVendor?.cardName,
                            "CHECK_BALANCE",
                            "SUCCESS",
                            ""
                        )
                        router.navigateToCardDetail()
                    }
                }
                is KueScanState.Error -> {
                    // Analytics records the failure before the connectivity check, so it is
                    // tracked even when offline or when the connection state is still null.
                    trackFailed(it.message)
                    this.onConnectedToInternet {
                        // An incompatible card leads away from this screen; every other status
                        // code shows the error view here.
                        when(it.statusCode) {
                            // The scanned card belongs to a different vendor
                            KueStatusCode.CARD_SELECTED_NOT_COMPATIBLE -> {
                                logger.logKue(
                                    viewModel.selectedCard?.cardVendor?.cardName,
                                    "CHECK_BALANCE",
                                    "FAILED",
                                    "card from different vendor!"
                                )
                                this.showNotCompatibleCardError()
                            } else -> {
                                logger.logKue(
                                    viewModel.selectedCard?.cardVendor?.cardName,
                                    "CHECK_BALANCE",
                                    "FAILED",
                                    it.message ?: ""
                                )
                                showState(viewBinding.errorState)
                            }
                        }
                    }
                }
                is KueScanState.Loading -> showScanningState()
            }
        }
    }

    /**
     * Reports the failed scan with the model's scan origin, the selected card type and the error
     * message, which may be null.
     */
    private fun trackFailed(message: String?) {
        kueAnalytics.onKueCardScanned(
            viewModel.scanOrigin,
            viewModel.getSelectedKueType(),
            true,
            message
        )
    }

    /**
     * Shows the failure as a snackbar and then navigates to card selection.
     */
    private fun showNotCompatibleCardError() {
        val sb = Snackbar(
            requireContext(),
            AbstractSnackbar.Content(
                getString(R.string.la_kue_tap_readcardfailed_desc),
                R.drawable.il_medium_graphicon_failed,
                AbstractSnackbar.State.ERROR
            )
        )
        sb.showSnackbar()
        navigation.navigateToCardSelectFromCardDetail()
    }

    private fun showStandByState() {
        // Re-arms the reader callback so the next discovered tag starts a balance check.
        viewModel.canScan = true
        showState(viewBinding.layoutCardScanProgress.root)
        playAnimation(
            R.string.la_kue_tap_tapcard_label,
            R.string.la_kue_tap_tapcard_desc,
            R.raw.la_kue_tap_tapcard_an_medium_inline
        )
    }

    private fun showScanningState() {
        playAnimation(
            R.string.la_kue_tap_readcard_label,
            R.string.la_kue_tap_readcard_desc,
            R.raw.la_kue_tap_readcard_an_medium_inline
        )
    }

    /**
     * Runs block only when the connection state is neither null nor OFFLINE. A null state drops
     * block silently and leaves the current view as it is. OFFLINE logs the failure and shows the
     * offline view, whose action returns to standby.
     */
    private fun onConnectedToInternet(block: () -> Unit) {
        when (viewModel.connectionState.value) {
            null -> Unit
            ConnectionState.OFFLINE -> {
                logger.logKue(
                    viewModel.selectedCard?.cardVendor?.cardName,
                    "CHECK_BALANCE",
                    "FAILED",
                    "not connected to internet"
                )
                showState(viewBinding.offlineState)
            }
            else -> block.invoke()
        }
    }

    private fun playAnimation(
        @StringRes title: Int,
        @StringRes desc: Int,
        @RawRes anim: Int,
    ) {
        val layoutCardScanProgress = viewBinding.layoutCardScanProgress
        layoutCardScanProgress.title.text = getString(title)
        layoutCardScanProgress.desc.text = getString(desc)
        layoutCardScanProgress.animation.setAnimation(anim)
        layoutCardScanProgress.animation.playAnimation()
        // With repeatCount set to INFINITE, the animation loops until another playAnimation call
        // replaces it.
        layoutCardScanProgress.animation.repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Makes exactly the passed view visible. For example, showState(offlineState) hides errorState
     * and the progress layout. Passing any other view hides all three. isInvisible keeps the
     * hidden views' layout space.
     */
    private fun showState(view: View) {
        with(viewBinding) {
            errorState.isInvisible = view != errorState
            layoutCardScanProgress.root.isInvisible = view != layoutCardScanProgress.root
            offlineState.isInvisible = view != offlineState
        }
    }
}
