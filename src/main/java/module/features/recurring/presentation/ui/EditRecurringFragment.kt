/*
 * Shows an edit screen for the recurring payment held by the activity-scoped view model and
 * prefills its email, date and active flag. Changes are sent only after a PIN dialog returns an
 * encrypted PIN. Results from the edit view model's update stream either keep the PIN dialog open
 * with an error, or close it, leave this screen and ask the hosting activity for a notification. A
 * terms label gets a bold clickable span that fetches a content URL by key and opens it in a
 * static web view.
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
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.selection.single.SingleSelectionSheet
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.menu.domain.model.Template
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.features.payment.presentation.utils.getSelection
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.domain.model.RecurringDetail
import module.features.recurring.presentation.R
import module.features.recurring.presentation.databinding.FragmentEditRecurringBinding
import module.features.recurring.presentation.navigation.RecurringNavigation
import module.features.recurring.presentation.viewmodel.EditRecurringViewModel
import module.features.recurring.presentation.viewmodel.RecurringActivityViewModel
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.datacore.usecase.DataResult
import module.libraries.datainfra.util.asLiveData

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class EditRecurringFragment :
    Hilt_EditRecurringFragment<FragmentEditRecurringBinding, RecurringNavigation>() {

    /**
     * Scoped to the host activity, so selectedRecurring and templates are whatever the activity's
     * view model already holds when this fragment starts.
     */
    private val activityViewModel by activityViewModels<RecurringActivityViewModel>()
    private val editViewModel by viewModels<EditRecurringViewModel>()

    @Inject
    lateinit var staticWebViewModule: module.corecustomer.customerhub.feature.StaticWebViewModule

    /**
     * One PIN fragment instance is reused across attempts, so the observer can put error messages
     * on the same dialog that is showing.
     */
    internal val pinFragment by lazy {
        PinTransactionFragment()
    }

    private val fragmentSupportManager: Host by lazy { Host(requireActivity()) }

    private val TOC_AUTODEBET_URL_KEY = "AUTODEBET_TOC"

    override fun bindLayout(container: ViewGroup?) =
        FragmentEditRecurringBinding.inflate(layoutInflater, container, false)

    override val viewModels : List<BaseCustomerViewModel> get() {
        return listOf(editViewModel)
    }

    /**
     * Runs in three steps: prefill and wire the fields, then subscribe to update results, then
     * build the terms label.
     */
    override fun initializeView() {
        setUpEditRecurring(activityViewModel.selectedRecurring)
        observeEditRecurring()
        setUpTOC()
    }

    private fun setUpEditRecurring(detailRecurring: RecurringDetail) {

        with(viewBinding) {
            fieldEmail.setText(detailRecurring.email)
            fieldDate.setText(detailRecurring.date)
            checkbox.isChecked = detailRecurring.isActive
            buttonEdit.setOnClickListener {
                showPinDialog {
                    updateRecurring(fieldEmail.text, it.encryptedValue, it.timestamp)
                }
            }
            setUpSelection(getString(R.string.la_recurring_schedule_date_hint))
        }

    }

    private fun setUpSelection(title: String) {

        with(activityViewModel) {

            // Needs templates to hold a value whose first entry is a DynamicField with a
            // DatePicker component; otherwise first() or one of the casts throws here.
            val dynamicField = templates.value?.first() as Template.DynamicField
            val component =
                dynamicField.listComponents.find { it is DynamicFieldComponent.DatePicker } as DynamicFieldComponent.DatePicker
            val fragmentManager = parentFragmentManager

            // Each menu tap builds a fresh sheet, and the title doubles as its fragment tag; the
            // picked value replaces the date field's text.
            viewBinding.fieldDate.setMenuListener {
                SingleSelectionSheet.build(title, getSelection(component)) {
                    viewBinding.fieldDate.setText(it)
                }.apply {
                    setFullscreen(false)
                }.show(fragmentManager, title)
            }
        }

    }

    private fun observeEditRecurring() {
        // Success and Failed both end the flow through showNotification; WrongPin and
        // LockedAccount leave the PIN dialog up and only update or track it; any other state is
        // ignored.
        observe(editViewModel.successUpdate) {
            when (it) {
                is RecurringChangedState.Success -> {
                    showNotification(it)
                }

                is RecurringChangedState.WrongPin -> {
                    // The error shows on the open PIN dialog so the user can retry without leaving
                    // the screen.
                    pinFragment.setErrorMessage(it.message)
                    pinFragment.trackPinUnmatch("edit_recurring")
                }

                is RecurringChangedState.LockedAccount -> {
                    pinFragment.trackPinBlocked("edit_recurring")
                }

                is RecurringChangedState.Failed -> {
                    showNotification(it)
                }

                else -> {}
            }
        }
    }

    /**
     * Only Failed carries a message, so every other state passes an empty string.
     */
    private fun showNotification(it: RecurringChangedState) {
        val message = if (it is RecurringChangedState.Failed) it.message else ""
        // The PIN dialog is closed before this screen is popped, and then the activity is told
        // whether the state equals Success.
        pinFragment.onNavigationBack()
        router.popBackStack()
        (activity as RecurringPaymentActivity).showNotificationEditRecurring(
            it == RecurringChangedState.Success,
            message
        )
    }

    private fun updateRecurring(email: String, pin: String, timeStamp: String) {
        // Identity fields come from the selected recurring, while date and active flag come from
        // the current view state; email travels separately to the view model.
        val recurring = Recurring(
            id = activityViewModel.selectedRecurring.id,
            customerName = activityViewModel.selectedRecurring.customerName,
            customerNumber = activityViewModel.selectedRecurring.customerNumber,
            date = viewBinding.fieldDate.text,
            isActive = viewBinding.checkbox.isChecked
        )

        editViewModel.updateRecurring(recurring, email, pin, timeStamp)
    }

    private fun setTitle(){
        (activity as RecurringPaymentActivity).setAppbarTitle(getString(R.string.la_recurring_edit_appbar_label))
    }

    /**
     * Sets the app bar title after the base class has finished its own setup with the binding.
     */
    override fun initializeView(binding: FragmentEditRecurringBinding) {
        super.initializeView(binding)
        setTitle()
    }

    private fun showPinDialog(callback: (Pin) -> Unit) {
        // If the PIN fragment is already added, a second tap on the edit button does nothing and
        // its callback is dropped.
        if (!pinFragment.isAdded) {
            fragmentSupportManager.show(pinFragment) {
                object : ResultCallback<CharArray> {
                    override fun result(result: CharArray) {
                        // The raw PIN characters are encrypted by the PIN fragment's view model,
                        // and the resulting Pin supplies encryptedValue and timestamp to
                        // updateRecurring.
                        callback(pinFragment.pinTrxViewModel.encryptPin(result))
                    }
                }
            }
        }
    }

    private fun setUpTOC() {
        val textTc = getString(R.string.la_recurring_update_desc_recurring_tnc_label)
        val textFormat = getString(R.string.la_recurring_edit_tnc_label)
        // The format string must contain a placeholder for textTc, so indexOf can find the
        // inserted label and give the range for both spans.
        val finalText = String.format(textFormat, textTc)
        val spannableString = SpannableString(finalText)

        // span bold text
        val spanStyle = StyleSpan(Typeface.BOLD)
        // indexOf returns the first match, so the span covers the first place where textTc appears
        // in the final text.
        val indexBold = finalText.indexOf(textTc)
        val lengthBold = textTc.length

        // span onclick
        val onClickSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                // Each click observes a new LiveData for the key; only a Success result navigates,
                // and any other result does nothing.
                observe(
                    editViewModel.getContentUrlByKey.asLiveData(TOC_AUTODEBET_URL_KEY)
                ) {
                    if (it is DataResult.Success) {
                        val url = it.result.value
                        navigateTo(
                            staticWebViewModule,
                            module.corecustomer.customerhub.feature.StaticWebViewModule.Payload(
                                getString(
                                    R.string.la_recurring_title_recurring_tnc_label
                                ),
                                url
                            )
                        )
                    }
                }

            }

            // Paints the clickable terms text red.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.RED
                ds.isUnderlineText
            }
        }

        spannableString.setSpan(spanStyle, indexBold, indexBold + lengthBold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(onClickSpan, indexBold, indexBold + lengthBold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.labelConfirmation.apply {
            text = spannableString
            // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
            // highlight hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

}
