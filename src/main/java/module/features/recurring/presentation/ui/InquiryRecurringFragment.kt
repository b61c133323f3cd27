/*
 * Runs the inquiry step of setting up a recurring payment and then submits its confirmation. Setup
 * asks the fragment-scoped view model for an inquiry built from the activity-scoped view model's
 * parameters, then observes the inquiry and confirmation states. A successful inquiry stores the
 * transaction id, passes on the bill detail and wires up the terms checkbox and the confirm
 * button. An inquiry error shows an error sheet and leaves the screen. Confirming asks for a PIN,
 * and each confirmation result closes the screens, shows a blocking error or hands off to
 * locked-account and wrong-PIN handling.
 */
package module.features.recurring.presentation.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.confirmation.ui.ConfirmSheet
import module.features.keypair.view.FormKeyValueView
import module.features.payment.presentation.ui.fragment.BaseInquiryFragment
import module.features.recurring.domain.model.RecurringConfirmation
import module.features.recurring.domain.model.RecurringConfirmationParam
import module.features.recurring.domain.model.RecurringInquiry
import module.features.recurring.presentation.R
import module.features.recurring.presentation.databinding.FragmentInquiryRecurringBinding
import module.features.recurring.presentation.navigation.RecurringNavigation
import module.features.recurring.presentation.viewmodel.InquiryRecurringViewModel
import module.features.recurring.presentation.viewmodel.RecurringActivityViewModel

@AndroidEntryPoint(BaseInquiryFragment::class)
class InquiryRecurringFragment :
	Hilt_InquiryRecurringFragment<FragmentInquiryRecurringBinding, RecurringNavigation>() {

	@Inject
	lateinit var staticWebViewModule: StaticWebViewModule

	/**
	 * Activity-scoped, so it is shared with the other recurring screens; it supplies the inquiry
	 * parameters and the confirm path.
	 */
	private val viewModel: RecurringActivityViewModel by activityViewModels()
	/**
	 * Fragment-scoped, so it keeps the transaction id between the inquiry and the confirmation.
	 */
	private val inquiryRecurringViewModel: InquiryRecurringViewModel by viewModels()

	override val formKeyValue: FormKeyValueView get() = viewBinding.formKeyValue

	override fun bindLayout(container: ViewGroup?): FragmentInquiryRecurringBinding {
		return FragmentInquiryRecurringBinding.inflate(layoutInflater, container, false)
	}

	/**
	 * The inquiry is requested before the observers are attached, and again each time this runs.
	 */
	override fun initializeView() {
		requestInquiry()
		observeInquiryData()
		observeConfirmData()
	}

	private fun requestInquiry() {
		inquiryRecurringViewModel.requestInquiryRecurring(viewModel.getInquiryParam())
	}

	override fun initializeView(binding: FragmentInquiryRecurringBinding) {
		super.initializeView(binding)
		setUpTitle()
	}

	/**
	 * The host activity must be a RecurringPaymentActivity, or this cast throws.
	 */
	private fun setUpTitle() {
		(activity as RecurringPaymentActivity).setAppbarTitle(getString(R.string.la_recurring_confirm_appbar_label))
	}

	private fun showProgressLoading(isShown: Boolean) {
		val loadingVisibility = if (isShown) View.VISIBLE else View.GONE

		viewBinding.loadingProgress.visibility = loadingVisibility
		viewBinding.labelLoading.visibility = loadingVisibility
	}

	private fun observeInquiryData() {
		observe(inquiryRecurringViewModel.recurringInquiryState) {
			// Only the Loading state shows the progress views, and every other state hides them.
			showProgressLoading(this == RecurringInquiry.Loading)

			when (this) {
				is RecurringInquiry.Success -> {
					// This must be set before confirming, because the confirm click reads it only
					// when tapped.
					inquiryRecurringViewModel.currentTrxId = transactionId
					inquiryRecurringViewModel.setBillComponent(detail)
					setUpCheckboxButton(title, url)
					// The confirm button gets no listener until an inquiry succeeds.
					setUpButton()
				}


				is RecurringInquiry.Error -> {
					showBottomSheetError(this)
				}

				else -> {}
			}

		}

		observe(inquiryRecurringViewModel.formKeyValue) { formKeyValue.formCollection = this }
	}

	private fun showBottomSheetError(state: RecurringInquiry.Error) {
		ConfirmSheet.build(
			requireContext(),
			state.title,
			state.message,
			R.drawable.la_recurring_bottomsheet_error_il_medium_inline
		)
			.setPrimaryAction(state.button) {}
		// The inquiry screen is popped right after the sheet is built with the error's title,
		// message and button text.
		router.popBackStack()
	}


	private fun observeConfirmData() {

		// Each of the four confirmation results maps to exactly one handler.
		observe(inquiryRecurringViewModel.recurringConfirmData) {
			when (this) {
				is RecurringConfirmation.Success -> {
					displaySuccess(message, title)
				}

				is RecurringConfirmation.Error -> {
					failedConfirm()
				}

				is RecurringConfirmation.Locked -> {
					lockedAccount()
				}

				is RecurringConfirmation.WrongPin -> {
					wrongPin(message)
				}
			}
		}

	}

	private fun displaySuccess(message: String, title: String) {
		closeInquiry()
		showSnackBar(message)
	}

	/**
	 * Two back-stack entries are popped and the PIN fragment is closed, so this screen and the
	 * entry beneath it both go away.
	 */
	private fun closeInquiry() {
		router.popBackStack()
		router.popBackStack()
		pinFragment.closeFragment()
	}

	/**
	 * Only the fragment-scoped view model is handed to the base class, not the activity-scoped
	 * one.
	 */
	override val viewModels: List<BaseCustomerViewModel> get() {
		return listOf(
			inquiryRecurringViewModel
		)
	}

	private fun setUpButton() {
		viewBinding.buttonConfirm.setOnClickListener {
			// This guard lets confirmation go ahead only while the checkbox keeps the button
			// enabled.
			if (viewBinding.buttonConfirm.isEnabled) {
				showPinDialog { pin ->
					inquiryRecurringViewModel.requestConfirmationRecurring(
						RecurringConfirmationParam(
							viewModel.confirmPath,
							inquiryRecurringViewModel.currentTrxId,
							pin.timestamp
						).apply {
							// The encrypted PIN is set after construction because it is not a
							// constructor argument.
							pinEncrypted = pin.encryptedValue
						}
					)
				}
			}
		}
	}

	private fun setUpCheckboxButton(title: String, url: String) {
		val term = getString(R.string.la_recurring_update_desc_recurring_tnc_label)
		val description = String.format(
			getString(R.string.la_recurring_update_desc_recurring_tnc),
			term
		)

		// The terms label inside the description is bold and opens the terms page
		val spannable = SpannableString(description)
		val termSpan = StyleSpan(Typeface.BOLD)
		// The span covers the first occurrence of the term; for example, a term of length 5 found
		// at index 11 spans 11 up to 16.
		val startSpan = description.indexOf(term)

		val clickableTNC = object : ClickableSpan() {
			override fun onClick(widget: View) {
				// Opens the static web page using the title and URL from the inquiry.
				navigateTo(staticWebViewModule, StaticWebViewModule.Payload(title, url))
			}

			override fun updateDrawState(ds: TextPaint) {
				ds.color = Color.RED
				ds.isUnderlineText
			}
		}

		// Both spans share the same range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
		// edge outside them.
		spannable.setSpan(
			termSpan,
			startSpan,
			startSpan + term.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)

		spannable.setSpan(
			clickableTNC,
			startSpan,
			startSpan + term.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)


		viewBinding.apply {
			textTAndC.text = spannable
			// LinkMovementMethod is needed for the clickable span to receive taps, and the
			// transparent highlight hides the tap flash.
			textTAndC.movementMethod = LinkMovementMethod.getInstance()
			textTAndC.highlightColor = Color.TRANSPARENT
			// The button's enabled state follows the checkbox from this point on.
			checkbox.setOnCheckedChangeListener { _, isChecked ->
				viewBinding.buttonConfirm.isEnabled = isChecked
			}
		}

	}

	private fun failedConfirm() {
		showBlocking(
			Blocking(
				getString(R.string.la_recurring_blocking_error_desc),
				getString(R.string.la_recurring_blocking_error_label),
				R.drawable.la_recurring_blocking_error_il_medium_inline,
				getString(R.string.la_recurring_blocking_error_action),
				null,
				true
			)
		) {
			object : BlockingCallback {
				override fun closeActionBlockingButton() {
					super.closeActionBlockingButton()
					// Closing the blocking screen exits the same way a successful confirmation
					// does.
					closeInquiry()
				}

				override fun primaryActionBlockingButton() {
					super.primaryActionBlockingButton()
					// The primary action pops only one entry before closing the PIN fragment, so
					// it leaves one entry fewer than closeInquiry does.
					router.popBackStack()
					pinFragment.closeFragment()
				}
			}
		}
	}
}
