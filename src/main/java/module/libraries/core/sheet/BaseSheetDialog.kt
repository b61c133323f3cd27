package module.libraries.core.sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import module.libraries.core.R

/**
 * Bottom sheet dialog that inflates its subclass's binding during construction, starts collapsed
 * with a light dim, and expands once it is attached to the window. Subclasses supply bindLayout
 * and initializeView. bindLayout runs from the constructor, before any subclass fields are
 * initialized, while initializeView runs later in onCreate with the same binding.
 */
abstract class BaseSheetDialog<VB : ViewBinding>(
    context: Context,
    @StyleRes theme: Int = R.style.la_widget_sheet_modal
) : BottomSheetDialog(context, theme) {

    private var _viewBinding: VB? = null

    val viewBinding: VB
        get() = _viewBinding!!

    init {
        initializeBehavior()
        createView()
    }

    private fun initializeBehavior() {
        // Each time the sheet starts settling or becomes expanded, its background is replaced with
        // a new shape drawable built from the current one.
        addCallback { bottomSheet, newState ->
            if (newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_EXPANDED) {
                ViewCompat.setBackground(bottomSheet, bottomSheet.createShapeDrawable())
            }
        }
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.skipCollapsed = false
        window?.setDimAmount(DIM_AMOUNT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so that the expansion runs after the root view's pending layout pass.
        viewBinding.root.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    private fun createView() {
        val inflater = layoutInflater
        _viewBinding = bindLayout(inflater)
        setContentView(viewBinding.root)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeView(viewBinding)
    }

    abstract fun bindLayout(inflater: LayoutInflater): VB

    abstract fun initializeView(viewBinding: VB)

    companion object {
        private const val DIM_AMOUNT = 0.2f
    }

}
