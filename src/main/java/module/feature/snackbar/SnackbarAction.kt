/*
 * Supplies AbstractSnackbar with a layout that adds an action button to the icon and message.
 * Constructor properties are set before init runs, so setContent can use actionTitle and
 * completion right away.
 */
package module.feature.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.feature.snackbar.AbstractSnackbar.Content
import module.feature.snackbar.databinding.ViewTemplateSnackbarActionBinding

class SnackbarAction(
    context: Context,
    content: Content,
    private val actionTitle: String,
    marginBottom: Int? = 16,
    private val completion: ((SnackbarAction)->Unit)? = null
) : AbstractSnackbar<ViewTemplateSnackbarActionBinding>(context, marginBottom) {
    init {
        setContent(content)
    }

    override val imageView: AppCompatImageView get() = viewBinding.iconSnackbar

    override val messageView: AppCompatTextView get() = viewBinding.messageSnackbar

    override val rootView: View get() = viewBinding.root

    override fun bindLayout(inflater: LayoutInflater): ViewTemplateSnackbarActionBinding
        = ViewTemplateSnackbarActionBinding.inflate(inflater)

    /**
     * Each call sets the base content and then sets the button text and click listener again; the
     * new listener replaces the previous one.
     */
    override fun setContent(content: Content) {
        super.setContent(content)
        viewBinding.actionSnackbar.apply {
            text = actionTitle
            setOnClickListener {
                // The completion runs before the snackbar closes and receives this snackbar; a
                // null completion only closes it.
                completion?.invoke(this@SnackbarAction)
                closeSnackbar()
            }
        }
    }
}
