/*
 * Runs a cash-out token screen: it loads the wallet balance, asks for a PIN, requests a withdrawal
 * token from CashOutIndomaretViewModel and shows that token with a live countdown until the user
 * confirms payment, cancels or the token expires. Taps on the token buttons go through
 * showPinDialog, which encrypts the PIN and calls requestCreateToken; the result comes back
 * through the tokenCashOut observer, which builds the countdown and info box and then sets
 * tokenState. The tokenState observer starts the timer and switches the layout on Active, and
 * resets it through hideLayoutToken on Expired. The view model's isAddedInfoBox flag, its timer
 * and the single reused PIN fragment are shared between these paths. Finishing or cancelling ends
 * on a blocking screen that closes the activity.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.corewidget.CustomerConfirmSheet
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.cardlesswithdrawal.model.GenerateTokenCashOutState
import module.feature.cardlesswithdrawal.presentation.CardLessWithdrawalActivity
import module.feature.cardlesswithdrawal.presentation.R
import module.feature.cardlesswithdrawal.presentation.cardless.token.TokenState
import module.feature.cardlesswithdrawal.presentation.databinding.FragmentCashOutIndomaretBinding
import module.feature.cardlesswithdrawal.presentation.indomaret.cashout.itemview.ItemImagePaymentMaskingView
import module.feature.cardlesswithdrawal.presentation.indomaret.cashout.itemview.KeyValueImagePaymentMasking
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.ui.EclipseWebViewManager
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.datacore.usecase.DataResult
import module.libraries.datainfra.util.asLiveData
import module.libraries.utilities.extension.millisToMinutesSeconds
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.model.ValueImage
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.spanBold
import module.libraries.widget.utilities.visible

/**
 * Hilt-injected fragment that also implements ModuleNavigation.ActivityCallback; its view model,
 * PIN fragment and helpers are created on first use, once the fragment is attached.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CashOutIndomaretFragment : Hilt_CashOutIndomaretFragment<FragmentCashOutIndomaretBinding, CardLessRouter>(),
    ModuleNavigation.ActivityCallback {

    /**
     * Injected by Hilt, so it is only usable after injection; it is used solely to open the
     * reset-PIN flow after the account is locked.
     */
    @Inject
    lateinit var cardlessExternalRouter: CardLessExternalRouter

    /**
     * Scoped to this fragment, so the token state and timer flags survive configuration changes
     * together with the fragment.
     */
    private val viewModel: CashOutIndomaretViewModel by viewModels()

    /**
     * Lazy because requireActivity() only works once the fragment is attached; it is used to
     * present the PIN fragment.
     */
    private val fragmentSupportManager: Host by lazy { Host(requireActivity()) }
    /**
     * One PIN fragment instance is reused for every prompt, so the tokenCashOut observer can close
     * it, set its retry count or show an error on the same instance the user is typing into.
     */
    private val pinFragment: PinTransactionFragment by lazy { PinTransactionFragment() }

    private val eclipseWebViewManager by lazy { EclipseWebViewManager(requireActivity()) }

    /**
     * Builds a new one-item list on each read; it gives the base fragment access to this screen's
     * view model.
     */
    override val viewModels: List<CashOutIndomaretViewModel> get() {
        return listOf(viewModel)
    }

    override fun bindLayout(container: ViewGroup?): FragmentCashOutIndomaretBinding {
        return FragmentCashOutIndomaretBinding.inflate(layoutInflater, container, false)
    }

    /**
     * True so that back presses reach onBackPressed below instead of closing the screen directly.
     */
    override val listenBackPressed: Boolean = true

    /**
     * Shows the PIN fragment and, when it returns the typed characters, encrypts them through the
     * fragment's own pinTrxViewModel; the callback receives only the encrypted Pin, never the raw
     * CharArray.
     */
    private fun showPinDialog(callback: (Pin) -> Unit) {
        fragmentSupportManager.show(pinFragment) {
            object : ResultCallback<CharArray> {
                override fun result(value: CharArray) {
                    callback.invoke(pinFragment.pinTrxViewModel.encryptPin(value))
                }
            }
        }
    }

    /**
     * Called after a Lock result, once the PIN fragment has been closed and the blocked event
     * tracked.
     */
    private fun lockedAccount() {
        cardlessExternalRouter.apply {
            navigateToResetPin()
        }
    }

    /**
     * Observers are registered before requestGetBalance so the balance result has a listener
     * waiting; the click handlers are wired after that.
     */
    override fun initializeView(binding: FragmentCashOutIndomaretBinding) {
        super.initializeView(binding)
        with(toolbarConfig) {
            setAppbarTitle(
                getString(
                    R.string.la_cico_cashout_indomaret_token_appbar_label
                )
            )
        }
        initializeViewModel()
        viewModel.requestGetBalance()

        with(viewBinding) {
            containerCashOutGuideline.setOnClickListener {
                // The key is passed to the view model to look up a content URL, which openWebView
                // then opens.
                openWebView("KIS-CARATARIK")
            }

            containerTnc.setOnClickListener {
                openWebView("TNC-KIS-CASHOUT")
            }

            // Builds the clickable terms text inside the create-token layout; it must run after
            // the binding exists.
            setUpTnC()

            // generate token
            layoutCreateToken.buttonOpenToken.setOnClickListener {
                showPinDialog { pin ->
                    viewModel.requestCreateToken(pin)
                }
            }

            // Stops the running countdown only after a new PIN is entered, so dismissing the PIN
            // prompt leaves the current token and its timer untouched.
            layoutCreateToken.buttonRecreateToken.setOnClickListener {
                showPinDialog { pin ->
                    viewModel.stopCountDownTimer()
                    viewModel.requestCreateToken(pin)
                }
            }

            // The primary action of this sheet leads to the success blocking screen; the secondary
            // button gets no listener here.
            buttonAlreadyPay.setOnClickListener {
                showConfirmationSheet(
                    title = getString(R.string.la_cico_cashout_indomaret_token_confirmation_paidcheck_label),
                    message = getString(R.string.la_cico_cashout_indomaret_token_confirmation_paidcheck_desc),
                    illustration = R.drawable.il_medium_inline_account_verification,
                    primaryActionText = getString(R.string.la_cico_cashout_indomaret_token_confirmation_paidcheck_primary_action),
                    primaryAction = { showBlockingTrxSucceed() },
                    secondaryActionText = getString(R.string.la_cico_cashout_indomaret_token_confirmation_paidcheck_secondary_action)
                )
            }

            // Unlike the pay sheet, here the secondary action leads to the cancelled blocking
            // screen, and the primary button gets no listener.
            buttonCancelTransaction.setOnClickListener {
                showConfirmationSheet(
                    title = getString(R.string.la_cico_cashout_indomaret_token_confirmation_cancel_label),
                    message = getString(R.string.la_cico_cashout_indomaret_token_confirmation_cancel_desc),
                    illustration = R.drawable.il_medium_inline_account_verification,
                    primaryActionText = getString(R.string.la_cico_cashout_indomaret_token_confirmation_cancel_primary_action),
                    secondaryActionText = getString(R.string.la_cico_cashout_indomaret_token_confirmation_cancel_secondary_action),
                    secondaryAction = { showBlockingTrxFailed() }
                )
            }
        }
    }

    /**
     * Each of the three exits (primary button, back, close) finishes the activity and then calls
     * callback.onSuccess() when the host is a CardLessWithdrawalActivity; the safe cast skips the
     * callback for any other host.
     */
    private fun showBlockingTrxSucceed() {
        val title =
            getString(
                R.string.la_cico_cashout_indomaret_blocking_done_label
            )
        val message =
            getString(
                R.string.la_cico_cashout_indomaret_blocking_done_desc
            )
        showBlocking(
            blocking = Blocking(
                description = message,
                title = title,
                illustration = R.drawable.il_big_hero_branero,
                primaryActionLabel = getString(
                    R.string.la_cico_cashout_indomaret_blocking_done_action
                ),
                showBlockingClose = true,
            )
        ) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    requireActivity().finish()
                    (requireActivity() as? CardLessWithdrawalActivity)?.callback?.onSuccess()
                }

                override fun onBlockingBackPressed() {
                    requireActivity().finish()
                    (requireActivity() as? CardLessWithdrawalActivity)?.callback?.onSuccess()
                }

                override fun closeActionBlockingButton() {
                    requireActivity().finish()
                    (requireActivity() as? CardLessWithdrawalActivity)?.callback?.onSuccess()
                }
            }
        }
    }

    /**
     * The container is made visible before the animation starts so the slide-in is drawn; the
     * loaded animation's duration is overridden to 300 ms.
     */
    private fun showButtonConfirmationSheet() {
        viewBinding.containerButtonAction.visible()
        val slideInUp = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_in_up
        )
        slideInUp.duration = 300
        viewBinding.containerButtonAction.startAnimation(slideInUp)
    }

    /**
     * The container is hidden only in onAnimationEnd, so it stays on screen while it slides out;
     * hiding it earlier would cut the animation.
     */
    private fun hideButtonConfirmationSheet() {
        val slideOutDown = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_out_down
        )
        slideOutDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                // do nothing
            }

            override fun onAnimationEnd(p0: Animation?) {
                viewBinding.containerButtonAction.gone()
            }

            override fun onAnimationRepeat(p0: Animation?) {
                // do nothing
            }
        })

        viewBinding.containerButtonAction.startAnimation(slideOutDown)
    }

    /**
     * Inserts the link label into the description's format placeholder, then finds where the label
     * landed so it can be styled. For example, a 10-character label found at index 25 gets the
     * bold and clickable spans over [25, 35); SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge outside the spans.
     */
    private fun setUpTnC() {
        val linkText = getString(
            R.string.la_cico_cashout_indomaret_token_tnc_action
        )
        val fullText = getString(
            R.string.la_cico_cashout_indomaret_token_tnc_desc
        )
        val formattedText = String.format(fullText, linkText)
        val spannableString = SpannableString(formattedText)
        val boldStyleSpan = StyleSpan(android.graphics.Typeface.BOLD)
        // indexOf returns the first match, so the spans land on the first place the label text
        // appears in the formatted string.
        val startIndex = formattedText.indexOf(linkText)

        // A tap on the label opens the same terms content as containerTnc.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openWebView("TNC-KIS-CASHOUT")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.RED
                ds.isUnderlineText
            }
        }
        spannableString.setSpan(
            boldStyleSpan,
            startIndex,
            startIndex + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            startIndex + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight removes the colored flash when the link is pressed.
        with(viewBinding.layoutCreateToken.tncLabel) {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }
    }

    /**
     * Registers every observer for this screen; the tokenCashOut and tokenState observers together
     * drive the token lifecycle.
     */
    private fun initializeViewModel() {
        viewModel.apply {
            // While loading, the spinner and label replace fragmentContainer; they swap back when
            // loading ends.
            observes(isLoadingView) { isLoading ->
                if (isLoading) {
                    viewBinding.loadingProgress.visible()
                    viewBinding.labelLoading.visible()
                    viewBinding.fragmentContainer.gone()
                } else {
                    viewBinding.loadingProgress.gone()
                    viewBinding.labelLoading.gone()
                    viewBinding.fragmentContainer.visible()
                }
            }

            // Each balance emission builds a one-item list and passes it to initializeCollection,
            // which replaces the whole collection with it. The token info box, when shown, is
            // inserted above this row at index 0.
            observes(balance) { result ->
                val data: ArrayList<FormItem> = arrayListOf(
                    KeyValueImagePaymentMasking(
                        title = getString(
                            R.string.la_cico_cashout_indomaret_token_keypair_branero_label
                        ),
                        balance = getString(
                            R.string.la_cico_cashout_indomaret_token_keypair_balance_desc,
                            result.value
                        ),
                        icon = ValueImage.ImageRes(R.drawable.ic_sof_branero),
                        true,
                    )
                )
                initializeCollection(data)
            }

            // Handles each GenerateTokenCashOutState; states that none of these branches match are
            // ignored.
            observes(tokenCashOut) { token ->
                if (token is GenerateTokenCashOutState.Success) {
                    // On success the PIN fragment's retry count is set to 1 and the fragment is
                    // closed before the token UI is built.
                    pinFragment.apply {
                        setRetryCount(1)
                        closeFragment()
                    }

                    // The timer is only created here and stored in the view model; the tokenState
                    // observer starts it. Each tick receives the remaining milliseconds and
                    // renders them as minutes and seconds, colored red inside the label and bolded
                    // over the whole label.
                    tokenTimer = createCountdownTimer(token.cashOutIndomaret.token.duration) {
                        val formattedTime = it.millisToMinutesSeconds()
                        val finalText = String.format(
                            getString(R.string.la_cico_cashout_indomaret_token_valid_label),
                            formattedTime
                        )
                        val spannableString = SpannableString(
                            finalText
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.RED),
                            finalText.indexOf(formattedTime),
                            finalText.indexOf(formattedTime) + formattedTime.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.spanBold(requireContext(), 0, finalText.length)

                        viewBinding.layoutCreateToken.duration.text = spannableString
                    }
                    // Fills the template with the limit and fee, then bolds each one at the first
                    // position where its text occurs in the formatted string.
                    val rawDescriptionString = getString(
                        R.string.la_cico_cashout_indomaret_token_infobox_cashout_detail_desc
                    )
                    val formattedDescription =
                        String.format(
                            rawDescriptionString,
                            token.cashOutIndomaret.limit,
                            token.cashOutIndomaret.fee
                        )
                    val spannableLimitAndFee = SpannableString(
                        formattedDescription
                    )
                    spannableLimitAndFee.apply {
                        spanBold(
                            requireContext(),
                            formattedDescription.indexOf(
                                token.cashOutIndomaret.limit
                            ),
                            formattedDescription.indexOf(
                                token.cashOutIndomaret.limit
                            ) + token.cashOutIndomaret.limit.length
                        )
                        spanBold(
                            requireContext(),
                            formattedDescription.indexOf(
                                token.cashOutIndomaret.fee
                            ),
                            formattedDescription.indexOf(
                                token.cashOutIndomaret.fee
                            ) + token.cashOutIndomaret.fee.length
                        )
                    }
                    // Without this flag, recreating a token would insert a second info box and
                    // separator. hideLayoutToken clears the flag when it removes them.
                    if (!isAddedInfoBox) {
                        viewBinding.paymentComponentView.addToCollection(
                            index = 0,
                            items = listOf(
                                FormItem.InfoBox3(
                                    type = FormItem.InfoBox3.Type.Warning(),
                                    description = spannableLimitAndFee
                                ),
                                FormItem.SeparatorFull()
                            )
                        )
                        isAddedInfoBox = true
                    }
                    // Setting the state here triggers the tokenState observer, which starts the
                    // timer prepared above and swaps the layout.
                    tokenState.value = TokenState.Active(token.cashOutIndomaret.token)
                } else if (token is GenerateTokenCashOutState.Lock) {
                    // A locked PIN closes the prompt, tracks the block under the same screen tag
                    // used for wrong PINs, and sends the user to reset the PIN.
                    pinFragment.closeFragment()
                    pinFragment.trackPinBlocked(
                        "cashout_indomaret"
                    )
                    lockedAccount()
                } else if (token is GenerateTokenCashOutState.WrongPin) {
                    // The PIN fragment stays open on a wrong PIN, so the user can retry with the
                    // server message shown.
                    pinFragment.trackPinUnmatch(
                        "cashout_indomaret"
                    )
                    pinFragment.setErrorMessage(token.message)
                } else if (token is GenerateTokenCashOutState.InsufficientBalance) {
                    // The PIN prompt is closed and the message from the result is shown; the sheet
                    // gets only a primary label, with no listener and no secondary button.
                    pinFragment.closeFragment()
                    showConfirmationSheet(
                        title = getString(
                            R.string.la_cico_cashout_indomaret_blocking_lackofbalance_label
                        ),
                        message = token.message,
                        illustration = R.drawable.il_inline_balance_is_not_enough,
                        primaryActionText = getString(
                            R.string.la_cico_cashout_indomaret_blocking_lackofbalance_action
                        ),
                    )
                } else if (token is GenerateTokenCashOutState.Failed ||
                    token is GenerateTokenCashOutState.Offline
                ) {
                    // Failed and Offline both replace the content with the general error view;
                    // only Failed carries a message, so Offline passes null and gets the default
                    // description.
                    pinFragment.closeFragment()
                    showGeneralError(
                        binding = viewBinding,
                        state = token,
                        failedMessage = if (token is GenerateTokenCashOutState.Failed) {
                            token.message
                        } else {
                            null
                        }
                    )
                }
            }

            observes(tokenState) { tokenState ->
                if (tokenState is TokenState.Active) {
                    // Starts the timer that tokenCashOut stored, then slides in the pay and cancel
                    // buttons.
                    viewModel.startCountDownTimer()
                    showButtonConfirmationSheet()

                    with(viewBinding.layoutCreateToken) {
                        duration.visible()
                        buttonRecreateToken.visible()

                        buttonOpenToken.gone()
                        tncLabel.gone()

                        // Puts a space between characters for readability; for example "123456" is
                        // shown as "1 2 3 4 5 6".
                        token.text = tokenState.token.token.toCharArray().joinToString(separator = " ")
                    }
                } else if (tokenState is TokenState.Expired) {
                    // The expired sheet's primary action asks for a PIN again and requests a new
                    // token, while hideLayoutToken resets the screen right away, before the user
                    // answers.
                    showConfirmationSheet(
                        title = getString(
                            R.string.la_cico_cashout_indomaret_confirmation_expired_label
                        ),
                        message = getString(
                            R.string.la_cico_cashout_indomaret_confirmation_expired_desc
                        ),
                        illustration = R.drawable.il_cico_qr_barcode_failed,
                        primaryActionText = getString(
                            R.string.la_cico_cashout_indomaret_confirmation_expired_action
                        ),
                        primaryAction = {
                            showPinDialog { pin ->
                                viewModel.requestCreateToken(pin)
                            }
                        }
                    )
                    hideLayoutToken()
                }
            }
        }
    }

    /**
     * Returns the screen to its pre-token state: it stops the timer, removes the info box,
     * restores the create button and terms, and slides the action buttons away.
     */
    private fun hideLayoutToken() {
        with(viewBinding) {
            if (viewModel.isCountDownTimerRunning) {
                viewModel.stopCountDownTimer()
            }
            // The info box and its separator sit at indices 0 and 1, so removing index 0 twice
            // takes both out. For example [InfoBox3, SeparatorFull, balance row] becomes [balance
            // row].
            if (viewModel.isAddedInfoBox) {
                viewModel.isAddedInfoBox = false
                // remove infobox & separator
                for (i in 0..1) {
                    paymentComponentView.removeFromCollection(0)
                }
            }
            with(layoutCreateToken) {
                duration.gone()
                buttonRecreateToken.gone()

                buttonOpenToken.visible()
                tncLabel.visible()

                token.text = getString(
                    R.string.la_cico_cashout_indomaret_token_empty_text
                )
            }
        }
        hideButtonConfirmationSheet()
    }

    /**
     * The primary button is always set, even with a null listener; a secondary button is added
     * only when its text is non-null.
     */
    private fun showConfirmationSheet(
        title: String,
        message: String,
        illustration: Int,
        primaryActionText: String,
        primaryAction: ((View) -> Unit)? = null,
        secondaryActionText: String? = null,
        secondaryAction: ((View) -> Unit)? = null
    ) {
        CustomerConfirmSheet(requireContext())
            .apply {
                setTitle(title)
                setDescription(message)
                setIllustration(illustration)
                setPrimaryAction(
                    action = primaryActionText,
                    actionListener = primaryAction
                )
                if (secondaryActionText != null) {
                    setSecondaryAction(
                        action = secondaryActionText,
                        actionListener = secondaryAction
                    )
                }
            }
            .show()
    }

    /**
     * Each call subscribes to a new LiveData for the given key. Loading shows the spinner; Success
     * dismisses it and opens the returned value in the web view with a CustomerEclipseFragment;
     * Failure only dismisses the spinner.
     */
    private fun openWebView(key: String) {
        observe(viewModel.getContentUrlByKey.asLiveData(key)) { result ->
            if (result is DataResult.Success) {
                dismissLoading()
                eclipseWebViewManager.show(
                    result.result.value,
                    object : BaseEclipseWebView() {},
                    customizeFragment = CustomerEclipseFragment()
                )
            } else if (result is DataResult.Loading) {
                showLoading()
            } else if (result is DataResult.Failure) {
                dismissLoading()
            }
        }
    }

    /**
     * The config is set before formCollection so the mapper is in place when the items are
     * assigned; the list is copied into a new ArrayList.
     */
    private fun initializeCollection(forms: ArrayList<FormItem>) {
        val config = createCustomCollectionConfig()
        viewBinding.paymentComponentView.apply {
            customCollectionConfig = config
            formCollection = ArrayList(forms)
        }
    }

    /**
     * The mapper turns each KeyValueImagePaymentMasking into a component item keyed by its key and
     * rendered by ItemImagePaymentMaskingView; it returns null for every other FormItem type.
     */
    private fun createCustomCollectionConfig(): CustomCollectionConfig {
        return CustomCollectionConfig(
            createComponents = {
                listOf(
                    ItemImagePaymentMaskingView()
                )
            },
            collectionMapper = {
                when (it) {
                    is KeyValueImagePaymentMasking ->
                        ComponentCollectionItem(
                            it.key,
                            ItemImagePaymentMaskingView(),
                            item = it
                        )

                    else -> null
                }
            }
        )
    }

    /**
     * While the countdown runs, back asks for cancel confirmation, and only its secondary action
     * goes on to the cancelled blocking screen; with no running timer, back finishes the activity
     * at once.
     */
    override fun onBackPressed() {
        if (viewModel.isCountDownTimerRunning) {
            showConfirmationSheet(
                title = getString(
                    R.string.la_cico_cashout_indomaret_token_confirmation_cancel_label
                ),
                message = getString(
                    R.string.la_cico_cashout_indomaret_token_confirmation_cancel_desc
                ),
                illustration = R.drawable.il_medium_inline_account_verification,
                primaryActionText = getString(
                    R.string.la_cico_cashout_indomaret_token_confirmation_cancel_primary_action
                ),
                secondaryActionText = getString(
                    R.string.la_cico_cashout_indomaret_token_confirmation_cancel_secondary_action
                ),
                secondaryAction = {
                    showBlockingTrxFailed()
                }
            )
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Same exit pattern as the success screen: all three exits finish the activity and then call
     * callback.onSuccess() on a CardLessWithdrawalActivity host.
     */
    private fun showBlockingTrxFailed() {
        val title =
            getString(
                R.string.la_cico_cashout_indomaret_blocking_canceled_label
            )
        val message =
            getString(
                R.string.la_cico_cashout_indomaret_blocking_canceled_desc
            )
        showBlocking(
            blocking = Blocking(
                description = message,
                title = title,
                illustration = R.drawable.la_transactionresult_failed,
                primaryActionLabel = getString(
                    R.string.la_cico_cashout_indomaret_blocking_canceled_action
                ),
                showBlockingClose = true,
            )
        ) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    requireActivity().finish()
                    (requireActivity() as? CardLessWithdrawalActivity)?.callback?.onSuccess()
                }

                override fun onBlockingBackPressed() {
                    requireActivity().finish()
                    (requireActivity() as? CardLessWithdrawalActivity)?.callback?.onSuccess()
                }

                override fun closeActionBlockingButton() {
                    requireActivity().finish()
                    (requireActivity() as? CardLessWithdrawalActivity)?.callback?.onSuccess()
                }
            }
        }
    }

    /**
     * Swaps the cash-out content for the error view. Its retry button reopens the PIN prompt, and
     * the content is restored and a new token requested only after a PIN is entered.
     */
    private fun showGeneralError(
        binding: FragmentCashOutIndomaretBinding,
        state: GenerateTokenCashOutState,
        failedMessage: String?
    ) {
        binding.containerCashOut.visibility = View.GONE
        binding.generalErrorState.visibility = View.VISIBLE
        binding.generalErrorState.apply {
            setActionPrimary(
                getString(
                    R.string.la_cico_cashin_indomaret_blocking_loadingfailed_action
                )
            ) {
                showPinDialog { pin ->
                    binding.containerCashOut.visibility = View.VISIBLE
                    binding.generalErrorState.visibility = View.GONE
                    viewModel.requestCreateToken(pin)
                }
            }
            setTitle(
                getString(
                    R.string.la_cico_cashin_indomaret_blocking_loadingfailed_label
                )
            )
            setDescription(
                if (state !is GenerateTokenCashOutState.Failed) {
                    getString(
                        R.string.la_cico_cashin_indomaret_blocking_loadingfailed_desc
                    )
                } else {
                    failedMessage
                }
            )
        }
    }
}
