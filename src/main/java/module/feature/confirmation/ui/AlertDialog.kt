/*
 * Builds a dialog from the inflated alert layout binding and sets it up through chained setters,
 * each returning the same instance so calls can be strung together. The secondary button is hidden
 * when the view is initialized and appears only once setSecondaryAction is called, while
 * setPrimaryAction makes the primary button visible. Both action buttons run the optional listener
 * with the clicked view and then dismiss the dialog. The companion build fills title, description
 * and illustration, then shows the dialog before returning it.
 */
package module.feature.confirmation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes

import module.feature.confirmation.databinding.ViewTemplateAlertBinding
import module.libraries.core.dialog.BaseDialog
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

class AlertDialog constructor(
    context: Context
) : BaseDialog<ViewTemplateAlertBinding>(context) {
    /**
     * Created on the first illustration load, so a dialog without an image never builds a loader.
     */
    private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

    override fun bindLayout(inflater: LayoutInflater): ViewTemplateAlertBinding =
        ViewTemplateAlertBinding.inflate(inflater)

    override fun initializeView(viewBinding: ViewTemplateAlertBinding) {
        viewBinding.secondaryActionValidation.visibility = View.GONE
    }

    fun setTitle(title: String): AlertDialog {
        viewBinding.titleValidation.text = title
        return this
    }

    fun setDescription(description: String): AlertDialog {
        viewBinding.descriptionValidation.text = description
        return this
    }

    fun setPrimaryAction(action: String, actionListener: ((View) -> Unit)? = null): AlertDialog {
        viewBinding.primaryActionValidation.let {
            it.visibility = View.VISIBLE
            it.text = action
            // The listener runs before dismiss, so it acts while the dialog's views are still
            // attached.
            it.setOnClickListener {
                actionListener?.invoke(it)
                dismiss()
            }
        }
        return this
    }

    fun setSecondaryAction(
        action: String,
        actionListener: ((View) -> Unit)? = null
    ): AlertDialog {
        viewBinding.secondaryActionValidation.let {
            it.visibility = View.VISIBLE
            it.text = action
            it.setOnClickListener {
                actionListener?.invoke(it)
                dismiss()
            }
        }
        return this
    }

    fun setIllustration(@DrawableRes image: Int): AlertDialog {
        imageLoader.loadFromResource(viewBinding.imageValidation, image, context)
        return this
    }

    companion object {
        fun build(
            context: Context,
            title: String,
            message: String,
            @DrawableRes icon: Int
        ): AlertDialog {
            val dialog = AlertDialog(context)
            dialog.setTitle(title)
            dialog.setDescription(message)
            dialog.setIllustration(icon)
            // The dialog is already shown here, so any actions added afterwards change a visible
            // dialog.
            dialog.show()
            return dialog
        }
    }
}
