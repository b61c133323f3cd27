/*
 * Collects a cash-in amount in a form field, checks it as the user types against fixed bounds and
 * a step size, and passes the parsed whole number to the router's cash-in inquiry. The field's
 * change listener sets both the submit button's enabled state and the error text, and the click
 * handler parses the same text again. When the fragment arguments carry is_general_error, the
 * amount form is hidden and an error state offers a retry with the stored amount.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin

import android.view.View
import android.view.ViewGroup
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import module.feature.cardlesswithdrawal.presentation.R
import module.feature.cardlesswithdrawal.presentation.databinding.FragmentAddAmountBalanceBinding
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.features.payment.presentation.ui.fragment.BasePaymentFragment

class AddAmountBalanceFragment :
    BasePaymentFragment<FragmentAddAmountBalanceBinding, CardLessRouter>() {

    /**
     * The Indonesian locale makes the parser read the dot as a grouping separator, so formatted
     * text such as 50.000 parses as 50000.
     */
    private val locale = Locale("id", "ID")
    override fun bindLayout(container: ViewGroup?): FragmentAddAmountBalanceBinding {
        return FragmentAddAmountBalanceBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentAddAmountBalanceBinding) {
        super.initializeView(binding)
        initValidateFieldAmount()
        binding.buttonSubmitAmount.setOnClickListener {
            this.convertCurrencyToInt(binding.fieldAmount.text)?.let {
                router.navigateToInquiryCashInIndomaret(it)
            }
        }

        arguments?.let { bundle ->
            val isGeneralError = bundle.getBoolean("is_general_error", false)

            if (isGeneralError) {
                binding.containerAmount.visibility = View.GONE
                binding.generalErrorState.visibility = View.VISIBLE
                binding.generalErrorState.apply {
                    setTitle(getString(R.string.la_cico_cashin_indomaret_blocking_loadingfailed_label))
                    setDescription(getString(R.string.la_cico_cashin_indomaret_blocking_loadingfailed_desc))
                    setActionPrimary(getString(R.string.la_cico_cashin_indomaret_blocking_loadingfailed_action)) {
                        // Retry reuses the amount from the arguments, and getInt gives 0 if that
                        // key is absent.
                        router.navigateToInquiryCashInIndomaret(bundle.getInt("amount"))
                    }
                }
            }

        }


    }

    private fun initValidateFieldAmount() {
        with(viewBinding) {
            fieldAmount.apply {
                clearText()
                onChangedListener {
                    buttonSubmitAmount.isEnabled = this@AddAmountBalanceFragment.validateAmount(it)
                    if(!validateAmount(it)){
                        getAddAmountValidationErrorMessage(it)?.let {
                            fieldAmount.showErrorMessage(it)
                        }
                    }
                }
            }
        }
    }

    private fun convertCurrencyToInt(input: String): Int? {
        // Unparseable input such as an empty field yields no amount
        val parsed = try {
            NumberFormat.getNumberInstance(locale).parse(input)
        } catch (e: ParseException) {
            null
        }
        // toInt drops any fraction, so 10.000,50 becomes 10000.
        return parsed?.toInt()
    }

    fun validateAmount(input: String): Boolean {
        val amount = convertCurrencyToInt(input) ?: return false

        // Passes only whole amounts from 10000 to 1000000 inclusive that are multiples of 100, so
        // 25050 fails the step check.
        return amount in MIN_VALUE_ADD_AMOUNT..MAX_VALUE_ADD_AMOUNT &&
                amount % MULTIPLE_VALUE_ADD_AMOUNT == 0
    }

    fun getAddAmountValidationErrorMessage(input: String): String? {
        val amount = convertCurrencyToInt(input) ?: 0

        // Checks run in order: too large, then not a multiple of 100, then too small. So 9900
        // reports the minimum error but 9950 reports the multiple error, and unparseable text
        // counts as 0 and gets the minimum message.
        return when {
            amount > MAX_VALUE_ADD_AMOUNT -> getString(R.string.la_cico_cashin_indomaret_max_amount_error_alert)
            (convertCurrencyToInt(input) ?: 0) % MULTIPLE_VALUE_ADD_AMOUNT != 0 ->
                getString(R.string.la_cico_cashin_indomaret_multiple_error_alert)

            (convertCurrencyToInt(input) ?: 0) < MIN_VALUE_ADD_AMOUNT -> getString(R.string.la_cico_cashin_indomaret_min_amount_error_alert)
            else -> null // no error
        }
    }

    companion object {
        private const val MAX_VALUE_ADD_AMOUNT = 1000000
        private const val MIN_VALUE_ADD_AMOUNT = 10000
        private const val MULTIPLE_VALUE_ADD_AMOUNT = 100
    }

}
