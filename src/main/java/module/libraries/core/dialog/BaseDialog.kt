/*
 * Base dialog that inflates a ViewBinding supplied by the subclass while the dialog is being
 * constructed, using the la_widget_dialog style. It sets the window to 80% of the screen width
 * with wrap-content height. In onCreate it hands the binding to initializeView, so the view exists
 * before any subclass setup runs.
 */
package module.libraries.core.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding

import module.libraries.core.R
import module.libraries.core.extension.screenWidth

abstract class BaseDialog<VB : ViewBinding>(context: Context) :
    AppCompatDialog(
        ContextThemeWrapper(
            context,
            R.style.la_widget_dialog
        ),
        R.style.la_widget_dialog
    ) {
    private var _viewBinding: VB? = null
    /**
     * Throws if read before createView assigns the backing field, including from inside bindLayout
     * itself.
     */
    val viewBinding: VB get() = _viewBinding!!

    init {
        // This base init block runs before the subclass's own property initializers, so bindLayout
        // must not depend on fields the subclass initializes itself.
        createView()
    }

    private fun createView() {
        val layoutInflater = layoutInflater
        this._viewBinding = bindLayout(layoutInflater)
        setContentView(viewBinding.root)
        // Width comes from the whole display, not the dialog context: a 1080 px wide screen gives
        // 1080 * 0.8 = 864 px.
        window?.setLayout((context.screenWidth() * WIDTH_RATIO).toInt(), WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeView(viewBinding)
    }

    abstract fun bindLayout(inflater: LayoutInflater): VB

    abstract fun initializeView(viewBinding: VB)

    companion object {
        private const val WIDTH_RATIO = 0.8
    }
}
