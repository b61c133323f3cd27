/*
 * Shows a cardless withdrawal token screen with three panels (loading, active and expired), driven
 * by the screen view model's token state. That state is fed either by the token the activity view
 * model already holds or by a PIN-confirmed retry. On retry, the PIN micro-feature collects a PIN,
 * encrypts it and asks the view model to confirm the selected denomination. Success closes the
 * sheet and activates the new token, lock routes to PIN reset, and a wrong PIN shows an error. An
 * active token shows grouped digits, the amount and a live countdown, and the info bar opens a
 * guide page in a static web view.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.presentation.CardLessActivityViewModel
import module.feature.cardlesswithdrawal.presentation.R
import module.feature.cardlesswithdrawal.presentation.databinding.FragmentTokenCardlessBinding
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.features.payment.presentation.utils.toCurrency
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.fragment.micfeat.MicroFeature
import module.libraries.core.host.Host
import module.libraries.datacore.usecase.DataResult
import module.libraries.datainfra.util.asLiveData
import module.libraries.utilities.extension.millisToMinutesSeconds
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CardLessTokenFragment :
    Hilt_CardLessTokenFragment<FragmentTokenCardlessBinding, CardLessRouter>() {

    @Inject
    lateinit var cardlessExternalRouter: CardLessExternalRouter

    @Inject
    lateinit var staticWebViewModule: StaticWebViewModule

    /**
     * Scoped to the host activity, so the denomination and token chosen earlier in the flow are
     * readable here.
     */
    private val activityViewModel by activityViewModels<CardLessActivityViewModel>()

    internal val viewModel by viewModels<CardLessTokenViewModel>()
    /**
     * One instance is reused across retries, so the result branches close or annotate the same
     * sheet that was shown.
     */
    protected val pinFragment: PinTransactionFragment by lazy { PinTransactionFragment() }
    override val navigationIconId: Int
        get() = R.drawable.ic_arrow_back_black_24dp
    /**
     * Lazy because requireActivity throws while the fragment is not attached.
     */
    private val fragmentSupportManager: Host by lazy { Host(requireActivity()) }

    override fun bindLayout(container: ViewGroup?): FragmentTokenCardlessBinding =
        FragmentTokenCardlessBinding.inflate(layoutInflater, container, false)

    /**
     * Returning true routes back presses to the onBackPressed override below.
     */
    override val listenBackPressed: Boolean
        get() = true

    override val viewModels: List<CardLessTokenViewModel> get() = listOf(viewModel)

    /**
     * Resolved on first use, which is a retry. A null selection in the activity view model throws
     * "Denom Not Selected" at that point instead of sending a request.
     */
    internal val denom: TransactionDenomination.CardlessDenomination by lazy {
        (activityViewModel.selectedDenom.value as TransactionDenomination.CardlessDenomination?)
            ?: throw (Exception("Denom Not Selected"))
    }

    private fun lockedAccount() {
        cardlessExternalRouter.navigateToResetPin()
    }

    /**
     * The raw char array from the sheet is encrypted by the PIN fragment's own view model before
     * the callback receives it, so callers only handle the encrypted Pin.
     */
    private fun showPinDialog(callback: (Pin) -> Unit) {
        fragmentSupportManager.show(pinFragment as MicroFeature<CharArray>) {
            object : ResultCallback<CharArray> {
                override fun result(result: CharArray) {
                    callback(pinFragment.pinTrxViewModel.encryptPin(result))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        configureToolbar()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Finishes the host activity after the base handling, leaving the cardless flow entirely
        // rather than popping back a step.
        requireActivity().finish()
    }

    /**
     * Starts with only the loading panel visible until the first token state arrives.
     */
    override fun initializeView() {
        viewBinding.successContent.gone()
        viewBinding.expiredContent.gone()
        viewBinding.loadingContent.visible()
        viewBinding.loadingContent.setAnimation(R.raw.la_cico_cashout_cardlessw_code_an_large_multiple_text_shimmer)
        viewBinding.retryButton.setOnClickListener {
            showPinDialog { pin ->
                viewModel.requestConfirmation(denom, pin)
            }
        }
        viewBinding.infoBar.setOnClickListener {
            onGuideClicked()
        }
        // Outcomes of a retry confirmation. The Lock and WrongPin branches also record the
        // "cardless_token" label with the PIN fragment's tracking calls.
        observe(viewModel.cardLessToken) {
            when (it) {
                is CardLessConfirmState.Success -> {
                    pinFragment.closeFragment()
                    viewModel.tokenState.value = TokenState.Active(it.token)
                }
                is CardLessConfirmState.Lock -> {
                    pinFragment.trackPinBlocked("cardless_token")
                    pinFragment.closeFragment()
                    lockedAccount()
                }
                is CardLessConfirmState.WrongPin -> {
                    // The sheet stays open on a wrong PIN so the user can enter it again.
                    pinFragment.setErrorMessage(it.message)
                    pinFragment.trackPinUnmatch("cardless_token")
                }
            }
        }

        // A token already issued in the activity becomes the active state without asking for a
        // PIN.
        observe(activityViewModel.cardLessToken) {
            viewModel.tokenState.value = TokenState.Active(it)
        }

        // Each new state hides all three panels first, so only the panel for the current state
        // ends up visible.
        observe(viewModel.tokenState) {
            viewBinding.successContent.gone()
            viewBinding.expiredContent.gone()
            viewBinding.loadingContent.gone()
            when (it) {
                is TokenState.Active -> {
                    viewBinding.successContent.visible()
                    // Splits into groups of three, for example "123456789" becomes "123 456 789".
                    // A leftover short group stays at the end.
                    viewBinding.token.text = it.token.token.chunked(3).joinToString(" ")
                    // The view model passes the remaining milliseconds to this callback, and the
                    // label is rebuilt from that value each time it is called.
                    viewModel.initiateTimer(it.token.duration) { remaining ->
                        val durationFormat = remaining.millisToMinutesSeconds()
                        val durationString = String.format(
                            getString(R.string.la_cardlesswithdrawal_code_validity_label),
                            durationFormat
                        )
                        // Highlights the remaining time inside the validity label
                        val spannableString = SpannableString(durationString)
                        // Colours the first occurrence of the time text. For example, in a label
                        // ending "04:59", the span runs from that index to index plus 5.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.RED),
                            durationString.indexOf(durationFormat),
                            durationString.indexOf(durationFormat) + durationFormat.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        viewBinding.duration.text = spannableString
                    }
                    viewBinding.amount.text = it.token.amount.toCurrency()
                }
                is TokenState.Expired -> {
                    viewBinding.expiredContent.visible()
                }
                is TokenState.Loading -> {
                    viewBinding.loadingContent.visible()
                }
            }
        }
    }

    private fun onGuideClicked() {
        // Looks up the content stored under the "INFO_CARDLESS_WITHDRAWAL" key. Only a successful
        // result navigates, and loading or error results do nothing.
        observe(viewModel.getContentUrlByKey.asLiveData("INFO_CARDLESS_WITHDRAWAL")) {
            if (it is DataResult.Success) {
                // Opens the looked-up URL in the web view module, titled with the dashboard app
                // bar label.
                navigateTo(
                    staticWebViewModule,
                    StaticWebViewModule.Payload(
                        getString(R.string.la_cardlesswithdrawal_dashboard_appbar_label),
                        it.result.value
                    )
                )
            }
        }
    }
}
