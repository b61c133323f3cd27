package com.cyrezo.mwallet.core.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.ScreenTracker

/**
 * The older app part's fragment base: inflates the subclass's layout and binds its views and
 * clicks (ButterKnife), keeps the instance across configuration changes when asked, shows the
 * host's toolbar when asked, and runs a callback for the result of an activity it starts.
 */
abstract class BaseFragment : Fragment() {

    protected abstract val layoutId: Int

    /** Retains the instance across configuration changes. */
    protected open val keepAlive: Boolean = false

    /** Shows the host activity's toolbar while this fragment is shown. */
    protected open val showsToolbar: Boolean = false

    /** When false the back press is swallowed here. */
    protected open val isBackEnabled: Boolean = true

    val screenTracker: ScreenTracker by lazy { ScreenTracker(requireContext()) }

    private var unbinder: Unbinder? = null
    private val resultCallbacks = HashMap<Int, Pair<() -> Unit, () -> Unit>>()
    private var confirmDialog: AlertDialog? = null

    /** Shows the host toolbar's up button as the close button. */
    protected open fun hasCloseButtonEnabled(): Boolean = false

    /** Takes the back press; true when it is handled here. */
    open fun onBackPressed(): Boolean = false

    /** Subclasses drop the views they looked up once the view is destroyed. */
    open fun clearViewCache() {
    }

    /** The host as the older part's screen base; null for another host or none. */
    fun requireBaseActivity(): BaseActivity? = activity as? BaseActivity

    fun handleBackPressed(): Boolean = !isBackEnabled || onBackPressed()

    /** Asks the user to confirm; the confirm and cancel buttons run the blocks given. */
    fun showConfirmDialog(positiveClick: () -> Unit, negativeClick: () -> Unit) {
        confirmDialog = AlertDialog.Builder(requireContext())
                .setMessage(R.string.TCASH_SIGN_CONFIRM)
                .setPositiveButton(R.string.TCASH_ACTION_CONFIRM) { _, _ -> positiveClick() }
                .setNegativeButton(R.string.TCASH_ACTION_CANCEL) { _, _ -> negativeClick() }
                .show()
    }

    open fun dismissDialog() {
        confirmDialog?.dismiss()
    }

    /** Runs the action once the view is laid out, after the work already queued for it. */
    fun runAction(action: () -> Unit) {
        view?.post(action) ?: action()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        retainInstance = keepAlive
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            if (showsToolbar) it.show()
            if (hasCloseButtonEnabled()) it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroyView() {
        confirmDialog?.dismiss()
        confirmDialog = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Starts the activity; its result runs onOk for RESULT_OK and onCancel, if given, otherwise.
     */
    fun startForResult(intent: Intent, requestCode: Int, onOk: () -> Unit, onCancel: () -> Unit = {}) {
        resultCallbacks[requestCode] = onOk to onCancel
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        resultCallbacks.remove(requestCode)?.let { if (resultCode == Activity.RESULT_OK) it.first() else it.second() }
    }
}
