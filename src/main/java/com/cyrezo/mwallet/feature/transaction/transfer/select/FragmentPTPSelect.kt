package com.cyrezo.mwallet.feature.transaction.transfer.select

import android.content.Context
import android.os.Bundle
import android.view.View
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.vision.ActivitySupportVision
import org.koin.android.ext.android.inject

open class FragmentPTPSelect : BaseFragment(), PTPSelectView {

    companion object {
        fun newInstance(): FragmentPTPSelect {
            // Every instance created here carries the "action_transaction_p2p" action argument.
            return FragmentPTPSelect()
                .apply { withArguments("argument_action" to "action_transaction_p2p") }
        }
    }

    /**
     *
     * view component for communication with host
     *
     */
    interface Listener {
        fun onConfirmAction(errorMessage: String?)
        fun onDismissAction(errorMessage: String?)

        fun onContactMethodSelected()
        fun onBankMethodSelected()
    }

    // the presenter receives this view under the "view transaction" key
    open val presenter: PTPSelectPresenter by inject<PTPSelectPresenter> { mapOf("view transaction" to this) }
    private var listener: Listener? = null
    private var presenterStopped = false

    override val layoutId = R.layout.fragment_ptp_select
    override val keepAlive = false

    /**
     *
     * setup component view (isnt view or element view)
     *
     */
    private fun setupPresenter() {
        // allow presenter to perform initialization
        presenter.init()

        // and then allow presenter to start running
        presenter.start()
        presenterStopped = false
    }

    private fun trackSendMoneyScreen() {
        screenTracker.trackScreen(requireActivity(), "Send Money")
    }

    @OnClick(R.id.view_phone_method_container)
    protected fun onContactSelectedToProcess() {
        listener?.onContactMethodSelected()
    }

    @OnClick(R.id.view_bank_method_container)
    protected fun onBankSelectedToProcess() {
        listener?.onBankMethodSelected()
    }

    @OnClick(R.id.view_scan_qr_method_container)
    protected fun onTransactionUseVisualCode() {
        ActivitySupportVision.companion.startScanner(requireContext())
    }

    /**
     *
     * BaseFragment host utilities, used for view presenter logic start and stop operation.
     *
     */
    override fun onStop() {
        // Stop runs on every onStop; init runs only from onViewCreated, once per created view,
        // and start runs again on the next onStart.
        presenter.stop()
        presenterStopped = true
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     *
     * Resolves the listener from the parent fragment or, failing that, the activity
     *
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence whenever one exists; if it does not implement
        // Listener, the activity is not tried and listener stays null, so every tap and presenter
        // callback is dropped.
        listener = (parentFragment ?: activity) as? Listener
    }

    override fun onStart() {
        super.onStart()
        if (presenterStopped) {
            presenterStopped = false
            presenter.start()
        }
        // Runs on every onStart, so coming back to this screen records the "Send Money" screen
        // again.
        trackSendMoneyScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPresenter()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference after detach, so later clicks or presenter callbacks reach
        // nobody.
        listener = null
    }


    //region implement class
    override fun onConfirmAction(errorMessage: String?) {
        listener?.onConfirmAction(errorMessage)
    }

    override fun onDismissAction(errorMessage: String?) {
        listener?.onDismissAction(errorMessage)
    }
    //endregion


}
