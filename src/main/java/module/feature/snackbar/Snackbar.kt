/*
 * Supplies AbstractSnackbar with an icon-and-message layout: it inflates the binding through
 * bindLayout and exposes its icon, message and root views to the base class.
 */
package module.feature.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.feature.snackbar.AbstractSnackbar.Content
import module.feature.snackbar.databinding.ViewTemplateSnackbarBinding

class Snackbar(
    context: Context,
    content: Content,
    marginBottom: Int? = 16
) : AbstractSnackbar<ViewTemplateSnackbarBinding>(context, marginBottom) {
    /**
     * The content is applied during construction, so the snackbar already shows its text and image
     * before showSnackbar is called.
     */
    init {
        setContent(content)
    }

    /**
     * Each getter reads from viewBinding on every access; the views are not cached here.
     */
    override val imageView: AppCompatImageView get() = viewBinding.iconSnackbar

    override val messageView: AppCompatTextView get() = viewBinding.messageSnackbar

    override val rootView: View get() = viewBinding.root

    override fun bindLayout(inflater: LayoutInflater): ViewTemplateSnackbarBinding
        = ViewTemplateSnackbarBinding.inflate(inflater)
}
