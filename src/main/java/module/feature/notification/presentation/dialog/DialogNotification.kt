/*
 * Shows a notification dialog pinned to the top of the screen, spanning the full display width,
 * with no dim behind it, and dismissed by a touch outside. Callers build it through
 * createDialogNotification, which constructs the dialog and then writes the title and description
 * into its bound views.
 */
package module.feature.notification.presentation.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.branero.presentation.databinding.DialogNotificationBinding
import module.libraries.core.dialog.BaseDialog

class DialogNotification(context: Context) : BaseDialog<DialogNotificationBinding>(context) {

    companion object {
        /**
         * Construction has to come before setComponent, since setComponent writes into
         * viewBinding. No show() is called here, so the caller decides when to show the dialog.
         */
        fun createDialogNotification(
            context: Context,
            title: String,
            description: String,
            data: MutableMap<String, String>
        ): DialogNotification {
            val dialogNotif = DialogNotification(context)
            dialogNotif.setComponent(title, description, data)
            return dialogNotif
        }
    }


    private fun setComponent(title: String, desc: String, data: MutableMap<String, String>) {
        viewBinding.run {
            viewNotificationTitle.text = title
            viewNotificationDescription.text = desc
            viewDialogNotificationCardView.setOnClickListener {

            }
        }
    }

    override fun bindLayout(inflater: LayoutInflater): DialogNotificationBinding {
        return DialogNotificationBinding.inflate(layoutInflater)
    }

    override fun initializeView(viewBinding: DialogNotificationBinding) {
        setCanceledOnTouchOutside(true)
        window?.apply {
            setGravity(Gravity.TOP)
            // The width is the whole screen width in pixels from the system display metrics, for
            // example 1080 on a 1080-pixel-wide display, while the height wraps the content.
            setLayout(android.content.res.Resources.getSystem().displayMetrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
            // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog at full brightness.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

}
