/*
 * Base bottom sheet fragment whose subclasses inflate a binding and set it up. The fragment
 * applies sheet behaviour when the dialog is shown, a security flag on resume, and dim and status
 * bar styling on start. Open properties or the chained setters setFullscreen and setSecurityFlag
 * decide these settings, which are read only when those callbacks run, so they take effect only if
 * set before the sheet is shown. The binding exists only between onCreateView and onDestroyView.
 */
package module.libraries.core.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.LiveData
import module.libraries.core.R
import module.libraries.core.extension.enableDimBackground
import module.libraries.core.extension.enableSecurityFlag
import module.libraries.core.extension.setSheetBehaviour

abstract class BaseSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _viewBinding: VB? = null
    val viewBinding: VB
        get() = _viewBinding!!

    protected open var isExpandableSheet: Boolean = false

    // A fullscreen sheet has no dimmed background
    protected open var isFullscreenOnly: Boolean = false

    protected open var isSecurityFlag: Boolean = true

    protected open var isDraggable: Boolean = true

    override fun getTheme(): Int {
        return R.style.la_widget_sheet_modal
    }

    /**
     * The settings are read when the dialog is shown, not when it is created; if there is no
     * activity at that point, the sheet behaviour is not applied.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialogInterface ->
                val displayMetrics = activity?.resources?.displayMetrics
                displayMetrics?.let { displayMetrics ->
                    (dialogInterface as BottomSheetDialog).setSheetBehaviour(
                        isFullscreenOnly,
                        isExpandableSheet,
                        isDraggable,
                        displayMetrics
                    )
                }
            }
        }
    }

    fun setFullscreen(isFullscreen: Boolean): BaseSheetFragment<VB> {
        this@BaseSheetFragment.isFullscreenOnly = isFullscreen
        return this@BaseSheetFragment
    }

    protected open fun hasSecurityFlag() = this@BaseSheetFragment.isSecurityFlag

    protected open fun hasDimBackground() = this@BaseSheetFragment.isFullscreenOnly.not()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = bindLayout(container, inflater)
        val rootView = viewBinding.root
        // onStart then applies hasDimBackground through enableDimBackground.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        initializeView(viewBinding)
        return rootView
    }

    abstract fun bindLayout(
        container: ViewGroup?,
        inflater: LayoutInflater
    ): VB

    abstract fun initializeView(viewBinding: VB)

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * The value is stored as given, so true is later passed as enableSecurityFlag(true) in
     * onResume.
     */
    fun setSecurityFlag(isDisable: Boolean): BaseSheetFragment<VB> {
        this@BaseSheetFragment.isSecurityFlag = isDisable
        return this@BaseSheetFragment
    }

    override fun onResume() {
        // The flag goes on the host activity's window and the dialog's, and is set before
        // super.onResume.
        activity?.window?.let { window -> window.enableSecurityFlag(hasSecurityFlag()) }
        dialog?.window?.let { window -> window.enableSecurityFlag(hasSecurityFlag()) }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.enableDimBackground(hasDimBackground())
            // Assigning replaces every other system UI flag on the decor view: dimmed sheets get
            // the plain visible flag, and undimmed ones the light status bar style.
            window.decorView.systemUiVisibility = if (hasDimBackground()) {
                View.SYSTEM_UI_FLAG_VISIBLE
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop at onDestroyView along with the
     * binding.
     */
    protected fun <T : Any?> LiveData<T>.observe(function: (T) -> Unit) {
        observe(viewLifecycleOwner) { function.invoke(it) }
    }

    /**
     * The value is passed both as receiver and as argument, so the block can use either it or
     * this.
     */
    protected fun <T : Any?> observe(liveData: LiveData<T>, function: T.(T) -> Unit) {
        liveData.observe { function(it, it) }
    }

}
