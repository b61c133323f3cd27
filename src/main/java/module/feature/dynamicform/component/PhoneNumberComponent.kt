/*
 * A phone-number field for dynamic forms that writes typed or contact-picked numbers back into its
 * Form.PhoneNumber item. Form setup applies the item's prefix as the country code, then runs the
 * base setup. Listeners are attached only when the item enables the contact action. Tapping that
 * action requests READ_CONTACTS: a grant opens a ContactSheet whose pick fills the item and field,
 * and a rationale or a denial shows a permission sheet. Labels and sheets are lazy, so each is
 * built on first use.
 */
package module.feature.dynamicform.component

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import module.feature.confirmation.ui.ValidateSheet
import module.feature.contact.ContactSheet
import module.feature.dynamicform.R
import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewInputPhoneNumberBinding
import module.feature.dynamicform.model.Form
import module.libraries.core.extension.fragmentActivity
import module.libraries.core.host.showDialog
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.WidgetFieldPhone

class PhoneNumberComponent(context: Context, buildId: String) :
    BaseInputFieldComponent<ViewInputPhoneNumberBinding, Form.PhoneNumber>() {

    /**
     * Null when the context does not resolve to a FragmentActivity; the permission helper below
     * dereferences it with !!, so contact requests require an activity.
     */
    private val activity: FragmentActivity? = context.fragmentActivity()

    private val libraryPermission: PermissionHelper by lazy {
        PermissionHelper(activity!!)
    }

    private val labelContactPermission: String by lazy {
        context.getString(R.string.cu_dynamic_label_contact_permission)
    }

    private val labelOk: String by lazy {
        context.getString(R.string.cu_dynamic_label_ok)
    }

    private val labelCancel: String by lazy {
        context.getString(R.string.cu_dynamic_label_cancel)
    }

    private val labelPermissionTitle: String by lazy {
        context.getString(R.string.cu_dynamic_label_permission_title)
    }

    private val labelMyContacts: String by lazy {
        context.getString(R.string.cu_dynamic_label_form_my_contact)
    }

    /**
     * Shown when the system asks for a rationale; its single OK action has no handler.
     */
    private val dialogPermission: ValidateSheet by lazy {
        ValidateSheet.build(
            context,
            title = labelPermissionTitle,
            message = labelContactPermission,
            icon = R.drawable.il_large_graphicon_search_not_found
        )
            .setPrimaryAction(labelOk)
    }

    /**
     * Shown on denial; OK opens the system app-details screen for the package named by buildId so
     * the permission can be granted there, and Cancel has no handler.
     */
    private val dialogPermissionWithAction: ValidateSheet by lazy {
        ValidateSheet.build(
            context,
            title = labelPermissionTitle,
            message = labelContactPermission,
            icon = R.drawable.il_large_graphicon_search_not_found
        )
            .setPrimaryAction(labelOk) {
                activity?.let { activity ->
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${buildId}")
                        )
                    )
                }
            }.setSecondaryAction(labelCancel)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewInputPhoneNumberBinding {
        return ViewInputPhoneNumberBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent(binding: ViewInputPhoneNumberBinding) {
        setComponent(binding.phoneNumberInput)
    }

    override fun initializeForm(item: Form.PhoneNumber, identifier: String) {
        // The prefix is a string parsed with toInt, so a non-numeric prefix throws before the base
        // setup runs.
        viewBinding.phoneNumberInput.setCountryCode(item.prefix.toInt())
        super.initializeForm(item, identifier)
    }

    /**
     * The cast assumes the field is a WidgetFieldPhone; when showContactAction is false, nothing
     * is attached here.
     */
    override fun WidgetFieldBase<*>.eventListener(item: Form.PhoneNumber, identifier: String) {
        if (item.showContactAction) {
            (this as WidgetFieldPhone).apply {
                onChangedListener {
                    // Typed input updates the item and marks it filled.
                    item.value = it
                    item.isAlreadyFilled = true
                }
                setContactListener {
                    libraryPermission.request(Manifest.permission.READ_CONTACTS)
                        .listener(object : PermissionListener.Request {
                            override fun granted() {
                                // this@eventListener is the phone widget itself, passed on as the
                                // field to update after a pick.
                                doOnPermissionGranted(item, this@eventListener)
                            }

                            override fun showRequestPermissionRationale() {
                                dialogPermission.show()
                            }

                            override fun denied() {
                                dialogPermissionWithAction.show()
                            }
                        })
                }
            }
        }
    }

    private fun WidgetFieldPhone.doOnPermissionGranted(item: Form.PhoneNumber, field: WidgetFieldBase<*>) {
        getContactSheet(item).apply {
            setCallback {
                // The picked number is stored first, then written to the same widget so the item
                // and the display match.
                item.value = it
                field.setText(item.value)
            }
            // With no activity, the sheet is never shown and the callback never fires.
            activity?.supportFragmentManager?.showDialog(this)
        }
    }

    private fun WidgetFieldPhone.getContactSheet(item: Form.PhoneNumber): ContactSheet {
        // A default contact seeds the sheet with its built data; otherwise the sheet gets only the
        // title.
        return item.defaultContact?.let { contactData ->
            ContactSheet.build(labelMyContacts, contactData.build())
        } ?: ContactSheet.build(context.getString(R.string.cu_dynamic_label_form_my_contact))
    }
}
