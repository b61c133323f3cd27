/*
 * Shows a bottom sheet that either asks the user to open the app's settings page to grant a
 * permission or confirms deleting the avatar. build creates the dialog, stores the application id
 * and view model, then shows it; setType then switches the content by running initializeView
 * again. The positive button opens this app's details page in system settings or calls
 * deleteAvatar on the view model. The negative button only dismisses.
 */
package module.feature.avatar.presentation.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import module.feature.avatar.R
import module.feature.avatar.databinding.DialogAlertMenuAvatarBinding
import module.feature.avatar.presentation.viewmodel.AvatarViewModel
import module.libraries.core.sheet.BaseSheetDialog

class AlertMenuAvatarDialog(context: Context) : BaseSheetDialog<DialogAlertMenuAvatarBinding>(context) {

    /**
     * Null until build sets it; while null, the permission button does nothing, not even dismiss.
     */
    private var applicationid: String? = null
    /**
     * Must be set through build before the delete button is tapped, or the lateinit access throws.
     */
    private lateinit var viewModel: AvatarViewModel
    /**
     * Defaults to the permission alert, so a dialog shown straight from build shows the permission
     * text.
     */
    private var type: String = TYPE_ALERT_PERMISSION

    /**
     * Returns this so it can be chained after build, and redraws the views with the new type's
     * text.
     */
    fun setType(type: String) : AlertMenuAvatarDialog {
        this.type = type
        initializeView(viewBinding)
        return this
    }

    private fun initializeVariable(
        applicationid: String,
        viewModel: AvatarViewModel
    ) {
        this.viewModel = viewModel
        this.applicationid = applicationid
    }

    override fun bindLayout(inflater: LayoutInflater): DialogAlertMenuAvatarBinding =
        DialogAlertMenuAvatarBinding.inflate(inflater)

    override fun initializeView(viewBinding: DialogAlertMenuAvatarBinding) {
        // A type matching neither constant leaves these empty and img null, so blank text is
        // shown.
        var title = ""
        var desc = ""
        var img : Int? = null
        var txtButtonPositive= ""
        var txtButtonNegative= ""

        when (type) {
            TYPE_ALERT_PERMISSION -> {
                title = context.getString(R.string.la_avatar_bottomsheet_permission_label)
                desc = context.getString(R.string.la_avatar_bottomsheet_permission_desc)
                img = R.drawable.la_avatar_bottomsheet_permission_il_large_graphicon
                txtButtonPositive = context.getString(R.string.la_avatar_bottomsheet_permission_settings_action)
                txtButtonNegative = context.getString(R.string.la_avatar_bottomsheet_permission_cancel_action)
            }
            TYPE_ALERT_DELETE -> {
                title = context.getString(R.string.la_avatar_bottomsheet_delete_label)
                desc = context.getString(R.string.la_avatar_bottomsheet_delete_desc)
                img = R.drawable.la_avatar_bottomsheet_delete_il_large_graphicon
                txtButtonPositive = context.getString(R.string.la_avatar_bottomsheet_delete_confirm_action)
                txtButtonNegative = context.getString(R.string.la_avatar_bottomsheet_delete_cancel_action)
            }
        }

        setView(
            title = title,
            desc = desc,
            img = img,
            txtButtonPositive = txtButtonPositive,
            txtButtonNegative = txtButtonNegative
        )
    }

    private fun setView(
        title: String,
        desc: String,
        img: Int?,
        txtButtonPositive: String,
        txtButtonNegative: String
    ) = with(viewBinding) {
        txtTitle.setText(title)
        txtDesc.setText(desc)
        // A null img skips the call, so the image view keeps whatever it showed before.
        img?.let { imgSheet.setImageDrawable(ContextCompat.getDrawable(context, it)) }
        btnPositive.setText(txtButtonPositive)
        btnNegative.setText(txtButtonNegative)
        // The listeners read type when clicked, so a later setType also changes what the buttons
        // do.
        btnPositive.setOnClickListener { onButtonPositiveClick() }
        btnNegative.setOnClickListener { onButtonNegativeClick() }
    }

    private fun onButtonPositiveClick() {
        if (type == TYPE_ALERT_PERMISSION) {
            applicationid?.let {
                dismiss()
                // Opens the details page for the package named by applicationid, for example
                // "package:com.example".
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$it")))
            }
        } else {
            // Any type other than the permission alert is treated as the delete confirmation.
            dismiss()
            viewModel.deleteAvatar()
        }
    }

    private fun onButtonNegativeClick() {
        dismiss()
    }

    companion object {
        const val TYPE_ALERT_PERMISSION = "TYPE_ALERT_PERMISSION"
        const val TYPE_ALERT_DELETE = "TYPE_ALERT_DELETE"

        /**
         * The dialog is shown at once; for the delete alert, chain setType(TYPE_ALERT_DELETE) on
         * the result.
         */
        fun build(
            context: Context,
            applicationid: String,
            viewModel: AvatarViewModel
        ) : AlertMenuAvatarDialog =
            AlertMenuAvatarDialog(context).apply {
                initializeVariable(applicationid, viewModel)
                show()
            }
    }
}
