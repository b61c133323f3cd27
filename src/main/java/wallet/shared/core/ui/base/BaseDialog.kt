package wallet.shared.core.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.cyrezo.mwallet.controller.ScreenTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The older app part's dialog base: inflates the subclass's layout and binds its views and clicks
 * (ButterKnife), cancelable as the subclass says.
 */
abstract class BaseDialog : DialogFragment() {

    protected abstract val layoutId: Int

    protected open val isCancelableDialog: Boolean = true

    /** When false, a tap outside the dialog doesn't close it. */
    protected open val isCancellableOnTouchOutside: Boolean = true

    /** When set, show does nothing while a dialog is shown under the same tag. */
    var isShouldAvoidMultipleInstance: Boolean = false

    val screenTracker: ScreenTracker by lazy { ScreenTracker(requireContext()) }

    private var unbinder: Unbinder? = null
    private var fullscreen: Boolean? = null
    private var heightRatio: Float? = null
    private var widthRatio: Float? = null

    /** The sheet's behaviour when the dialog shows as a bottom sheet; null otherwise. */
    val bottomSheet: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    /** The string of the id given; null once detached. */
    fun getStringWithCtx(@StringRes id: Int): String? = context?.getString(id)

    /** The context the dialog is attached to; null once detached. */
    fun getHostContext(): Context? = context

    /** Whether the dialog fills the screen when applyFullscreen isn't called. */
    open fun isFullscreenByDefault(): Boolean = false

    /** Makes the dialog's window fill the screen (or not) from its next start. */
    fun applyFullscreen(fullscreen: Boolean) {
        this.fullscreen = fullscreen
    }

    /** The share of the screen's height the dialog's window takes. */
    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio
        applyWindowSize()
    }

    /** The share of the screen's width the dialog's window takes. */
    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
        applyWindowSize()
    }

    override fun onStart() {
        super.onStart()
        applyWindowSize()
    }

    /**
     * A full-screen window matches the screen; a ratio given sizes that side to its share of the
     * screen. With neither the window keeps its own size.
     */
    private fun applyWindowSize() {
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        val full = fullscreen ?: isFullscreenByDefault()
        if (!full && heightRatio == null && widthRatio == null) return
        val width = widthRatio?.let { (metrics.widthPixels * it).toInt() }
                ?: if (full) WindowManager.LayoutParams.MATCH_PARENT else window.attributes.width
        val height = heightRatio?.let { (metrics.heightPixels * it).toInt() }
                ?: if (full) WindowManager.LayoutParams.MATCH_PARENT else window.attributes.height
        window.setLayout(width, height)
    }

    /** Subclasses drop the views they looked up once the view is destroyed. */
    open fun clearViewCache() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = isCancelableDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        dialog?.setCanceledOnTouchOutside(isCancellableOnTouchOutside)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isShouldAvoidMultipleInstance || manager.findFragmentByTag(tag) == null) super.show(manager, tag)
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
        clearViewCache()
    }
}
