/*
 * Sets up the PIN-entry screens of the customer-state flow on top of PinFragment, driving a shared
 * PinViewModel. After the view is created, it pushes this screen's defaults into the view model:
 * title, maximum retries, pattern checking and the forgot-PIN button. Subclasses must say whether
 * that button shows, and may override the retry limit and pattern checking. Helper methods let
 * subclasses change the title, description and retry count or show a wrong-PIN error, and send PIN
 * analytics events tagged with the user's id.
 */
package module.corecustomer.basepresentation.fragment

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quararo.pin.PinFragment
import com.quararo.pin.PinViewModel
import javax.inject.Inject
import module.corecustomer.basepresentation.CustomerStateRouter
import module.corecustomer.basepresentation.R
import module.corecustomer.basepresentation.getNetworkCallback
import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.user.domain.usecase.GetUserDataLocal
import module.libraries.core.fragment.CoreFragment

abstract class BaseCustomerStatePinFragment<router : CustomerStateRouter> :
    PinFragment<router>(),
    CustomerStateFragment {
    override var hasPatternCheck: Boolean = false

    /**
     * Read on the first tracking call, so getUserDataLocal must already be injected by then; the
     * value is then cached for this fragment instance.
     */
    private val thorId: String by lazy { getUserDataLocal.invoke().uuid }

    override fun getIsProtectedScreen(): Boolean = true

    /**
     * Passed to setRetryCountMax in initDefaultState; subclasses override to change the limit.
     */
    open val maxRetryCount: Int
        get() = 99

    open val isPatternCheckingEnabled: Boolean
        get() = false

    abstract val isForgotPinButtonEnabled: Boolean

    override val viewModel: PinViewModel by viewModels()

    @Inject
    override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

    @Inject
    lateinit var analytic: Analytics

    @Inject
    lateinit var getUserDataLocal: GetUserDataLocal

    override val customerFragment: CoreFragment
        get() = this

    /**
     * Created lazily, so the callback and its setConnectionState reference are built only on first
     * access.
     */
    override val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        getNetworkCallback(::setConnectionState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModels()
        // Runs after the superclass setup and bindViewModels, so the subclass's overridden values
        // are read here rather than during construction.
        initDefaultState()
    }

    override fun showErrorMessage(message: String) {
        viewModel.setErrorMessage(message)
    }

    private fun initDefaultState() {
        viewModel.apply {
            setTitle(getString(R.string.cu_pin_title))
            setRetryCountMax(maxRetryCount)
            setPatternChecking(isPatternCheckingEnabled)
            // Keeps the fragment's own flag equal to the value just sent to the view model.
            hasPatternCheck = isPatternCheckingEnabled
            setVisibleButtonForgotPin(isForgotPinButtonEnabled)
        }
    }

    fun setPinTitle(title: String) {
        viewModel.setTitle(title)
    }

    fun setPinDescription(description: String) {
        viewModel.setDescription(description)
    }

    fun setRetryCount(count: Int) {
        viewModel.setRetryCount(count)
    }

    fun showWrongPinError() {
        // Writes pinState directly, replacing whatever state is current with an error carrying the
        // field error text.
        viewModel.pinState.value =
            PinViewModel.PinState.ErrorState(getString(R.string.cu_pin_field_error))
    }

    fun trackPinBlocked(eventOrigin: String) {
        analytic.putEvent(
            EVENT_PIN_BLOCKED,
            KEY_EVENT_ORIGIN to eventOrigin,
            THOR_ID to thorId
        )
    }

    fun trackPinUnmatch(eventOrigin: String) {
        analytic.putEvent(
            EVENT_PIN_UNMATCH,
            THOR_ID to thorId,
            KEY_EVENT_ORIGIN to eventOrigin
        )
    }

    companion object {
        private const val EVENT_PIN_UNMATCH = "pin_unmatch"
        private const val KEY_EVENT_ORIGIN = "event_origin"
        private const val EVENT_PIN_BLOCKED = "pin_locked"
        private const val THOR_ID = "thor_id"
    }
}
