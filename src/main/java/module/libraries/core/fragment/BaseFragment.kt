/*
 * Gives CoreFragment a typed view binding. inflateConfigurator builds it with bindLayout, hands it
 * to initializeView, sets isAlreadyInitialized and returns its root. The binding lives until
 * onDestroyView; each onResume passes it to reloadData, and onPause clears the initialized flag.
 */
package module.libraries.core.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB: ViewBinding>: CoreFragment() {

    private var _viewBinding: VB? = null
    /**
     * Throws NullPointerException if read before inflateConfigurator or after onDestroyView.
     */
    val viewBinding: VB get() = _viewBinding!!

    override fun inflateConfigurator(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _viewBinding = bindLayout(container)
        initializeView(viewBinding)
        isAlreadyInitialized = true
        return viewBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    protected fun initBinding(binding: ViewBinding?) {
        _viewBinding = binding as? VB?
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, while the view and binding exist.
        reloadData(viewBinding)
    }

    protected open fun reloadData(binding: VB) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onPause() {
        super.onPause()
        isAlreadyInitialized = false
    }

    abstract fun bindLayout(container: ViewGroup?): VB

    abstract fun initializeView(binding: VB)

}
