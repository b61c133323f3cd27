/*
 * Collects the customer ID for a generic payment, keeping its state in a view model shared across
 * the activity. When the current template is a field-ID template, it sets the input's label, hint
 * and keyboard, and each edit is written into the view model's transaction ID. The user moves on
 * either with the next button, which requires a non-empty field, or by picking a recent
 * transaction. The base fragment gets the menu, refresh layout and recycler view from the
 * overridden hooks.
 */
package module.features.generic.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import module.features.generic.presentation.R
import module.features.generic.presentation.databinding.FragmentGenericPaymentIdBinding
import module.features.generic.presentation.router.GenericPaymentNavigation
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.menu.domain.model.KeyboardType
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.Template
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment
import module.libraries.widget.field.keyboard.InputTypes

@AndroidEntryPoint(BasePaymentIDFragment::class)
@Deprecated("All use GenericPaymentIDWithScannerFragment")
class GenericPaymentIDFragment :
    Hilt_GenericPaymentIDFragment<FragmentGenericPaymentIdBinding, GenericPaymentNavigation>() {

    private val genericPaymentViewModel by activityViewModels<GenericPaymentActivityViewModel>()

    /**
     * Read once on first access; a null template gives null, but a non-null template of another
     * subtype makes the cast throw.
     */
    private val template: Template.FieldID? by lazy {
        genericPaymentViewModel.currentTemplate as Template.FieldID?
    }

    override fun bindLayout(container: ViewGroup?) =
        FragmentGenericPaymentIdBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentGenericPaymentIdBinding) {
        super.initializeView(binding)

        binding.nextButton.setOnClickListener {
            // Only emptiness is checked, so a field holding just spaces still navigates.
            if (binding.inputCustomerIdEditText.text.isNotEmpty()) {
                navigation.navigateToPage()
            } else {
                binding.inputCustomerIdEditText.showErrorMessage(getString(R.string.la_generaltransaction_singleform_empty_error_msg))
            }
        }

        // With no template the field keeps its layout defaults and no change listener is attached,
        // so typing never reaches the transaction ID.
        template?.let { value ->
            binding.inputCustomerIdEditText.setLabel(value.fieldTitle)
            binding.inputCustomerIdEditText.setHint(value.fieldHint)
            binding.inputCustomerIdEditText.setInputType(
                when (value.keyboardType) {
                    KeyboardType.NUMERIC -> InputTypes.Number
                    KeyboardType.ALPHANUMERIC -> InputTypes.Free
                    else -> InputTypes.Free
                }
            )
            binding.inputCustomerIdEditText.onChangedListener {
                genericPaymentViewModel.menuParam.transactionId.value = it
            }
        }
    }

    override fun recentListener(): RecentListener {
        return object : RecentListener {
            override fun onSelectedRecent(recent: RecentTransaction) {
                viewBinding.inputCustomerIdEditText.setText(recent.title)
                // Navigates right after placing the recent's title in the field, without the next
                // button's empty check.
                navigation.navigateToPage()
            }
        }
    }

    override fun getMenu(): LiveData<Menu> {
        return genericPaymentViewModel.menuParam.selectedMenu
    }

    override fun refreshLayout(): SwipeRefreshLayout {
        return viewBinding.refresh
    }

    override fun recyclerView(): RecyclerView {
        return viewBinding.recyclerView
    }

    /**
     * Setup lives in the overload that takes the binding.
     */
    override fun initializeView() {
        // DO NOTHING
    }
}
