/*
 * A payment amount input built on ConstraintLayout that inflates its own layout and hands
 * formatting, validation and settings to a PaymentViewModel. Typing flows through a TextWatcher
 * that stores the raw text in the view model, writes back its formatted form and runs the error
 * check. FieldPaymentAttribute receives the bound views, the view model and the shared main-thread
 * scope. Public setters forward settings to the view model, and the getters parse the displayed
 * text through it.
 */
package module.libraries.widget.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import module.libraries.widget.databinding.ViewComponentsFieldPaymentBinding
import module.libraries.widget.field.model.FieldPaymentView
import module.libraries.widget.field.renderer.FieldPaymentAttribute
import module.libraries.widget.field.viewmodel.PaymentViewModel
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

class WidgetFieldPayment @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Although lazy, init reaches it at once through initializeEvent, so the layout is inflated
	 * and attached to this view during construction.
	 */
	private val binding: ViewComponentsFieldPaymentBinding by lazy {
		ViewComponentsFieldPaymentBinding.inflate(LayoutInflater.from(context), this, true)
	}

	internal val paymentViewModel: PaymentViewModel by lazy { PaymentViewModel() }

	private val scope by lazy {
		// SupervisorJob keeps one failing collector from cancelling the others, and Main.immediate
		// runs collectors without re-dispatch when already on the main thread.
		CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
	}

	private val fieldPaymentView by lazy {
		with(binding) {
			FieldPaymentView.Attribute(
				fieldPaymentValue, containerAmount, labelPaymentCurrency, fieldPaymentError
			)
		}
	}

	private val fieldPaymentAttribute by lazy {
		FieldPaymentAttribute(
			fieldPaymentView, paymentViewModel, scope
		)
	}

	/**
	 * Listeners are registered before initializeObserver is called.
	 */
	init {
		initializeEvent()
		fieldPaymentAttribute.initializeObserver()
	}

	private fun initializeEvent() {
		handleFocusChanged()
		handleTextChanged()
		handleClearAction()
	}

	fun setCurrencySymbol(symbol: String) {
		paymentViewModel.setCurrency(symbol)
	}

	fun setIsForeignCurrency(isForeign: Boolean) {
		paymentViewModel.setIsForeign(isForeign)
	}

	fun setMaxAmount(amount: Double) {
		paymentViewModel.setMaxAmount(amount)
	}

	fun setMaxLength(length: Int) {
		paymentViewModel.setMaxLength(length)
	}

	fun setUserBalance(balance: Double) {
		paymentViewModel.setUserBalance(balance)
	}

	/**
	 * Both getters pass the formatted text as shown, separators included, so the view model parses
	 * that form rather than the raw keystrokes.
	 */
	fun getAmount(): Int {
		return paymentViewModel.getAmount(binding.fieldPaymentValue.text.toString())
	}

	fun getForeignAmount(): Double {
		return paymentViewModel.getForeignAmount(binding.fieldPaymentValue.text.toString())
	}

	/**
	 * Disabling the field and hiding the close icon keep the user from editing or clearing the
	 * fixed amount.
	 */
	fun setFixedAmount(amount: Double) {
		with(binding) {
			fieldPaymentValue.setText(paymentViewModel.formatAmount(amount))
			fieldPaymentValue.isEnabled = false
			fieldPaymentValue.hideKeyboard()
			iconPaymentClose.gone()
		}
	}

	/**
	 * Each call launches another collector on the scope, and listeners from earlier calls keep
	 * receiving values.
	 */
	fun setOnErrorListener(onError: (Boolean) -> Unit) {
		paymentViewModel.isShowError.onEach { isShow ->
			onError(isShow)
		}.launchIn(scope)
	}

	private fun handleFocusChanged() {
		binding.fieldPaymentValue.setOnFocusChangeListener { _, isFocused ->
			paymentViewModel.setContainerBackgroundSelected(isFocused)
			// Losing focus hides the close icon, while gaining focus leaves it alone;
			// afterTextChanged shows it whenever the text is not blank.
			if (isFocused) showKeyboard(binding.fieldPaymentValue)
			else binding.iconPaymentClose.invisible()
		}
	}

	private fun handleTextChanged() {
		binding.fieldPaymentValue.addTextChangedListener(object : TextWatcher {
			// Holds the last formatted string written back, so the nested afterTextChanged caused
			// by setText sees equal text and stops.
			private var current = ""
			override fun beforeTextChanged(
				s: CharSequence?, start: Int, count: Int, after: Int
			) {
			}

			override fun afterTextChanged(s: Editable?) {
				with(binding) {
					if (s.toString().isNullOrBlank()) iconPaymentClose.invisible()
					else iconPaymentClose.visible()

					// Reformat only when the text differs from the last formatted value,
					// so the setText below does not loop
					if (s.toString() != current) {
						paymentViewModel.nominal = s.toString()
						current = paymentViewModel.getFormattedNominal()
						paymentViewModel.checkError(current)
						// This setText re-enters afterTextChanged with s equal to current, so the
						// branch is skipped there; setSelection then puts the caret at the end.
						fieldPaymentValue.setText(current)
						fieldPaymentValue.setSelection(current.length)
					}
				}
			}

			override fun onTextChanged(
				s: CharSequence?, start: Int, before: Int, count: Int
			) {
			}
		})
	}

	private fun handleClearAction() {
		binding.iconPaymentClose.setOnClickListener {
			// Clearing fires afterTextChanged with empty text, so the empty value also goes
			// through the view model's formatting and error check.
			binding.fieldPaymentValue.text?.clear()
			binding.iconPaymentClose.invisible()
		}
	}

	private fun showKeyboard(view: View) {
		val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// The input method only shows for a focused view, so focus is requested before
		// showSoftInput.
		view.requestFocus()
		imm.showSoftInput(view, 0)
	}

	private fun View.hideKeyboard() {
		val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(windowToken, 0)
	}
}
