/*
 * Shows a payment token screen that asks for the transaction PIN on entry, sends the encrypted PIN
 * to an activity-scoped view model and renders the returned token as a QR code, a CodaBar barcode
 * and grouped digits. A countdown from the view model updates the validity label and switches to
 * an expired layout when it reaches zero. One screen holds two layouts, and setViewState picks
 * which one is visible. The outcome of each PIN attempt arrives through qrStateToken: success
 * shows the token, a wrong PIN keeps the dialog open, a failure closes it with a snackbar, and a
 * lock opens a blocking screen that leads to PIN reset.
 */
package module.features.qrgenerate.presentation.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.ResetPinModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.info.InfoSheet
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.features.qrgenerate.domain.model.QRGenerateState
import module.features.qrgenerate.presentation.R
import module.features.qrgenerate.presentation.analytic.QRGenerateAnalytic
import module.features.qrgenerate.presentation.databinding.FragmentTokenBinding
import module.features.qrgenerate.presentation.navigation.QRGenerateNavigation
import module.features.qrgenerate.presentation.viewmodel.QRGenerateViewModel
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.utilities.extension.millisToMinutesSeconds
import module.libraries.widget.barcode.BarcodeType
import module.template.collection.collection.CellItem
import module.template.info.model.InfoItem
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class TokenFragment : Hilt_TokenFragment<FragmentTokenBinding, QRGenerateNavigation>() {

    /**
     * Scoped to the hosting activity, so the timer and token state outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModel: QRGenerateViewModel by activityViewModels()

    @Inject
    lateinit var resetPinModule: ResetPinModule

    /**
     * Plain view-state codes for setViewState. Any other value matches no branch and leaves the
     * views unchanged.
     */
    val INIT_STATE = 0
    val GENERATED_STATE = 1
    val EXPIRED_STATE = 2

    @Inject
    lateinit var analytic: QRGenerateAnalytic

    /**
     * Lives only as long as this fragment instance, so it starts again from 0 when the fragment is
     * recreated.
     */
    private var counter = 0

    /**
     * Bound to the main looper so PIN-dialog retries run on the UI thread. Pending retries are
     * cleared in onDestroy.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    override val listenBackPressed: Boolean
        get() = true

    /**
     * Back closes the whole activity instead of returning to a previous fragment.
     */
    override fun onBackPressed() {
        requireActivity().finish()
        Timber.tag("finish_affinity").d("Payment - token fragment finish")
    }

    override fun bindLayout(container: ViewGroup?): FragmentTokenBinding {
        return FragmentTokenBinding.inflate(layoutInflater, container, false)
    }

    /**
     * setViewState runs before initObserver, so any state the observers deliver afterwards
     * replaces the initial layout. The PIN dialog opens at once, without a button press.
     */
    override fun initializeView() {
        requireActivity().setTitle(R.string.la_generateqr_token_appbar_label)
        setHasOptionsMenu(true)
        initView()
        setViewState(INIT_STATE)
        initObserver()
        showPinDialog()
        analytic.setScreenTracker("QR/Pay_Token", TokenFragment::class.java.simpleName)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_info, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_info -> showTokenGuideDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The countdown belongs to the activity-scoped view model, so it is stopped here explicitly.
     * Removing the queued retries keeps showPinDialog from firing after destruction.
     */
    override fun onDestroy() {
        viewModel.stopCountDown()
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun showTokenGuideDialog() {
        analytic.analyticOnQRInfoClicked()
        // Builds a sheet with one title/description item and two illustrated cells, one for
        // transactions and one for cash-out.
        InfoSheet.build(requireContext(), generateInfoItems()).setAction("")
    }

    private fun generateInfoItems(): List<InfoItem> {
        return listOf(
            InfoItem.TitleDescription(
                getString(R.string.la_generateqr_bottomsheet_tokeninfo_label),
                getString(R.string.la_generateqr_bottomsheet_tokeninfo_desc)
            ),
            InfoItem.Cell(
                CellItem.Image(
                    getString(R.string.la_generateqr_bottomsheet_tokeninfo_trx_label),
                    R.drawable.la_generateqr_token_bottomsheet_trx_il_large_graphicon
                ).also {
                    it.description = getString(R.string.la_generateqr_bottomsheet_tokeninfo_trx_desc)
                }
            ),
            InfoItem.Cell(
                CellItem.Image(
                    getString(R.string.la_generateqr_bottomsheet_tokeninfo_cashout_label),
                    R.drawable.la_generateqr_token_bottomsheet_cashout_il_large_graphicon
                ).also {
                    it.description = getString(R.string.la_generateqr_bottomsheet_tokeninfo_cashout_desc)
                }
            )
        )
    }

    private fun initObserver() {
        with(viewModel) {
            // Each tick goes to displayCountDown, where a value of 0 means the token has expired.
            observe(timerToken) { timer -> displayCountDown(timer) }
            observe(qrStateToken) {
                when (it) {
                    is QRGenerateState.Success -> {
                        // Closes the PIN dialog before the token layouts are filled and shown.
                        pinFragment.onNavigationBack()
                        viewBinding.layoutGeneratedToken.ivQrCodeToken.setBarcode(
                            content = it.qr,
                            typeBarcodeType = BarcodeType.QRCode
                        )
                        viewBinding.layoutGeneratedToken.ivBarCodeToken.setBarcode(
                            content = it.qr,
                            typeBarcodeType = BarcodeType.CodaBar
                        )
                        // For example, "123456789" is shown as "123  456  789".
                        viewBinding.layoutGeneratedToken.tvCodeToken.text = it.qr.splitTokenCode()
                        setViewState(GENERATED_STATE)

                        // The counter rises once per generated token and is sent with every
                        // "TOKEN" generate event.
                        eventOrigin.value?.let { origin ->
                            counter += 1
                            analytic.analyticOnGenerateQR(origin, counter, "TOKEN")
                        }
                    }
                    is QRGenerateState.WrongPin -> {
                        // The dialog stays open and shows the message, so the user can enter the
                        // PIN again.
                        pinFragment.setErrorMessage(it.message)
                        pinFragment.trackPinUnmatch("token")
                    }
                    is QRGenerateState.Failed -> {
                        // Closes the PIN dialog and keeps the current layout, with the error shown
                        // as a snackbar.
                        pinFragment.onNavigationBack()
                        showSnackBarError(it.message)
                    }
                    is QRGenerateState.Lock -> {
                        pinFragment.trackPinBlocked("token")
                        lockedAccount()
                    }
                }
            }
            observe(isLoading) {
                if (it) showLoading() else dismissLoading()
            }
        }
    }

    private fun initView() {
        // The same button serves the initial and the expired layouts, and both restart the PIN
        // flow.
        viewBinding.layoutGenerateQrBase.buttonGenerateQr.setOnClickListener {
            showPinDialog()
        }
    }

    private fun setViewState(state: Int) {
        when (state) {
            INIT_STATE -> {
                // INIT_STATE and EXPIRED_STATE show the same base layout and differ only in the
                // image and the three texts.
                viewBinding.layoutGenerateQrBase.root.visibility = View.VISIBLE
                viewBinding.layoutGeneratedToken.root.visibility = View.GONE
                viewBinding.layoutGenerateQrBase.ivGenerateQrBase.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        R.drawable.la_generateqr_create_il_medium_inline, null
                    )
                )
                viewBinding.layoutGenerateQrBase.tvQrGenerateTitle.text =
                    getString(R.string.la_generateqr_token_create_label)
                viewBinding.layoutGenerateQrBase.tvQrGenerateDesc.text =
                    getString(R.string.la_generateqr_token_usage_label)
                viewBinding.layoutGenerateQrBase.buttonGenerateQr.text =
                    getString(R.string.la_generateqr_token_create_action)
            }
            GENERATED_STATE -> {
                viewBinding.layoutGenerateQrBase.root.visibility = View.GONE
                viewBinding.layoutGeneratedToken.root.visibility = View.VISIBLE
            }
            EXPIRED_STATE -> {
                viewBinding.layoutGenerateQrBase.root.visibility = View.VISIBLE
                viewBinding.layoutGeneratedToken.root.visibility = View.GONE
                viewBinding.layoutGenerateQrBase.ivGenerateQrBase.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        R.drawable.la_generateqr_expired_il_medium_inline, null
                    )
                )
                viewBinding.layoutGenerateQrBase.tvQrGenerateTitle.text =
                    getString(R.string.la_generateqr_token_expired_label)
                viewBinding.layoutGenerateQrBase.tvQrGenerateDesc.text =
                    getString(R.string.la_generateqr_token_expired_desc)
                viewBinding.layoutGenerateQrBase.buttonGenerateQr.text =
                    getString(R.string.la_generateqr_token_expired_action)
            }
        }
    }

    private fun showPinDialog() {
        // If Host.show throws, the call is repeated every 200 ms while the fragment is still
        // added. It keeps trying until a show succeeds, the fragment detaches, or onDestroy
        // removes the pending retry.
        try {
            fragmentSupportManager.show(pinFragment) { pinCallback() }
        } catch (e: Exception) {
            // The host may not be ready yet; try again shortly
            retryHandler.postDelayed({
                if (isAdded) showPinDialog()
            }, 200L)
        }
    }

    private fun pinCallback(): ResultCallback<CharArray>{
        return object : ResultCallback<CharArray> {
            override fun result(result: CharArray) {
                // The raw PIN characters are encrypted by the PIN dialog's own view model before
                // loadToken receives them. The result comes back through qrStateToken, not through
                // this callback.
                viewModel.loadToken(pinFragment.pinTrxViewModel.encryptPin(result))
            }
        }
    }

    /**
     * Created once and reused for every attempt, so the observer's calls to onNavigationBack and
     * setErrorMessage reach the same dialog that was shown.
     */
    protected val pinFragment: PinTransactionFragment by lazy {
        PinTransactionFragment()
    }

    /**
     * Built on first use from requireActivity(), so it needs the fragment to be attached at that
     * moment.
     */
    private val fragmentSupportManager: Host by lazy {
        Host(requireActivity())
    }

    private fun displayCountDown(millis: Long) {
        // Zero switches to the expired layout. Any other value is formatted and placed into the
        // validity label.
        if (millis == 0L) {
            setViewState(EXPIRED_STATE)
        } else {
            val timerDisplay = millis.millisToMinutesSeconds()
            // The label string is a format pattern, and the minutes-seconds text is inserted where
            // the pattern places it.
            val s = SpannableString(getString(R.string.la_generateqr_token_valid_label).format(timerDisplay))
            // Colors the first match of the timer text in red. The span starts at indexOf and
            // covers exactly the timer's length.
            s.setSpan(ForegroundColorSpan(Color.RED), s.indexOf(timerDisplay), s.indexOf(timerDisplay) + timerDisplay.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.layoutGeneratedToken.validTime.setText(s, TextView.BufferType.SPANNABLE)
        }
    }

    private fun String.splitTokenCode(): CharSequence {
        // Groups three characters at a time, with two spaces between groups, and the last group
        // may be shorter: "12345678" becomes "123  456  78".
        return chunked(3).joinToString(separator = ("  "))
    }

    /**
     * Shows the blocked-account screen. Its primary button opens the reset-PIN module with the
     * BLOCKED_ACCOUNT origin.
     */
    private fun lockedAccount() {
        showBlocking(
            blocking = GeneralBlockingConstant.BLOCKED_ACCOUNT
        ) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    // Runs the interface's default primary action first and then navigates.
                    super.primaryActionBlockingButton()
                    navigateTo(resetPinModule, ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT))
                }
            }
        }
    }


}
