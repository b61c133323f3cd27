/*
 * A payment-ID entry screen where the customer ID is typed, filled from a recent transaction, or
 * scanned from a barcode with the camera. The fragment uses the activity-scoped view model,
 * reading the selected menu and the current template from it and writing each reported text change
 * into menuParam.transactionId. The base class calls bindLayout, initializeView, refreshLayout and
 * recyclerView. Scanning asks for camera permission first, then shows a scanner fragment whose
 * result fills the input field.
 */
package module.features.generic.presentation.ui

import android.Manifest
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import module.feature.scanner.ScannerFragment
import module.feature.scanner.model.ScannerResult
import module.features.generic.presentation.R
import module.features.generic.presentation.databinding.FragmentGenericPaymentIdWithScannerBinding
import module.features.generic.presentation.router.GenericPaymentNavigation
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.menu.domain.model.KeyboardType
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.Template
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.presentation.router.DefaultRouter
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.view.hideKeyboard
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.field.keyboard.InputTypes

@AndroidEntryPoint(BasePaymentIDFragment::class)
class GenericPaymentIDWithScannerFragment : Hilt_GenericPaymentIDWithScannerFragment<FragmentGenericPaymentIdWithScannerBinding, GenericPaymentNavigation>() {

    private val genericPaymentViewModel: GenericPaymentActivityViewModel by activityViewModels()

    private val permissionHelper by lazy { PermissionHelper(this) }

    /**
     * The cast runs on first access and throws if the current template is not a Template.FieldID,
     * so this screen needs an ID-field template.
     */
    private val template by lazy { genericPaymentViewModel.getCurrentTemplate() as Template.FieldID }

    override fun getMenu(): LiveData<Menu> =
        genericPaymentViewModel.menuParam.selectedMenu

    /**
     * Left empty; this screen's setup is in the overload that receives the binding.
     */
    override fun initializeView() {

    }

    override fun refreshLayout(): SwipeRefreshLayout {
        return viewBinding.refresh
    }

    override fun recyclerView(): RecyclerView {
        return viewBinding.recyclerView
    }

    override fun recentListener(): RecentListener {
        return object : RecentListener {
            override fun onSelectedRecent(recent: RecentTransaction) {
                // Choosing a recent entry puts its title in the field and navigates at once, so
                // the next button's empty check is not applied here.
                viewBinding.inputCustomerIdEditText.setText(recent.title)
                navigation.navigateToPage()
            }
        }
    }

    override fun bindLayout(container: ViewGroup?): FragmentGenericPaymentIdWithScannerBinding {
        return FragmentGenericPaymentIdWithScannerBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentGenericPaymentIdWithScannerBinding) {
        // The base setup runs before this screen's own listeners and field settings are applied.
        super.initializeView(binding)
        with(binding) {
            inputCustomerIdEditText.setScannerListener {
                openScanner()
            }
            nextButton.setOnClickListener { view ->
                if (inputCustomerIdEditText.text.length > 0) {
                    view.hideKeyboard()
                    navigation.navigateToPage()
                } else {
                    inputCustomerIdEditText.showErrorMessage(getString(R.string.la_generaltransaction_singleform_empty_error_msg))
                }
            }

            inputCustomerIdEditText.apply {
                setLabel(template.fieldTitle)
                setHint(template.fieldHint)
                setInputType(
                    when (template.keyboardType) {
                        KeyboardType.NUMERIC -> InputTypes.Number
                        KeyboardType.ALPHANUMERIC -> InputTypes.Free
                        else -> InputTypes.Free
                    }
                )

                onChangedListener {
                    // Each reported change is copied into the shared view model, so the typed ID
                    // lives beyond this fragment's views.
                    genericPaymentViewModel.menuParam.transactionId.value = it
                }
            }
        }
    }

    private fun openScanner() {
        // The listener reacts to the camera permission result: granted opens the scanner, and
        // denied shows the error dialog with the camera-access description.
        permissionHelper.request(Manifest.permission.CAMERA).listenerRequestEach(object : PermissionListener.RequestEach {
            override fun granted(permission: String) {
                showScannerDialog(viewBinding)
            }

            override fun denied(permission: String) {
                errorPermissionDialog.apply {
                    setDescription(
                        getString(R.string.la_generaltransaction_bottomsheet_accesscamera_desc)
                    )
                }.show()
            }
        })
    }

    private fun showScannerDialog(viewBinding: FragmentGenericPaymentIdWithScannerBinding) {
        // A new scanner fragment is created for each scan request.
        val fragment = ScannerFragment<DefaultRouter>()
        fragmentSupportManager.show(
            fragment,
            callback = {
                object : ResultCallback<ScannerResult> {
                    override fun result(result: ScannerResult) {
                        // The scanned barcode replaces the field text and the scanner closes, but
                        // nothing navigates onward; the next button still has to be pressed.
                        viewBinding.inputCustomerIdEditText.setText(result.barcode)
                        fragment.closeFragment()
                    }
                }
            })
    }
}
