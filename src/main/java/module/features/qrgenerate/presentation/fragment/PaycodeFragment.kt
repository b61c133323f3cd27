/*
 * Runs a PIN-protected pay code screen. On entry, and on each button press, it opens a PIN dialog
 * and sends the encrypted PIN to the shared view model. It then reacts to the pay code state that
 * comes back: success draws the QR code and shows the generated layout, a wrong PIN keeps the
 * dialog open with an error, failure closes the dialog with a snackbar, and a lock opens a
 * blocking screen that leads to PIN reset. A separate countdown stream updates the validity label
 * and switches the screen to the expired layout when it reaches zero.
 */
package module.features.qrgenerate.presentation.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.features.qrgenerate.domain.model.QRGenerateState
import module.features.qrgenerate.presentation.R
import module.features.qrgenerate.presentation.analytic.QRGenerateAnalytic
import module.features.qrgenerate.presentation.databinding.FragmentPaycodeBinding
import module.features.qrgenerate.presentation.navigation.QRGenerateNavigation
import module.features.qrgenerate.presentation.viewmodel.QRGenerateViewModel
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.utilities.extension.millisToMinutesSeconds
import module.libraries.widget.barcode.BarcodeType
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class PaycodeFragment : Hilt_PaycodeFragment<FragmentPaycodeBinding, QRGenerateNavigation>() {

    /**
     * These are plain ints matched in setViewState; a value matching none of them leaves the views
     * as they are.
     */
    var INIT_STATE = 0
        private set
    val GENERATED_STATE = 1
    val EXPIRED_STATE = 2

    @Inject
    lateinit var analytic: QRGenerateAnalytic

    /**
     * activityViewModels shares one instance across the activity, so the view model and its
     * countdown outlive this fragment; that is why onDestroy stops the countdown.
     */
    private val viewModel: QRGenerateViewModel by activityViewModels()

    /**
     * One PIN fragment instance is reused for every attempt, so the observer's error and close
     * calls reach the dialog that is currently shown.
     */
    protected val pinFragment: PinTransactionFragment by lazy {
        PinTransactionFragment()
    }

    /**
     * Built lazily because requireActivity() throws before the fragment is attached.
     */
    private val fragmentSupportManager: Host by lazy {
        Host(
            requireActivity(),
        )
    }

    override val listenBackPressed: Boolean = true

    /**
     * Back closes the whole activity instead of returning to an earlier fragment.
     */
    override fun onBackPressed() {
        requireActivity().finish()
        Timber.tag("finish_affinity").d("Payment - paycode finish")
    }

    override fun bindLayout(container: ViewGroup?): FragmentPaycodeBinding {
        return FragmentPaycodeBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        requireActivity().setTitle(R.string.la_generateqr_paycode_appbar_label)

        initView()
        // The initial layout is set before initObserver, so states delivered by the observers are
        // applied on top of it rather than replaced by it.
        setViewState(INIT_STATE)
        initObserver()

        // The PIN dialog opens right away, so the user is asked for the PIN without pressing the
        // button first.
        showPinDialog()

        analytic.setScreenTracker("QR/Pay_Code", "PaycodeFragment")
    }

    override fun onDestroy() {
        viewModel.stopCountDown()
        super.onDestroy()
    }

    private fun initObserver() {
        // Every tick goes to displayCountDown, which also handles expiry when the value reaches 0.
        observe(viewModel.timerPaycode) {
            displayCountDown(it)
        }

        observe(viewModel.qrStatePayCode) {
            when (it) {
                is QRGenerateState.Success -> {
                    // Closes the PIN dialog before the QR code and generated layout appear.
                    pinFragment.onNavigationBack()
                    viewBinding.layoutGeneratedPaycode.ivQrCodePaycode.setBarcode(it.qr, BarcodeType.QRCode)
                    setViewState(GENERATED_STATE)

                    // The counter goes up once per generated pay code and is sent as the
                    // generation count.
                    viewModel.eventOrigin.value?.let { origin ->
                        counter++
                        analytic.analyticOnGenerateQR(origin, counter, "PAY_CODE")
                    }
                }

                is QRGenerateState.WrongPin -> {
                    // The dialog is left open with the message so the user can enter the PIN
                    // again.
                    pinFragment.setErrorMessage(it.message)
                    pinFragment.trackPinUnmatch("paycode")
                }

                is QRGenerateState.Failed -> {
                    // The dialog is closed before the snackbar so the error is not hidden behind
                    // it.
                    pinFragment.onNavigationBack()
                    showSnackBarError(it.message)
                }
                is QRGenerateState.Lock -> {
                    pinFragment.trackPinBlocked("paycode")
                    lockedAccount()
                }
            }
        }

        observe(viewModel.isLoading) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    private fun initView() {
        viewBinding.layoutGenerateQrBase.buttonGenerateQr.setOnClickListener {
            showPinDialog()
        }
    }

    private fun setViewState(state: Int) {
        when (state) {
            // INIT and EXPIRED show the same base layout with different image and texts, so the
            // button reuses the same PIN path for a first or a renewed pay code.
            INIT_STATE -> {
                viewBinding.run {
                    layoutGenerateQrBase.root.visibility = View.VISIBLE
                    layoutGeneratedPaycode.root.visibility = View.GONE

                    layoutGenerateQrBase.apply {
                        ivGenerateQrBase.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                requireActivity().resources,
                                R.drawable.la_generateqr_create_il_medium_inline,
                                null
                            )
                        )
                        tvQrGenerateTitle.text = getString(R.string.la_generateqr_paycode_create_label)
                        tvQrGenerateDesc.text = getString(R.string.la_generateqr_paycode_create_desc)
                        buttonGenerateQr.text = getString(R.string.la_generateqr_paycode_create_action)
                    }
                }
            }
            GENERATED_STATE -> {
                viewBinding.run {
                    layoutGenerateQrBase.root.visibility = View.GONE
                    layoutGeneratedPaycode.root.visibility = View.VISIBLE
                }
            }
            EXPIRED_STATE -> {
                viewBinding.run {
                    layoutGenerateQrBase.root.visibility = View.VISIBLE
                    layoutGeneratedPaycode.root.visibility = View.GONE

                    layoutGenerateQrBase.apply {
                        ivGenerateQrBase.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                requireActivity().resources,
                                R.drawable.la_generateqr_expired_il_medium_inline,
                                null
                            )
                        )
                        tvQrGenerateTitle.text = getString(R.string.la_generateqr_paycode_expired_label)
                        tvQrGenerateDesc.text = getString(R.string.la_generateqr_paycode_expired_desc)
                        buttonGenerateQr.text = getString(R.string.la_generateqr_paycode_expired_action)
                    }
                }
            }
        }
    }

    private fun showPinDialog() {
        try {
            // The lambda builds the result callback that receives the entered PIN; Host.show can
            // throw IllegalStateException, which the catch below handles.
            fragmentSupportManager.show(pinFragment) { pinCallback() }
        } catch (ie: IllegalStateException) {
            // The host may not be ready yet; retry shortly on the main thread
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // There is no retry limit; it keeps rescheduling every 200 ms until show
                    // succeeds or the fragment is detached.
                    if (isAdded) showPinDialog()
                },
                200,
            )
        }
    }

    /**
     * A new callback object is made for each show. The PIN chars are encrypted through the PIN
     * fragment's view model before loadPaycode, so the QR view model only receives the encrypted
     * value.
     */
    private fun pinCallback() = object : ResultCallback<CharArray> {
        override fun result(result: CharArray) {
            viewModel.loadPaycode(pinFragment.pinTrxViewModel.encryptPin(result))
        }
    }

    private fun displayCountDown(millis: Long) {
        // Only exactly 0 marks expiry; every other value is shown as remaining time.
        if (millis == 0L) {
            setViewState(EXPIRED_STATE)
        } else {
            val timeStr = millis.millisToMinutesSeconds()
            // For a label "Valid %s" and a time string "01:30", validStr is "Valid 01:30", and the
            // span below covers indices 6 to 11. indexOf finds the first occurrence, so only that
            // match is coloured.
            val validStr = String.format(getString(R.string.la_generateqr_paycode_valid_label), timeStr)
            val spannable = SpannableString(validStr)
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                validStr.indexOf(timeStr),
                validStr.indexOf(timeStr) + timeStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // BufferType.SPANNABLE keeps the red span when the text is set.
            viewBinding.layoutGeneratedPaycode.validTime.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }
    private fun lockedAccount() {
        // BLOCKED_ACCOUNT selects the blocking screen content; the callback defines what its
        // primary button does.
        showBlocking(
            GeneralBlockingConstant.BLOCKED_ACCOUNT
        ) {
            object : BlockingCallback{
                override fun primaryActionBlockingButton() {
                    // The default primary action runs first, then navigation to PIN reset is added
                    // on top of it.
                    super.primaryActionBlockingButton()
                    navigateTo(
                        resetPinModule,
                        ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT)
                    )
                }
            }
        }

    }

    /**
     * Injected by Hilt and used only by lockedAccount.
     */
    @Inject
    lateinit var resetPinModule: ResetPinModule

    /**
     * Held in the fragment, so it starts again from 0 whenever a new instance of this fragment is
     * created.
     */
    var counter = 0
}
