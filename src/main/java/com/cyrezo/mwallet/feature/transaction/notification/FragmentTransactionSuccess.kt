/*
 * Shows the result screen for a successful transaction: a muted, looping video, the amount, date,
 * receiver, barcode and bill details, plus done, close, save-favourite and help actions. On view
 * creation the transaction argument goes to the presenter, and the presenter's loadTransaction and
 * loadAction calls answer through the view methods here, such as setNominal, showBarcode and
 * setActionTag. The same argument feeds the analytics events, the video choice and the done-button
 * routing. The favoriteAdded flag is shared by the save click, the dialog callback and the failure
 * callback. While the fragment is resumed, NFC reader mode is held on the host activity and
 * released on pause.
 */
package com.cyrezo.mwallet.feature.transaction.notification

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.PurchaseEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.zxing.BarcodeFormat
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetFormBuilder
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency
import com.cyrezo.mwallet.feature.confirm.DialogInputConfirmation
import com.cyrezo.mwallet.feature.kue.chipbased.ActivityChipTopup
import com.cyrezo.mwallet.feature.settings.ActivitySupportSettings
import com.cyrezo.mwallet.model.ModelTransaction
import com.cyrezo.mwallet.service.QrCodeService
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.NullUtils
import app.wallet.core.util.extension.RawResourceBinder
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.combineSections
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.util.common.DeviceIdProvider
import org.koin.android.ext.android.inject
import java.math.BigDecimal
import java.util.Currency

/**
 * Acts as the presenter's view and as the callback for the favourite-name input dialog.
 */
class FragmentTransactionSuccess : BaseFragment(), TransactionSuccessView,
        DialogInputConfirmation.Callback {

    override val layoutId: Int = R.layout.fragment_transaction_success
    override val isBackEnabled: Boolean = false

    /**
     * The presenter is resolved through Koin when first used, and this fragment is handed to it so
     * it can call the view methods below.
     */
    val presenter: ContractTransactionSuccess.Action by inject { mapOf("view transaction" to this) }
    /**
     * Read from the same argument key that createWith writes; it is null if the fragment was built
     * without a transaction.
     */
    private val confirm: ModelTransaction.Confirm? by argument("argument_inquiry")

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Blocks the save button from reopening the name dialog once a name has been confirmed.
     */
    private var favoriteAdded: Boolean = false

    /**
     * The player is built when first used, which happens in setupPlayer. It is muted, loops
     * forever and starts by itself. The video comes from getRawVideoResId, so the confirm argument
     * must already be readable at that point.
     */
    private val playerAnimation: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build().apply {
            setAudioAttributes(AudioAttributes.DEFAULT, false)
            RawResourceBinder.prepareRaw(this, requireContext(), getRawVideoResId())
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0.0F
            playWhenReady = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomSheet()
        initData()
        setupPlayer()
    }

    /**
     * The expand button later drives this behaviour to the expanded state.
     */
    private fun initBottomSheet() {
        val dialogBuilder = requireView().findViewById<ConstraintLayout>(R.id.dialog_transaction_note_container)
        bottomSheetBehavior = BottomSheetBehavior.from(dialogBuilder)
    }

    private fun initData() {
        // This mutates the argument object itself. For example, transactionType "KUE" with a null
        // action becomes action "kue", so the done button later routes to chip top-up. A null
        // confirm reaches the presenter as null.
        presenter.setTransaction(confirm?.apply {
            if (action.isNullOrBlank() && transactionType == "KUE") {
                action = "kue"
            }
        })
        // This runs on every onViewCreated, so a recreated view sends the success events again.
        confirm?.apply { trackSuccess(this) }
        // The transaction is set first because both load calls work on it.
        presenter.loadTransaction()
        presenter.loadAction()
    }

    private fun setupPlayer() {
        view?.findViewById<PlayerView>(R.id.view_transaction_pending_videoview)?.apply {
            player = playerAnimation
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    /**
     * Only an exact "KUE" shows the update animation, but both views get the action as their tag
     * whatever its value.
     */
    override fun setActionTag(action: String?) {
        when (action) {
            "KUE" -> {
                view?.findViewById<LottieAnimationView>(R.id.view_transaction_kue_action_update)
                        ?.visibility = View.VISIBLE
            }
        }
        view?.findViewById<AppCompatImageView>(R.id.view_transaction_note_action_done_button)?.tag = action
        view?.findViewById<LottieAnimationView>(R.id.view_transaction_kue_action_update)?.tag = action
    }

    override fun setNominal(nominal: String?) {
        view?.findViewById<WidgetTextCurrency>(R.id.view_transaction_pending_nominal_textview)?.apply {
            text = nominal.toString()
        }
    }

    override fun setDate(date: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_transaction_pending_date_textview)?.apply {
            text = date
        }
        view?.findViewById<AppCompatTextView>(R.id.view_transaction_note_date_textview)?.apply {
            text = date
        }
    }

    override fun setReceiver(receiver: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_transaction_pending_receiver_textview)?.apply {
            text = receiver
        }
    }

    /**
     * The label uses the chip-update string only for an exact "KUE"; any other value, null
     * included, gets the finish string.
     */
    override fun setDoneLabel(action: String?) {
        view?.findViewById<AppCompatTextView>(R.id.view_transaction_note_action_done_label)?.apply {
            text = if (action == "KUE")
                this@FragmentTransactionSuccess.resources.getString(R.string.TCASH_ACTION_UPDATE_CHIPS)
            else
                this@FragmentTransactionSuccess.resources.getString(R.string.TCASH_ACTION_FINISH)
        }
    }

    override fun hideFavoriteButton() {
        view?.findViewById<FloatingActionButton>(R.id.view_transaction_note_action_save_button)?.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(R.id.view_support_review_desc_textview11)?.visibility = View.GONE
    }

    /**
     * A null or blank code hides both the reference text and the barcode image. Otherwise a
     * CODE_128 bitmap is generated. If the generator returns null, neither view is changed.
     */
    override fun showBarcode(barcodeString: String?) {
        if (barcodeString.isNullOrBlank()) {
            view?.findViewById<AppCompatTextView>(R.id.view_transaction_note_reference_textview)?.visibility = View.GONE
            view?.findViewById<AppCompatImageView>(R.id.view_struk_payment_barcode_imageview)?.visibility = View.GONE
            return
        }

        QrCodeService.BarcodeGenerator.generate(requireContext(), barcodeString, BarcodeFormat.CODE_128)
                ?.let { bitmap ->
                    view?.findViewById<AppCompatImageView>(R.id.view_struk_payment_barcode_imageview)?.apply {
                        setImageBitmap(bitmap)
                    }
                    view?.findViewById<AppCompatTextView>(R.id.view_transaction_note_reference_textview)?.apply {
                        text = getString(R.string.TCASH_FORM_BUILDER_REF_NUMBER, barcodeString)
                    }
                }
    }

    /**
     * favoriteAdded stays true here, so further save taps do nothing.
     */
    override fun showFavoriteSuccess() {
        view?.findViewById<FloatingActionButton>(R.id.view_transaction_note_action_save_button)
                ?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_red_24dp))
        (requireActivity() as? BaseActivity)?.showMessage(getString(R.string.TCASH_DESC_SUCCESS_ADD_FAVORITE))
    }

    /**
     * Clearing the flag lets the user open the name dialog and try again.
     */
    override fun showFavoriteFailure(message: String?) {
        favoriteAdded = false
        (requireActivity() as? BaseActivity)?.showMessage(getString(R.string.TCASH_DESC_FAIL_ADD_FAVORITE, message))
    }

    /**
     * The presenter's detail list and the sections built from the transaction are merged into one
     * bill. The completion callback is empty.
     */
    override fun showBillDetails() {
        val builder = requireView().findViewById<WidgetFormBuilder>(R.id.view_bill_builder)
        val details = presenter.getTransaction()?.details
        val sections = presenter.getTransaction()?.buildSections(requireContext())
        builder.createBill(combineSections(details, sections)) {}
    }

    /**
     * The category defaults to the transaction type and is replaced by menuName from the metaData
     * JSON when that parses and has a menuName. For example, type "X" with metaData
     * {"menuName":"Y"} gives category "Y". Malformed JSON throws a JsonParseException subtype,
     * which is caught, so the category stays "X".
     */
    private fun trackSuccess(inquiry: ModelTransaction.Confirm) {
        var category = inquiry.transactionType
        val product = inquiry.metaData?.let { metaData ->
            try {
                Gson().fromJson(metaData, ModelTransaction.MetaData::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }?.menuName
        NullUtils.ifNotNull(product) { category = it }
        screenTracker.trackEvent(
                "Success Transaction",
                "category" to category, "af order id" to inquiry.referenceNumber,
                "transaction type" to inquiry.transactionType,
                "merchant name" to inquiry.destinationName,
                "amount" to inquiry.amount
        )
        // This second event shares the name of the first but carries the "last success" fields.
        screenTracker.trackEvent(
                "Success Transaction",
                "last success transaction type" to inquiry.transactionType,
                "last success transaction merchant name" to inquiry.destinationName,
                "last success transaction amount" to inquiry.amount
        )
        // A null amount is logged as 0.0 and a null currency falls back to CURRENCY. A code that
        // Currency.getInstance does not recognise makes it throw.
        Answers.getInstance().logPurchase(PurchaseEvent()
                .putItemPrice(BigDecimal.valueOf(inquiry.amount?.toDouble() ?: 0.0))
                .putCurrency(Currency.getInstance(NullUtils.orDefault(inquiry.currency, CURRENCY)))
                .putItemType(inquiry.transactionType)
                .putItemName(inquiry.denomName)
                .putItemId(inquiry.referenceNumber)
                .putSuccess(true))

    }

    /**
     * The player is released before the presenter stops, and both happen before the superclass
     * teardown.
     */
    override fun onDestroy() {
        playerAnimation.release()
        presenter.stop()
        super.onDestroy()
    }

    /**
     * Any other request id, null included, is ignored. The flag is set before addFavorite so a
     * second tap cannot open another dialog while the request runs.
     */
    override fun onConfirm(which: Long?, input: String?) {
        when (which) {
            // Request id of the favourite name dialog
            -3L -> {
                favoriteAdded = true
                presenter.addFavorite(input)
            }
        }
    }


    companion object {

        /**
         * The fallback ISO 4217 code used when the transaction carries no currency.
         */
        private const val CURRENCY = "IDR"

        /**
         * The transaction is stored under the key that the confirm delegate reads, and the caller
         * becomes the target fragment with request code 0.
         */
        fun createWith(fragment: Fragment?, confirm: ModelTransaction.Confirm?): FragmentTransactionSuccess {
            val fragmentTransactionSuccess = FragmentTransactionSuccess()
            val bundle = Bundle()
            bundle.putParcelable("argument_inquiry", confirm)
            fragmentTransactionSuccess.setTargetFragment(fragment, 0)
            fragmentTransactionSuccess.arguments = bundle
            return fragmentTransactionSuccess
        }
    }

    /**
     * The host is finished only if it is a BaseActivity; otherwise the tap has no effect.
     */
    @OnClick(R.id.view_transaction_close_button)
    fun onTransactionCloseSelected() {
        (activity as? BaseActivity)?.finish()
    }

    /**
     * This reads confirm.action after initData may have rewritten it. A null or blank action only
     * finishes the host.
     */
    @OnClick(R.id.view_transaction_done_button, R.id.view_transaction_note_action_done_button)
    fun onTransactionDoneSelected() {
        confirm?.action.let {
            when {
                // The comparison ignores case, so both "kue" and "KUE" lead to chip top-up.
                it.equals("kue", ignoreCase = true) -> {
                    // The destination data goes to the chip writer, and this screen's activity is
                    // finished behind it.
                    ActivityChipTopup.launchChipWriter(requireActivity(), confirm?.destinationData)
                    (activity as? BaseActivity)?.finish()
                }
                // Any non-blank action containing "close" finishes every activity in the task
                // through finishAffinity. Any other non-blank action is passed to
                // DeviceIdProvider.openLink, which opens it as a link.
                !it.isNullOrBlank() -> if (it?.contains("close") == true) {
                    requireActivity().finishAffinity()
                } else {
                    DeviceIdProvider.openLink(requireContext(), it)
                }
                else -> {
                    (activity as? BaseActivity)?.finish()
                }
            }
        }
    }

    @OnClick(R.id.view_transaction_note_action_expand_button)
    fun onActionDialogExpandSelected() {
        // Expanding shows the transaction note sheet, and an analytics event is sent each time.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        screenTracker.trackEvent(
                "Detail Transaction Result",
                "Screen" to "EKYC"
        )
    }

    @OnClick(R.id.view_transaction_note_action_save_button)
    fun oTransactionSaveSelected() {
        // The flag is set as soon as the name is confirmed, before the presenter reports a result.
        // A failure clears it so the dialog can open again; after a success it stays set.
        if (!favoriteAdded) {
            // The request id -3L must match the branch in onConfirm, or the entered name is
            // dropped.
            val confirmation = DialogInputConfirmation.newInstance(this, -3L)
            DialogFragmentShower.show(activity?.supportFragmentManager, confirmation, "Dialog Input Confirmation")
        }
    }

    /**
     * Opens the support settings screen with the "action_help_support" key.
     */
    @OnClick(R.id.view_support_feedback_button)
    fun onHelpsSelected() {
        ActivitySupportSettings.start(requireContext(), "action_help_support")
    }

    /**
     * Only an exact "KUE" transaction type picks the chip video; every other type, or a missing
     * argument, gets the generic one.
     */
    private fun getRawVideoResId(): Int {
        return if (confirm?.transactionType == "KUE") {
            R.raw.raw_video_chip_success
        } else {
            R.raw.raw_video_success
        }
    }

    /**
     * The callback does nothing with discovered tags.
     */
    private object NfcReaderCallback : NfcAdapter.ReaderCallback {
        override fun onTagDiscovered(tag: Tag?) {}
    }

    /**
     * Reader mode is enabled only when NFC is both present and switched on. It listens for NFC-A
     * tags only, skips the NDEF check, and uses a 60 000 ms presence-check delay.
     */
    override fun onResume() {
        super.onResume()
        if (DeviceIdProvider.isNfcAvailable(requireContext()) && DeviceIdProvider.isNfcEnabled(requireContext())) {
            val nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
            val extras = Bundle().apply { putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 60 * 1000) }
            // Reader mode with a no-op callback keeps discovered tags on this screen
            nfcAdapter.enableReaderMode(requireActivity(), NfcReaderCallback,
                    NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, extras)
        }
    }

    /**
     * The same availability checks guard the disable call. If NFC is switched off while the screen
     * is resumed, the disable call is skipped.
     */
    override fun onPause() {
        super.onPause()
        if (DeviceIdProvider.isNfcAvailable(requireContext()) && DeviceIdProvider.isNfcEnabled(requireContext())) {
            NfcAdapter.getDefaultAdapter(requireContext())?.disableReaderMode(requireActivity())
        }
    }
}
