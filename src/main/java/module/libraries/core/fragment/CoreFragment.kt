/*
 * Base Fragment that registers a back-press callback on attach and removes it on detach, and sets
 * or clears FLAG_SECURE on the activity window on each resume. It offers LiveData observers tied
 * to the fragment's lifecycle, and sends onCreateView through createView to the abstract
 * inflateConfigurator.
 */
package module.libraries.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

abstract class CoreFragment: Fragment() {
    /**
     * Built lazily on first attach. Its enabled state is read once from listenBackPressed at that
     * moment, so later overrides of that value have no effect on it.
     */
    private val callback by lazy {
        object : OnBackPressedCallback(listenBackPressed){
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    }
    open var isAlreadyAttached: Boolean = false
    open var isAlreadyInitialized: Boolean = false
    protected open val listenBackPressed: Boolean = false

    fun <T> LiveData<T>.observe(
        function: (T) -> Unit
    ) {
        // The owner is the fragment itself, not viewLifecycleOwner, so the observer lasts until
        // the fragment is destroyed; each further call adds another observer.
        this.observe(this@CoreFragment) {
            function.invoke(it)
        }
    }

    @JvmName("observeLiveData")
    fun <T> observe(liveData: LiveData<T>, function: T.(T) -> Unit) {
        // The value is passed as both receiver and argument, so the lambda can use either this or
        // it.
        liveData.observe { function(it, it) }
    }

    private fun <T> LiveData<T>.observeOnce(function: (T) -> Unit) {
        // The observer removes itself on the first value, so function runs at most once.
        this.observe(this@CoreFragment, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                function.invoke(value)
            }
        })
    }

    @JvmName("observeOnceLiveData")
    fun <T> observeOnce(liveData: LiveData<T>, function: (T) -> Unit) {
        liveData.observeOnce(function)
    }

    fun <T> LiveData<T>.observeEvent(
        function: () -> Unit
    ) {
        this.observe(this@CoreFragment) {
            // The emitted value is ignored; function runs on every emission.
            function.invoke()
        }
    }

    protected open fun getSecurityFlag(): Boolean = false

    override fun onResume() {
        // Runs on every resume, so a fragment whose getSecurityFlag returns false clears a
        // FLAG_SECURE that another fragment on the same window had set.
        activity?.window?.apply {
            if (getSecurityFlag()) {
                setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAlreadyAttached = true
        // Registered with this fragment as lifecycle owner; onDetach also removes it directly.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDetach() {
        super.onDetach()
        isAlreadyAttached = false
        callback.remove()
    }

    open fun reloadData() {
    }

    protected abstract fun inflateConfigurator(inflater: LayoutInflater, container: ViewGroup?): View

    open fun onBackPressed() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(inflater, container)

    /**
     * Inflates the view specified onCreateView, split to allow subclasses to configure their view
     * as needed.
     */
    protected open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflateConfigurator(inflater, container)
}
