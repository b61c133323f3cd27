/*
 * Base FrameLayout for custom views that inflate a ViewBinding, add its root as a child at
 * construction, and pass a LifecycleOwner to onLifecycleOwnerAttached. The owner comes from the
 * context where one resolves, and otherwise through attachView. View state is saved and restored
 * by wrapping viewModel.state with the FrameLayout state in a StateWrapper.
 */
package module.libraries.core.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import module.libraries.core.extension.lifecycleOwner

abstract class BaseCustomView<Binding : ViewBinding, V : StateCustomView, T : CustomViewModel<V>> constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet),
    CoreCustomView<V, T> {
    val viewBinding: Binding by lazy { bindLayout() }
    protected open val lifecycleOwner: LifecycleOwner? by lazy { context.lifecycleOwner() }

    init {
        // This runs inside BaseCustomView's constructor, so bindLayout is called before subclass
        // properties are initialized and must not depend on them.
        initializeView()
    }

    /**
     * Called only when the [BaseCustomView] is initialized outside of an Activity or Fragment.
     */
    open fun attachView(
        lifecycleOwner: LifecycleOwner
    ) {
        // avoid triggering twice
        if (this.lifecycleOwner == null) with(lifecycleOwner) {
            // This runs only when the context gave no owner, because otherwise onAttachedToWindow
            // already delivers it.
            onLifecycleOwnerAttached(this)
        }
    }

    abstract fun bindLayout(): Binding

    private fun initializeView() {
        if (viewBinding.root.parent != null) {
            removeView(viewBinding.root)
        }
        addView(viewBinding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner?.run { onLifecycleOwnerAttached(this) }
    }

    override fun onSaveInstanceState(): CoreCustomView.StateWrapper = CoreCustomView.StateWrapper(
        superState = super.onSaveInstanceState(),
        state = viewModel.state
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CoreCustomView.StateWrapper) {
            viewModel.state = state.state as V?
            super.onRestoreInstanceState(state.superState)
        }
    }
}
