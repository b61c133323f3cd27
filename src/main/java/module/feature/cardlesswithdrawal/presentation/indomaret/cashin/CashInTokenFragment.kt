/*
 * Displays a cash-in token read from the fragment arguments, showing the total to pay (amount plus
 * fee), the balance to add and the token's expiry converted to GMT+7. Two containers fetch a
 * content URL by key from the view model and open it in a web view manager, with a blocking
 * loading dialog shown while the fetch runs. The back press and the change-nominal button both
 * route back to the add-amount screen. The already-paid and cancel buttons open a confirm sheet
 * whose secondary action shows a blocking screen, and that screen's button navigates home.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.branero.baseusecase.toCurrency
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.corewidget.CustomerConfirmSheet
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.cardlesswithdrawal.model.CashInToken
import module.feature.cardlesswithdrawal.presentation.R
import module.feature.cardlesswithdrawal.presentation.databinding.FragmentCashInTokenBinding
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessExternalRouter
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.loading.BlockLoading
import module.libraries.datacore.usecase.DataResult
import module.libraries.datainfra.util.asLiveData

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CashInTokenFragment: Hilt_CashInTokenFragment<FragmentCashInTokenBinding, CardLessRouter>() {

    @Inject
    lateinit var cardlessExternalRouter: CardLessExternalRouter
    /**
     * Assigned in initializeView and removed in onDestroy, so onDestroy relies on initializeView
     * having run first.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private val viewModel: CashInTokenViewModel by viewModels()
    /**
     * Indonesian locale, used both for currency formatting and for the month names in the expiry
     * label.
     */
    private val locale = Locale("id", "ID")
    /**
     * Lazy because requireContext only works once the fragment is attached; the dialog is built on
     * the first Loading result.
     */
    private val loading: BlockLoading? by lazy {
        BlockLoading(
            requireContext(),
            getString(R.string.cu_loading_label_default_loading),
            false,
        )
    }

    /**
     * Lazy so requireActivity is first called after attachment, when a content URL is first shown.
     */
    internal val eclipseWebViewManager : EclipseWebViewManager by lazy {
        EclipseWebViewManager(requireActivity())
    }

    /**
     * Null when the arguments or the "token" entry are missing, in which case the token, amount
     * and expiry labels are left as the layout sets them.
     */
    private val tokenCashInToken: CashInToken? by lazy { arguments?.getParcelable("token") }

    override fun bindLayout(container: ViewGroup?): FragmentCashInTokenBinding {
        return FragmentCashInTokenBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() = with(viewBinding) {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                router.popTokenToAddAmount()
            }
        }
        // The callback is registered against the activity's lifecycle, not the fragment's, so it
        // would outlive this fragment; onDestroy removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), onBackPressedCallback)
        tokenCashInToken?.apply {
            viewBinding.token.setText(token)
            // Shows amount plus fee as currency, e.g. amount 50000 with fee 2500 gives 52500
            // formatted in the Indonesian locale.
            labelAmountBalancePayment.setText((amount.plus(fee).toString().toCurrency(locale)))
            labelAddBalance.setText((amount.toString().toCurrency(locale)))
            setTimeExpiredToken(labelExpiredToken, expiredTime)
        }
        // Each key selects which content URL the view model returns for that container.
        initializeOpenWebView(containerHowToPayInIndomaret, "KIS-CARABAYAR")
        initializeOpenWebView(containerTnc, "TNC-KIS-CASHIN")

        buttonChangeNominal.setOnClickListener {
            router.popTokenToAddAmount()
        }

        buttonAlreadyPay.setOnClickListener {
            setConfirmBottomSheet(
                R.string.la_cico_cashin_indomaret_token_confirmation_paidcheck_label,
                R.string.la_cico_cashin_indomaret_token_confirmation_paidcheck_desc,
                R.drawable.il_medium_inline_account_verification,
                R.string.la_cico_cashin_indomaret_token_confirmation_paidcheck_secondary_action,
                R.string.la_cico_cashin_indomaret_token_confirmation_paidcheck_primary_action,
                R.string.la_cico_cashin_indomaret_blocking_onprocess_label,
                R.string.la_cico_cashin_indomaret_blocking_onprocess_desc,
                R.drawable.il_hero_under_review
            ) {
                // Runs only when the user presses the blocking screen's button after confirming
                // payment.
                cardlessExternalRouter.navigateToHome()
            }
        }

        buttonCancelTransaction.setOnClickListener {
            setConfirmBottomSheet(
                R.string.la_cico_cashin_indomaret_token_confirmation_cancel_label,
                R.string.la_cico_cashin_indomaret_token_confirmation_cancel_desc,
                R.drawable.il_medium_inline_account_verification,
                R.string.la_cico_cashin_indomaret_token_confirmation_paidcheck_secondary_action,
                R.string.la_cico_cashin_indomaret_token_confirmation_paidcheck_primary_action,
                R.string.la_cico_cashin_indomaret_blocking_canceled_label,
                R.string.la_cico_cashin_indomaret_blocking_canceled_desc,
                R.drawable.la_transactionresult_failed
            ) {
                cardlessExternalRouter.navigateToHome()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initializeView; without it the activity would keep
        // calling popTokenToAddAmount on back press after this fragment is gone.
        onBackPressedCallback.remove()
    }

    private fun initializeOpenWebView(view: View, key: String) {
        view.setOnClickListener {
            // Each click asks for the key again and observes the resulting stream, so the loading
            // dialog can reappear on every tap.
            observe(viewModel.getContentUrlByKey.asLiveData(key)) { result ->
                when (result) {
                    is DataResult.Success -> {
                        loading?.dismiss()
                        // The success value is the URL handed to the web view manager, with an
                        // empty BaseEclipseWebView subclass and a customer fragment for display.
                        eclipseWebViewManager.show(result.result.value,
                            object : BaseEclipseWebView() {}, customizeFragment = CustomerEclipseFragment())
                    }

                    is DataResult.Failure -> {
                        loading?.dismiss()
                        // The failure message from the result is shown directly to the user.
                        showSnackBar(result.message)
                    }

                    is DataResult.Loading -> {
                        loading?.show()
                    }

                    else -> {}
                }
            }
        }
    }

    // Converts the GMT expiry timestamp to GMT+7 for display.
    private fun setTimeExpiredToken(view: TextView, expiredToken: String) {
        // The expiry string must carry nine fraction digits and a numeric zone offset; the fraction
        // is cut to milliseconds to match this pattern. Otherwise parse throws ParseException, and
        // nothing here catches it.
        val parentFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        parentFormat.timeZone = TimeZone.getTimeZone("GMT")
        val outputFormat = SimpleDateFormat("dd MMM, HH:mm", locale)
        // Display is fixed to GMT+7 whatever the device zone is, so an expiry of 10:15 at offset
        // +0000 shows as 17:15.
        outputFormat.timeZone = TimeZone.getTimeZone("GMT+7:00")
        // The regex keeps the first three fraction digits and drops the next six, so ".123456789"
        // becomes ".123"; a fraction of any other length is left unchanged.
        val formattedDate: String = outputFormat.format(parentFormat.parse(expiredToken.replace(Regex("(\\.\\d{3})\\d{6}"), "\$1")))

        (view as TextView).text = getString(R.string.la_cico_cashin_indomaret_token_valid_label, formattedDate)
    }

    /**
     * The first three parameters fill the confirm sheet, the next two label its actions, and the
     * three blocking parameters fill the screen shown by the secondary action;
     * actionBlockingCallBack runs from that screen's button.
     */
    private fun setConfirmBottomSheet(
        title: Int,
        message: Int,
        image: Int,
        primaryLabel: Int,
        secondaryLabel: Int,
        titleBlocking: Int,
        messageBlocking: Int,
        imageBlocking: Int,
        actionBlockingCallBack: () -> Unit,
    ) {
        CustomerConfirmSheet.build(
            context = requireContext(),
            title = getString(title),
            message = getString(message),
            icon = image,
        ).setPrimaryAction(getString(primaryLabel)) {

        }.setSecondaryAction(getString(secondaryLabel)) {
            // The blocking button label is the same canceled-action string for both the paid-check
            // flow and the cancel flow.
            showBlocking(
                blocking = Blocking(
                    description = getString(messageBlocking),
                    title = getString(titleBlocking),
                    illustration = imageBlocking,
                    primaryActionLabel = getString(R.string.la_cico_cashin_indomaret_blocking_canceled_action),
                ),
                callback = {
                    object : BlockingCallback {
                        override fun primaryActionBlockingButton() {
                            // Both callers pass navigation to home here, so leaving the blocking
                            // screen ends the cash-in flow.
                            actionBlockingCallBack.invoke()
                        }
                    }
                }
            )
        }
    }
}
