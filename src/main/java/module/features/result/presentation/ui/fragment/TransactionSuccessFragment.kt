/*
 * Shows the success screen for a finished transaction, driven by the activity-scoped
 * TransactionSuccessViewModel. When its confirmation result arrives, the fragment sends analytics,
 * fills the receipt views and starts a muted, looping success video. For chip top-ups on
 * NFC-capable devices, the finish button is replaced by an update button that opens the KueScan
 * flow. Other observers handle favorite-save outcomes, offline state, the help-center URL, copy
 * events and the foreign amount. initializeView must set up the bottom sheet and the player before
 * the observers start, because the click handlers and playback depend on them.
 */
package module.features.result.presentation.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhub.feature.KueScanModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.favorite.domain.model.StatusAddFavorite
import module.feature.favorite.presentation.dialog.EditFavoriteDialog
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.features.payment.domain.model.ConfirmationResult
import module.features.payment.domain.model.TransactionType
import module.features.payment.presentation.utils.setUpKeyValue
import module.features.result.presentation.R
import module.features.result.presentation.analytic.TransactionSuccessAnalytic
import module.features.result.presentation.databinding.FragmentSuccessTransactionBinding
import module.features.result.presentation.ui.activity.TransactionResultActivity
import module.features.result.presentation.ui.navigation.TransactionResultNavigation
import module.features.result.presentation.utils.playRawVideo
import module.features.result.presentation.viewmodel.TransactionSuccessViewModel
import module.libraries.core.extension.isAndroidDeviceSupportNFC
import module.libraries.widget.label.toCurrency
import module.libraries.widget.utilities.getTransactionDetailDateTime
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

/**
 * Hilt generates Hilt_TransactionSuccessFragment as the real superclass, which extends
 * BaseCustomerNavigationFragment and performs the field injection below.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
internal class TransactionSuccessFragment :
    Hilt_TransactionSuccessFragment<FragmentSuccessTransactionBinding, TransactionResultNavigation>() {

    @Inject
    lateinit var kueScanModule: KueScanModule

    @Inject
    lateinit var staticWebViewModule: StaticWebViewModule

    @Inject
    lateinit var successAnalytic: TransactionSuccessAnalytic
    /**
     * Scoped to the host activity, so this fragment reads the same confirmation result and
     * LiveData that other parts of the activity use.
     */
    private val transactionResultViewModel: TransactionSuccessViewModel by activityViewModels()

    /**
     * Assigned only in initializeTransactionNote. If the detail button is clicked before
     * initializeView runs, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var transactionNoteBehaviour: BottomSheetBehavior<View>
    private val GENERAL_SUCCESS_VID = module.features.result.presentation.R.raw.raw_video_success
    private val KUE_SUCCESS_VID = module.features.result.presentation.R.raw.raw_video_chip_success

    /**
     * A lazy cast that throws ClassCastException if the fragment is hosted by any activity other
     * than TransactionResultActivity.
     */
    private val transactionResultActivity: TransactionResultActivity by lazy {
        activity as TransactionResultActivity
    }
    /**
     * Set by the confirmationResult observer before generateView runs. It selects both the video
     * and whether NFC is checked.
     */
    var isKueTransaction = false
    var kueCardNumber: String? = null

    private val attributes by lazy {
        AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
    }

    /**
     * Built on first access, which is in initializeAnimation, so it needs an attached context. It
     * never requests audio focus, is muted, loops forever and starts as soon as media is prepared.
     */
    private val playerAnimation: SimpleExoPlayer by lazy {
        val playerAnimation = SimpleExoPlayer.Builder(requireContext()).build()
        playerAnimation.setAudioAttributes(attributes, false)
        playerAnimation.repeatMode = Player.REPEAT_MODE_ALL
        playerAnimation.volume = 0f
        playerAnimation.playWhenReady = true
        return@lazy playerAnimation
    }

    /**
     * Evaluated on each read, so it must be read after isKueTransaction is set. For example, a
     * chip top-up yields the chip video.
     */
    private val videoFileName: Int
        get() = if (isKueTransaction) KUE_SUCCESS_VID else GENERAL_SUCCESS_VID

    override fun bindLayout(container: ViewGroup?): FragmentSuccessTransactionBinding {
        return FragmentSuccessTransactionBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Expands the transaction note bottom sheet whose behavior was captured in
     * initializeTransactionNote.
     */
    private fun enableActionButton(binding: FragmentSuccessTransactionBinding) {
        binding.viewTransactionNoteActionDetailButton.setOnClickListener {
            transactionNoteBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun generateView(
        confirmationResult: ConfirmationResult, binding: FragmentSuccessTransactionBinding
    ) {
        // NFC support is only checked for chip top-ups, so every other transaction type gets false
        // and keeps the plain finish button.
        val isSupportsNfc = when {
            isKueTransaction -> requireContext().isAndroidDeviceSupportNFC()
            else -> false
        }
        binding.viewTransactionPendingReceiverTextview.text =
            confirmationResult.destinationName
        binding.viewTransactionPendingDateTextview.text =
            confirmationResult.transactionDate.getTransactionDetailDateTime()
        binding.viewTransactionPendingNominalTextview
            .toCurrency(confirmationResult.totalAmount)
        // The foreign-amount line is shown only for CBOP transactions, and its text comes later
        // from the foreignAmmount observer.
        binding.viewTransactionForeignNominalTextview.isVisible =
            confirmationResult.transactionType == TransactionType.LA_TRANSACTION_TYPE_CBOP
        transactionResultViewModel.addFormItem(confirmationResult)
        enableActionButton(binding)
        // A result with an empty menuId gets no favorite button.
        if (confirmationResult.metadata.menuId.isEmpty()) {
            hideFavoriteButton()
        }

        viewBinding.apply {
            viewTransactionNoteActionDoneButton.setOnClickListener {
                transactionResultActivity.exit()
            }
            // The finish button and the Kue update button are mutually exclusive, and both are
            // driven by isSupportsNfc.
            viewTransactionNoteActionDoneButton.isGone = isSupportsNfc

            // Navigation is started before the activity exits so that the scan screen is launched
            // while this activity is still alive.
            viewTransactionKueActionUpdate.setOnClickListener {
                navigateToKueScan(kueCardNumber)
                transactionResultActivity.exit()
            }
            viewTransactionKueActionUpdate.isVisible = isSupportsNfc
            viewTransactionNoteActionDoneLabel.text = when {
                isSupportsNfc -> getString(R.string.la_transactionresult_kue_update_label)
                else -> getString(R.string.la_label_action_finish)
            }
            viewTransactionNoteActionSaveButton.setOnClickListener {
                // Clicks do nothing when the transaction is already a favorite. On submit, the
                // current LiveData value is read instead of the captured confirmationResult
                // parameter.
                if (!transactionResultViewModel.isFavorite) {
                    EditFavoriteDialog.build(
                        requireContext(), EditFavoriteDialog.State.CREATE,
                        object : EditFavoriteDialog.OnSubmitFavorite {
                            override fun submit(description: String) {
                                transactionResultViewModel.confirmationResult.value?.let {
                                    transactionResultViewModel.doFavorite(
                                        confirmationResult = it, description = description
                                    )
                                }
                            }

                            override fun error(message: String) {

                            }
                        },
                    )
                }
            }
            viewTransactionNoteActionHelpButton.setOnClickListener {
                actionHelpCenter()
            }
            viewTransactionActionCloseImagebutton.setOnClickListener {
                (activity as TransactionResultActivity).exit()
            }
        }
    }

    /**
     * A null card number selects the WithoutCardNumber payload. Both branches report
     * CHECK_BALANCE_CLICKED as the origin.
     */
    private fun navigateToKueScan(cardNumber: String?) {
        val payload = when {
            cardNumber == null -> KueScanModule.Payload.WithoutCardNumber(
                KueScanModule.KueScanOrigin.CHECK_BALANCE_CLICKED
            )
            else -> KueScanModule.Payload.WithCardNumber(
                cardNumber, KueScanModule.KueScanOrigin.CHECK_BALANCE_CLICKED
            )
        }

        navigateTo(kueScanModule, payload)
    }

    /**
     * Only requests the URL. The answer arrives through the urlWebView observer, which then calls
     * navigateToHelpCenter.
     */
    private fun actionHelpCenter() {
        val title = getString(R.string.la_transactionresult_success_help_label)
        transactionResultViewModel.requestWebViewUrl("NEW_INFO_FAQ", title)
    }

    /**
     * Hides the view, which leaves the save listener attached but unreachable.
     */
    private fun hideFavoriteButton() {
        viewBinding.viewTransactionNoteActionSaveButton.gone()
    }

    /**
     * Swaps in the filled favorite icon so the button reflects the saved state, then shows a basic
     * success snackbar.
     */
    private fun showSuccessFavorite() {
        viewBinding.viewTransactionNoteActionSaveButton.setImageResource(R.drawable.ic_medium_filled_favorite)
        val successFavorite = AbstractSnackbar.Content(
            message = getString(R.string.la_favorite_snackbar_addsuccess_label),
            image = module.features.payment.presentation.R.drawable.il_medium_graphicon_success,
            state = AbstractSnackbar.State.BASIC,
        )
        Snackbar(requireContext(), successFavorite).showSnackbar()
    }

    private fun initializeTransactionNote(binding: FragmentSuccessTransactionBinding) {
        transactionNoteBehaviour =
            BottomSheetBehavior.from(binding.dialogTransactionNoteContainer)
    }

    /**
     * Makes the video view visible and attaches the lazily created player. Zoom mode crops the
     * video to fill the view instead of letterboxing it.
     */
    private fun initializeAnimation(binding: FragmentSuccessTransactionBinding) {
        binding.viewTransactionPendingVideoview.run {
            visible()
            player = playerAnimation
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    /**
     * The order matters: the bottom sheet behavior and the player must exist before observeData,
     * because an observer can fire immediately with an already stored value.
     */
    override fun initializeView() = viewBinding.run {
        initializeTransactionNote(this)
        initializeAnimation(this)
        observeData()
    }

    /**
     * with() makes the view model's members reachable by bare name. Inside each observe block,
     * this is the emitted value.
     */
    private fun observeData() = with(transactionResultViewModel) {
        // Analytics are sent with the insider product and then the product is cleared, so a later
        // emission does not report it again. Rendering happens inside the handleDefault callback
        // passed to updateConfirm.
        observe(confirmationResult) {
            successAnalytic.analyticOnTransactionSuccess(
                this, purchaseInsiderProduct
            )
            successAnalytic.analyticPurchase(this)
            transactionResultViewModel.clearInsiderProduct()
            updateConfirm.invoke(this, handleDefault {
                // For example, a chip top-up sets isKueTransaction to true and stores destination
                // as the card number for the update button.
                isKueTransaction = transactionType == TransactionType.LA_TRANSACTION_TYPE_CHIP_TOP_UP
                if (isKueTransaction) kueCardNumber = destination
                generateView(confirmationResult = this, viewBinding)
                // Runs after isKueTransaction is set so that videoFileName picks the matching
                // video.
                playerAnimation.playRawVideo(requireContext(), videoFileName)
            })
        }

        observe(formKeyValue) {
            viewBinding.rvBillBuilder.setUpKeyValue(this)
        }

        // Only success and the two known errors show feedback, and any other status is ignored.
        observe(favoriteState) {
            when (this) {
                StatusAddFavorite.Success -> {
                    showSuccessFavorite()
                }
                StatusAddFavorite.ErrorAlreadyExist -> {
                    showErrorFavorite(getString(R.string.la_favorite_snackbar_addfailedalreadyexist_label))
                }
                StatusAddFavorite.ErrorLimit -> {
                    showErrorFavorite(getString(R.string.la_favorite_snackbar_addfailed_label))
                }
                else -> {}
            }
        }

        // observeOnce so the offline snackbar is not repeated for the same state.
        observeOnce(offlineState) {
            showSnackBarOffline()
        }

        // The pair is read as first = title and second = url, which matches the parameter order of
        // navigateToHelpCenter.
        observeOnce(urlWebView) {
            navigateToHelpCenter(it.first, it.second)
        }

        observe(textCopiedInfo) {
            val title = getString(R.string.la_transactionresult_success_copy)
            showSnackBar(title)
        }

        // For example, a shown amount of "10.000" becomes "10,000". A repeated emission finds no
        // dots left, so the text does not change further.
        observe(foreignAmmount) {
            // Switch the decimal separator of the shown amount before showing the foreign amount
            viewBinding.viewTransactionPendingNominalTextview.text =
                viewBinding.viewTransactionPendingNominalTextview.text.toString()
                    .replace(".", ",")
            viewBinding.viewTransactionForeignNominalTextview.text = this
        }

    }

    private fun navigateToHelpCenter(title: String, url: String) {
        val payload = StaticWebViewModule.Payload(title = title, url = url)
        navigateTo(staticWebViewModule, payload)
    }

    /**
     * Builds an error-state snackbar with the failed graphic and the given message, used for both
     * the already-exists and limit cases.
     */
    private fun showErrorFavorite(message: String) {
        val requestError = AbstractSnackbar.Content(
            message = message,
            image = module.features.payment.presentation.R.drawable.il_medium_graphicon_failed,
            state = AbstractSnackbar.State.ERROR,
        )
        Snackbar(requireContext(), requestError).showSnackbar()
    }

    /**
     * Releases the player's decoders and surfaces when the fragment is destroyed, since the lazy
     * player outlives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()

        playerAnimation.release()
    }
}
