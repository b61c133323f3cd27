/*
 * Shows a sheet telling the user a permission is missing and offering to open this app's page in
 * system settings. build creates the dialog, stores the application id and shows it. The positive
 * button uses that stored id to launch the settings screen, and the negative button only closes
 * the sheet. setDescription replaces the body text after the sheet is built.
 */
package module.corecustomer.basepresentation.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import module.corecustomer.basepresentation.databinding.DialogErrorPermissionBinding
import module.libraries.core.sheet.BaseSheetDialog

class ErrorPermissionDialog(context: Context) : BaseSheetDialog<DialogErrorPermissionBinding>(context) {
    companion object {
        /**
         * Stores the id before calling show, so a later positive tap has a package to open.
         */
        fun build(context: Context, applicationid: String): ErrorPermissionDialog {
            return ErrorPermissionDialog(context)
                .also {
                    it.initializeVariable(applicationid)
                    it.show()
                }
        }
    }

    private fun initializeVariable(appId: String) {
        applicationid = appId
    }

    private var applicationid: String? = null

    override fun bindLayout(inflater: LayoutInflater): DialogErrorPermissionBinding {
        return DialogErrorPermissionBinding.inflate(
            inflater
        )
    }

    override fun initializeView(viewBinding: DialogErrorPermissionBinding) {
        viewBinding.btnPositive.setOnClickListener {
            onButtonPositiveClick()
        }
        viewBinding.btnNegative.setOnClickListener {
            dismiss()
        }
    }

    fun setDescription(description: String){
        viewBinding.txtDesc.text = description
    }

    // Opens the system app details screen so the user can grant the permission
    private fun onButtonPositiveClick() {
        // If no id was stored, the tap does nothing and the sheet stays open.
        applicationid?.let { id->
            dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The settings action expects a "package:" URI that names the app whose details page
            // opens.
            val uri = Uri.parse("package:$id")
            intent.data = uri
            context.startActivity(intent)
        }
    }
}
