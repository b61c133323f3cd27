/*
 * Binds a Form.FieldId to an ID-entry widget, writing typed text back to the item and offering a
 * scan action that can fill the field from a barcode. Scanning first hides the keyboard and
 * requests camera and storage permissions. On grant, a scanner fragment is shown through Host, and
 * its result replaces the field text before the scanner closes. On refusal, one of two lazily
 * built sheets is shown. The permission helper and host wrap the fragment activity found from the
 * context, and both are created only when first used.
 */
package module.feature.dynamicform.component

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.confirmation.ui.ValidateSheet
import module.feature.dynamicform.R
import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewFieldIdBinding
import module.feature.dynamicform.model.Form
import module.feature.scanner.ScannerFragment
import module.libraries.core.activity.hideKeyboard
import module.libraries.core.extension.fragmentActivity
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.Router
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.WidgetFieldId

class FieldIdComponent(context: Context, buildId: String): BaseInputFieldComponent<ViewFieldIdBinding, Form.FieldId>() {
    /**
     * Nullable, but permissionHelper and host dereference it with !!, so scanning needs a context
     * that resolves to a fragment activity.
     */
    private val activity = context.fragmentActivity()
    private val permissionHelper by lazy {
        PermissionHelper(activity!!)
    }
    
    private val host by lazy {
        Host(activity!!)
    }

    private val labelScannerPermission by lazy {
        context.getString(R.string.cu_dynamic_label_scanner_permission)
    }
    private val labelOk by lazy {
        context.getString(R.string.cu_dynamic_label_ok)
    }
    private val labelCancel by lazy {
        context.getString(R.string.cu_dynamic_label_cancel)
    }
    private val labelAlert by lazy {
        context.getString(R.string.cu_dynamic_label_permission_title)
    }

    /**
     * Has only an OK action and no listener, so it just explains why the permission is needed.
     */
    private val dialogPermission: ValidateSheet by lazy {
        ValidateSheet.build(
            context = context,
            title = labelAlert,
            message = labelScannerPermission,
            icon = R.drawable.il_large_graphicon_search_not_found
        ).setPrimaryAction(action = labelOk)
    }

    // Primary action opens this app's system settings page so the permission can be granted manually
    private val dialogPermissionWithAction: ValidateSheet by lazy {
        ValidateSheet.build(
            context = context,
            title = labelAlert,
            message = labelScannerPermission,
            icon = R.drawable.il_large_graphicon_search_not_found
        ).setPrimaryAction(
            action = labelOk,
            actionListener = {
                activity?.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$buildId")
                    )
                )
            }
        ).setSecondaryAction(action = labelCancel)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewFieldIdBinding = ViewFieldIdBinding.inflate(inflater, parent, false)

    override fun initializeComponent(binding: ViewFieldIdBinding) {
        setComponent(binding.fieldIdInputText)
    }

    /**
     * The cast requires the widget set in initializeComponent to be a WidgetFieldId.
     */
    override fun WidgetFieldBase<*>.eventListener(item: Form.FieldId, identifier: String) {
        with(this as WidgetFieldId) {
            onChangedListener {
                item.value = it
                // Set on every change, including when the text is cleared to empty.
                item.isAlreadyFilled = true
            }

            setScannerListener {
                activity?.hideKeyboard()
                openScanner(this)
            }
        }
    }

    private fun openScanner(widgetFieldId: WidgetFieldId) {
        permissionHelper.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .listener(object : PermissionListener.Request {
                override fun granted() {
                    viewBinding.fieldIdInputText.clearFocus()
                    // A new scanner fragment is built for each scan, so no earlier result is
                    // reused.
                    val scanner = ScannerFragment<Router>()
                    host.show(scanner) {
                        ResultCallback {
                            with(widgetFieldId) {
                                // Clearing before appending replaces any existing text with the
                                // barcode, rather than adding to it.
                                clearText()
                                appendText(it.barcode)
                            }
                            // Closes the scanner only after the barcode has been written, so the
                            // field is filled before control returns to the form.
                            scanner.closeFragment()
                        }
                    }
                }

                override fun showRequestPermissionRationale() {
                    // Chosen when a rationale is due; this sheet only informs and does not open
                    // settings.
                    dialogPermission.show()
                }

                override fun denied() {
                    // Chosen on denial; this sheet can open the app's settings page, with Cancel
                    // as its secondary action.
                    dialogPermissionWithAction.show()
                }
            })
    }
}
