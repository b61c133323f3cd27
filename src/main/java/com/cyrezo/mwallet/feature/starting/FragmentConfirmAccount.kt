/*
 * Shows an account-confirmation step whose buttons behave differently depending on a boolean
 * argument that says whether the account is suspended. The injected presenter gets this fragment
 * as its view, is started in onCreateView and stopped in onDestroyView. It calls back here to
 * dismiss the PIN dialog, open the home screen or show the blocking screen. The main button either
 * reports confirmation straight to the host or opens a PIN dialog, whose submitted PIN goes to the
 * presenter. The host listener is taken from the parent fragment or activity on attach and cleared
 * on detach.
 */
package com.cyrezo.mwallet.feature.starting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin
import app.wallet.core.util.extension.FragmentArgs
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import org.koin.android.ext.android.inject

class FragmentConfirmAccount : BaseFragment(), ConfirmAccountView, DialogSecurityPin.Listener {

    /**
     * Read from the same key newInstance writes; null counts as false in the checks below.
     */
    private val isSuspendedAccount: Boolean?
            by FragmentArgs.argument(this, "argument_payload")
    /**
     * Koin passes this fragment under the "view boarding" key, so presenter results come back
     * through the ConfirmAccountView overrides here.
     */
    private val presenter : ContractConfirmAccountAction by inject {
        mapOf(
            "view boarding" to this
        )
    }

    override val layoutId: Int = R.layout.fragment_confirm_account
    override val isBackEnabled: Boolean = false

    /**
     * Null after onDetach, or when the host does not implement the interface; every use is a safe
     * call, so events are then dropped.
     */
    private var listener: ConfirmAccountListener? = null
    /**
     * Holds the last PIN dialog shown so presenter callbacks can update or close it; while null
     * those callbacks skip the dialog.
     */
    private var pinDialog: DialogSecurityPin? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter.start()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        presenter.stop()
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onBackPressed(): Boolean {
        listener?.onBackPressed()
        // Always consumes back, leaving navigation to the listener.
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence; the activity is used only when this fragment is not
        // nested.
        val fragment = parentFragment ?: activity
        listener = fragment as? ConfirmAccountListener
    }

    override fun showMessage(code: Int?, str: String?) {
        (activity as? BaseActivity)?.showMessage(str)
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun showNetworkError() {
        (activity as? BaseActivity)?.showNetworkError()
    }

    override fun openHome() {
        // Allows closing after state is saved, since the activity finishes right after.
        pinDialog?.dismissAllowingStateLoss()
        requireActivity().apply {
            ActivityHome.Launcher.startWithAction(this, "Activity Boarding")
            finish()
        }
    }

    override fun showInvalidPin(int: Int?) {
        pinDialog?.showInvalidPin(int)
    }

    override fun showBlockingScreen() {
        pinDialog?.dismiss()
        ActivitySupportBlocking.startBlocking(
            requireActivity(),
            -84L
        )
    }

    @OnClick(R.id.view_confirm_account_action_main_button)
    protected fun onClickedMainButton() {
        if (isSuspendedAccount == true) {
            listener?.onConfirmed()
        } else {
            showSecurityPinDialog()
        }
    }

    @OnClick(R.id.view_confirm_account_action_secondary_button)
    protected fun onClickedSecondButton() {
        // Both branches open the blocking screen with different codes and request codes. On
        // result, a suspended account is confirmed to the listener, otherwise the PIN dialog is
        // shown.
        if (isSuspendedAccount == true) {
            Intent(requireActivity(), ActivitySupportBlocking::class.java).apply {
                putExtra("argument_blocking_code", -85L)
                putExtra("argument_action", "action_blocking")
            }.also { intent ->
                startForResult(intent, 1230, {
                    with(listener) { this?.onConfirmed() }
                })
            }
        } else {
            Intent(requireActivity(), ActivitySupportBlocking::class.java).apply {
                putExtra("argument_blocking_code", -21L)
                putExtra("argument_action", "action_blocking")
            }.also { intent ->
                startForResult(intent, 123, {
                    showSecurityPinDialog()
                })
            }
        }
    }

    override fun dismissPinAndAbort() {
        pinDialog?.dismissAllowingStateLoss()
        listener?.onPinEntryAborted()
    }

    override fun dismissPinAndConfirm() {
        pinDialog?.dismissAllowingStateLoss()
        listener?.onSecurityPinSuccess()
    }

    override fun onPinSubmitted(title: String, pin: String) {
        // The title is ignored; only the PIN goes to the presenter.
        presenter.submitPin(pin)
    }

    override fun onErrorAction() {
        ActivityResetPin.LAUNCHER.start(requireActivity())
    }

    private fun showSecurityPinDialog() {
        // A fresh dialog replaces the stored one on each call.
        pinDialog =
            DialogSecurityPin.newInstance(this, "action_login")
        val dialog = pinDialog
        if (dialog != null && dialog.isRemoving.not()) {
            fragmentManager?.let { manager ->
                pinDialog?.show(manager, "Dialog Security Pin")
            }
        }
    }

    companion object {

        fun newInstance(isSuspendedAccount: Boolean): FragmentConfirmAccount {
            return FragmentConfirmAccount().apply {
                FragmentArgs.withArguments(this, "argument_payload" to isSuspendedAccount)
                setTargetFragment(parentFragment, 0)
            }
        }
    }

    /**
     * Implemented by the parent fragment or activity to receive this screen's outcomes.
     */
    interface ConfirmAccountListener {

        fun onPinEntryAborted()

        fun onSecurityPinSuccess()

        fun onConfirmed()

        fun onBackPressed()
    }
}
