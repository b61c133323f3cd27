/*
 * Shows a QRIS payment code for a bansos flow, driven by BansosQRISViewModel through events it
 * sends and states it renders. When the view is set up, a Start event is sent if a "qr" argument
 * was passed; each state the view model emits then shows a generation result, the expired screen,
 * a loading overlay or an offline sheet, while a separate timer stream updates the remaining
 * validity text. Regenerating a code goes through the host BansosActivity's PIN dialog and a
 * ReCreate event, so the fragment must be hosted by BansosActivity. The countdown is stopped when
 * the fragment is destroyed.
 */
package module.features.bansos.presentation.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.CustomerStateRouter
import module.corecustomer.basepresentation.fragment.BaseCustomerNavigationStateFragment
import module.corecustomer.basepresentation.statemanagement.connect
import module.feature.loading.BlockLoading
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.presentation.R
import module.features.bansos.presentation.databinding.BansosQrisFragmentBinding
import module.features.bansos.presentation.state.BansosQRISEvent
import module.features.bansos.presentation.state.BansosQRISState
import module.features.bansos.presentation.ui.custom.BansosErrorSheet
import module.features.bansos.presentation.utils.createOfflineDialog
import module.features.bansos.presentation.viewmodel.BansosQRISViewModel
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.utilities.extension.millisToMinutesSeconds
import module.libraries.widget.barcode.BarcodeType

@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
class BansosQRISFragment : Hilt_BansosQRISFragment<BansosQrisFragmentBinding, CustomerStateRouter>() {

    internal val viewModel by viewModels<BansosQRISViewModel>()

    /**
     * Each argument is read once, on first use; a missing argument becomes an empty string rather
     * than null.
     */
    private val qr by lazy { arguments?.getString("qr").orEmpty() }
    private val channelCode by lazy { arguments?.getString("channel_code").orEmpty() }
    private val channelMeta by lazy { arguments?.getString("channel_meta").orEmpty() }
    private val productId by lazy { arguments?.getString("productId").orEmpty() }
    private val productMeta by lazy { arguments?.getString("productMeta").orEmpty() }
    private val channelName by lazy { arguments?.getString("channelName").orEmpty() }
    private val channelUrl by lazy { arguments?.getString("channelUrl").orEmpty() }

    private val imageLoader : ImageLoader = ImageLoaderImpl()

    private val blockLoading by lazy {
        BlockLoading.build(requireContext(), "Loading")
    }
    
    /**
     * Built on the first Offline state and reused after that. Its retry action resends the
     * parameters the view model last stored, so if generateQRISParam is null the retry does
     * nothing.
     */
    private val dialogOffline : BansosErrorSheet by lazy {
        resources.createOfflineDialog(requireContext()) {
            viewModel.generateQRISParam?.let {
                viewModel.addEvent(
                    BansosQRISEvent.ReCreate(
                        it.pin,
                        it.channelCode,
                        it.channelMeta,
                        it.productId,
                        it.productMeta
                    )
                )
            }
        }
    }

    override fun initializeView() {
        super.initializeView()

        // With an empty or missing "qr" argument no Start event is sent.
        if (qr.isNotEmpty()) {
            viewModel.addEvent(
                BansosQRISEvent.Start(
                    qr,
                    channelName,
                    channelUrl
                )
            )
        }

        // States other than these four are ignored.
        connect(viewModel) { state ->
            when(state) {
                is BansosQRISState.Generate -> {
                    generateQRIS(state.state)
                }
                is BansosQRISState.Expired -> {
                    expiredTimer()
                }
                is BansosQRISState.Loading -> {
                    setLoading(state.isLoading)
                }
                is BansosQRISState.Offline -> {
                    dialogOffline.show()
                }
                else -> {}
            }
        }

        observe(viewModel.timer) { timer ->
            observeTimer(timer)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // The isShowing check keeps a second show call off a dialog that is already visible.
            blockLoading?.apply {
                if (!isShowing) {
                    show()
                }
            }
        } else {
            blockLoading?.apply {
                dismiss()
            }
        }
    }

    /**
     * The timer value is formatted with millisToMinutesSeconds and placed into the validity label.
     * Only the first occurrence of that formatted time in the label is coloured red.
     */
    private fun observeTimer(timer: Long) {
        val minutes = timer.millisToMinutesSeconds()
        val validPeriod = getString(R.string.la_bansos_qr_validity_label)
            .format(minutes)

        val spannableTextBloc = SpannableString(validPeriod)
        spannableTextBloc.setSpan(
            ForegroundColorSpan(Color.RED),
            validPeriod.indexOf(minutes),
            validPeriod.indexOf(minutes) + minutes.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.layoutGeneratedPaycode.validTime.setText(
            spannableTextBloc,
            TextView.BufferType.SPANNABLE)
    }

    /**
     * Maps the generation outcome either to screen changes or to BansosActivity actions for a
     * wrong PIN or a locked account.
     */
    private fun generateQRIS(state : BansosQRIS) {
        when (state) {
            is BansosQRIS.Success -> {
                successGenerateQRIS(state.qr, state.channelName, state.channelUrl)
            }

            is BansosQRIS.WrongPin -> {
                (activity as BansosActivity).wrongPin(state.message)
            }

            is BansosQRIS.LockedAccount -> {
                (activity as BansosActivity).lockedAccount()
            }

            is BansosQRIS.Failed -> {
                showErrorMessage(state.message)
            }
            else -> {}
        }
    }

    /**
     * The PIN dialog is closed first. The base layout is then swapped for the paycode layout,
     * which shows the QR bitmap, the channel name and its icon, loaded without cache.
     */
    private fun successGenerateQRIS(
        qr : String,
        channelName : String,
        channelUrl : String
    ) {
        (activity as BansosActivity).closePinDialog()

        viewBinding.apply {
            layoutGenerateQrBase.root.visibility = View.GONE
            layoutGeneratedPaycode.apply {
                ivQrCodePaycode.setBarcode(qr, BarcodeType.QRCode)
                root.visibility = View.VISIBLE
                valueSof.text = channelName
                imageLoader.loadCenterCropWithoutPlaceHolderNoCache(
                    imgSof,
                    channelUrl,
                    requireContext()
                )
            }
        }
    }

    /**
     * The paycode view is hidden and the base layout is reused with expired artwork and text. The
     * button's listener is replaced, so a tap starts PIN entry for a new code.
     */
    private fun expiredTimer() {
        viewBinding.apply {
            layoutGeneratedPaycode.root.visibility = View.GONE
            layoutGenerateQrBase.apply {
                root.visibility = View.VISIBLE
                ivGenerateQrBase.setImageDrawable(ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.la_generateqr_expired_il_medium_inline, null))
                tvQrGenerateTitle.text = getString(R.string.la_bansos_qr_expired_label)
                tvQrGenerateDesc.text = getString(R.string.la_bansos_qr_expired_desc)
                buttonGenerateQr.text = getString(R.string.la_bansos_qr_expired_action)
                buttonGenerateQr.setOnClickListener {
                    reCreateQRIS()
                }
            }
        }
    }

    /**
     * Unlike the offline retry, this builds ReCreate from the PIN returned by the dialog callback
     * plus the channel and product values from the fragment arguments.
     */
    private fun reCreateQRIS() {
        (activity as BansosActivity).showPinDialog {
            viewModel.addEvent(BansosQRISEvent.ReCreate(
                it,
                channelCode,
                channelMeta,
                productId,
                productMeta))
        }
    }

    /**
     * Inflated with the fragment's own layoutInflater; the container is not used.
     */
    override fun bindLayout(container: ViewGroup?): BansosQrisFragmentBinding {
        return BansosQrisFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The view model's countdown is stopped before the base class tears the fragment down.
     */
    override fun onDestroy() {
        viewModel.stopCountDown()
        super.onDestroy()
    }
}
