/*
 * Binds a payment amount field's labels, input box and container to flows from PaymentViewModel.
 * initializeObserver starts a collector in the given scope for each flow, and each collector hands
 * its value to one of the setters below. The flows for max amount and foreign currency set fields
 * that setErrorMessage later reads, so both must emit before errorMessage emits AMOUNT. Input
 * filters live in a map keyed by class name, so a later max-length update replaces filters of the
 * same class instead of adding to them.
 */
package module.libraries.widget.field.renderer

import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates
import module.libraries.widget.R
import module.libraries.widget.field.contract.FieldPaymentAttributeContract
import module.libraries.widget.field.filters.MaxLengthFilter
import module.libraries.widget.field.model.FieldPaymentView
import module.libraries.widget.field.viewmodel.PaymentViewModel
import java.util.TreeMap

class FieldPaymentAttribute(
    private val fieldPaymentViewAttribute: FieldPaymentView.Attribute,
    private val fieldPaymentViewModel: PaymentViewModel,
    private val scope: CoroutineScope
) : FieldPaymentAttributeContract {

    companion object {
        private const val DEFAULT_EMPTY_STRING = ""

        private var CONTAINER_SELECTED = R.drawable.sp_widget_field_selected
        private var CONTAINER_UN_SELECTED = R.drawable.sp_widget_field_unselected
        private var CONTAINER_ERROR = R.drawable.sp_widget_field_error
        private var MESSAGE_AMOUNT = R.string.la_field_payment_error_message_amount
        private var MESSAGE_AMOUNT_THB = R.string.la_field_payment_error_message_amount_foreign
        private var MESSAGE_BALANCE = R.string.la_field_payment_error_message_balance

        /**
         * DEFAULT falls to the else branch of setErrorMessage, which clears the error text.
         */
        enum class ErrorMessage { DEFAULT, AMOUNT, BALANCE }
    }

    /**
     * Reading this before setMaxAmount runs throws IllegalStateException, and the same holds for
     * isForeignCurrency.
     */
    private var maxPaymentAmount: Double by Delegates.notNull()
    private var isForeignCurrency: Boolean by Delegates.notNull()
    /**
     * Keyed by filter class name, so the field holds at most one filter per class, in sorted name
     * order.
     */
    private val inputFilters = TreeMap<String, InputFilter>()
    /**
     * Last value emitted by isContainerSelected, used to restore the background when an error clears.
     */
    private var isContainerSelectedState = false

    /**
     * Each call launches a new set of collectors, so calling it twice makes every update run
     * twice.
     */
    fun initializeObserver() {
        fieldPaymentViewModel.apply {
            currency.onEach { setCurrencySymbol(it) }.launchIn(scope)
            isForeign.onEach { setIsForeignCurrency(it) }.launchIn(scope)
            maxAmount.onEach { setMaxAmount(it) }.launchIn(scope)
            maxLength.onEach { setMaxLength(it) }.launchIn(scope)
            isContainerSelected.onEach {
                isContainerSelectedState = it
                setContainerBackground(if (it) CONTAINER_SELECTED else CONTAINER_UN_SELECTED)
            }.launchIn(scope)
            // This reads isContainerSelectedState, so it depends on the last value
            // isContainerSelected has already delivered.
            isShowError.onEach {
                // Clearing an error restores the background matching the last selection state.
                setContainerBackground(
                    if (it) CONTAINER_ERROR else if (isContainerSelectedState) CONTAINER_SELECTED else CONTAINER_UN_SELECTED
                )
                setIsErrorShow(it)
            }.launchIn(scope)
            errorMessage.onEach { setErrorMessage(it) }.launchIn(scope)
        }
    }

    override fun setCurrencySymbol(symbol: String) {
        fieldPaymentViewAttribute.labelCurrency.text = symbol
    }

    override fun setMaxAmount(it: Double) {
        maxPaymentAmount = it
    }

    override fun setIsForeignCurrency(isForeignCurrency: Boolean) {
        this.isForeignCurrency = isForeignCurrency

        fieldPaymentViewAttribute.fieldValue.apply {
            hint = if (isForeignCurrency) "0.00" else "0"

            // Foreign currency accepts decimals; local currency accepts whole numbers only.
            inputType = if (isForeignCurrency) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
            // Focus is requested every time the currency flag emits, not only the first time.
            requestFocus()
        }
    }

    override fun setErrorMessage(errorMessage: ErrorMessage) {
        fieldPaymentViewAttribute.labelError.text = when (errorMessage) {
            ErrorMessage.AMOUNT -> {
                // For local currency, the formatted maximum also goes through formatIdn, and the
                // result fills the message's format argument.
                val max = fieldPaymentViewModel.formatAmount(maxPaymentAmount).let { amount ->
                    if (isForeignCurrency.not()) fieldPaymentViewModel.formatIdn(amount) else amount
                }

                fieldPaymentViewAttribute.labelError.context.getString(
                    if (isForeignCurrency) MESSAGE_AMOUNT_THB else MESSAGE_AMOUNT, max
                )
            }
            ErrorMessage.BALANCE -> {
                fieldPaymentViewAttribute.labelError.context.getString(
                    MESSAGE_BALANCE
                )
            }
            else -> DEFAULT_EMPTY_STRING
        }
    }

    override fun setIsErrorShow(isShow: Boolean) {
        fieldPaymentViewAttribute.labelError.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The parameter holds a drawable resource id, not a color value.
     */
    override fun setContainerBackground(color: Int) {
        fieldPaymentViewAttribute.containerAmount.apply {
            background = ContextCompat.getDrawable(context, color)
        }
    }

    override fun setMaxLength(maxLength: Int) {
        // A LengthFilter is checked against the stored one, and any other filter replaces the
        // stored filter of its class.
        MaxLengthFilter(maxLength).filters().forEach { filter ->
            if (filter is InputFilter.LengthFilter) {
                handleMaxLengthInputFilter(filter)
            } else {
                inputFilters[filter::class.java.name] = filter
            }
        }

        // Assigning the array replaces every filter on the field, including any set elsewhere.
        fieldPaymentViewAttribute.fieldValue.filters = getInputFilters()
    }

    private fun getInputFilters(): Array<InputFilter> {
        var filters = emptyArray<InputFilter>()
        inputFilters.values.forEach { filters += it }

        return filters
    }

    /**
     * The stored filter is replaced unless it has the same max as the new one. With a stored max
     * of 10 and a new max of 12, maxLength becomes 12, which differs from 10, so the new filter is
     * stored. With no stored filter, maxLength is compared with null, so the new filter is always
     * stored, even one with max 0.
     */
    private fun handleMaxLengthInputFilter(lengthFilter: InputFilter.LengthFilter) {
        val existingLengthFilter = inputFilters[lengthFilter::class.java.name] as? InputFilter.LengthFilter
        var maxLength = existingLengthFilter?.max ?: 0

        if (maxLength != lengthFilter.max) {
            maxLength = lengthFilter.max
        }

        if (maxLength != existingLengthFilter?.max) {
            inputFilters[lengthFilter::class.java.name] = lengthFilter
        }
    }
}
