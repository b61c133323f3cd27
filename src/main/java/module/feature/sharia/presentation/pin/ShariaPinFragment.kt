/*
 * Runs the PIN step that switches a user's Sharia state on or off, sharing ShariaViewModel with
 * its activity. build packs the reason and target state into arguments. initializeView reads them
 * back, hands them to the view model, then starts observers that turn its outcome flags into
 * callback calls, analytics and closing the fragment. The caller must supply a ShariaCallback via
 * setCallback, otherwise outcomes are observed but not reported.
 */
package module.feature.sharia.presentation.pin

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.quararo.pin.databinding.ViewTemplatesPinBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.fragment.BaseCustomerStatePinFragment
import module.feature.sharia.presentation.ShariaCallback
import module.feature.sharia.presentation.ShariaRouter
import module.feature.sharia.presentation.ShariaViewModel
import module.feature.sharia.presentation.analytics.ShariaAnalytics
import module.feature.user.domain.model.ShariaState

@AndroidEntryPoint(BaseCustomerStatePinFragment::class)
class ShariaPinFragment : Hilt_ShariaPinFragment<ShariaRouter>() {

    private var callback: ShariaCallback? = null

    @Inject
    lateinit var shariaAnalytics: ShariaAnalytics

    fun setCallback(callback: ShariaCallback) {
        this.callback = callback
    }

    private val sharedViewModel by activityViewModels<ShariaViewModel>()
    /**
     * Counts the attempt being made. It starts at 1 and rises after each wrong PIN, so the first
     * failure reports 1 and a success after two failures reports 3.
     */
    private var pinAttempt = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the base view model the retry limit from maxRetryCount, which is 99 here.
        viewModel.setRetryCountMax(maxRetryCount)
    }

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        arguments?.let {
            val reason = it.getString("reasonSharia") ?: ""
            val state = it.getString("stateSharia")

            // The state travels as its toString form. A value matching neither active nor inactive
            // leaves the view model untouched, though the observers still start.
            if (state == ShariaState.ShariaActive.toString()) {
                sharedViewModel.setStateAndReason(reason, ShariaState.ShariaActive)
            } else if (state == ShariaState.ShariaInactive.toString()) {
                sharedViewModel.setStateAndReason(reason, ShariaState.ShariaInactive)
            }
        }

        initObserver()
    }

    private fun initObserver() {
        observe(sharedViewModel.isSucceedUpdateStateSharia) {
            if (it) {
                callback?.onSuccessUpdate()
                shariaAnalytics.onPinEntered(pinAttempt, true)
                closeFragment()
            }
        }
        observe(sharedViewModel.isErrorUpdateStateSharia) {
            if (it) {
                callback?.onError()
                closeFragment()
            }
        }
        // A wrong PIN is reported with the current attempt number before that number is
        // incremented.
        observe(sharedViewModel.isErrorPinUpdateStateSharia) {
            if (it) {
                trackPinUnmatch("sharia_pin")
                showWrongPinError()
                shariaAnalytics.onPinEntered(pinAttempt, false)
                pinAttempt++
            }
        }
        // Unlike the other outcomes, a blocked account does not close the fragment here.
        observe(sharedViewModel.isBlockedAccount) {
            if (it) {
                trackPinBlocked("sharia_pin")
                callback?.onAccountBlocked()
            }
        }
        observe(sharedViewModel.isErrorCantDeactivateStateSharia) {
            if (it) {
                callback?.onCantDeactivate()
                closeFragment()
            }
        }
        observe(sharedViewModel.isLoading) {
            if (it) showLoading() else dismissLoading()
        }
    }

    override fun onForgotPin() {
        super.onForgotPin()
        callback?.onForgotPin()
    }

    override val isForgotPinButtonEnabled: Boolean = true
    override val isPatternCheckingEnabled: Boolean = false
    override val maxRetryCount: Int = MAX_RETRY_COUNT

    companion object {
        private const val MAX_RETRY_COUNT = 99
        fun build(reason: String, state: ShariaState) : ShariaPinFragment {
            val shariaPinFragment = ShariaPinFragment()
            val bundle = Bundle()
            bundle.putString("reasonSharia", reason)
            // Any other ShariaState adds no stateSharia entry, so initializeView finds null and
            // sets nothing.
            when(state) {
                ShariaState.ShariaActive -> bundle.putString("stateSharia", ShariaState.ShariaActive.toString())
                ShariaState.ShariaInactive -> bundle.putString("stateSharia", ShariaState.ShariaInactive.toString())
                else -> {}
            }
            shariaPinFragment.arguments = bundle
            return shariaPinFragment
        }
    }
}
