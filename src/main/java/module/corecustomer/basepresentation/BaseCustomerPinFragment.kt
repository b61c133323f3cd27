/*
 * A deprecated base for customer PIN-entry screens that sets up the shared PinViewModel from
 * subclass hooks and records PIN analytics. After the parent's view setup, onViewCreated binds the
 * view model and then pushes the title, retry limit, pattern checking and forgot-PIN visibility.
 * Subclasses can later change the title, description, retry count or error state through public
 * helpers that all write to the same view model. Lock and mismatch events go to Analytics, tagged
 * with the stored user's uuid.
 */
package module.corecustomer.basepresentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quararo.pin.PinFragment
import com.quararo.pin.PinViewModel
import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler
import module.feature.user.domain.usecase.GetUserDataLocal
import module.libraries.core.fragment.CoreFragment

@Deprecated(
  "Use the new BaseCustomerStatePinFragment",
  replaceWith = ReplaceWith(
    "BaseCustomerStatePinFragment<router>",
    "module.corecustomer.basepresentation.fragment.BaseCustomerStatePinFragment"
  )
)
abstract class BaseCustomerPinFragment<router : CustomerRouter> : PinFragment<router>(),
  CustomerFragment {

  override val customerFragment: CoreFragment by lazy { this }

  @Inject
  override lateinit var keyExchangeErrorHandler: KeyExchangeErrorHandler

  @Inject
  lateinit var analytic: Analytics

  @Inject
  lateinit var getUserDataLocal: GetUserDataLocal

  /**
   * Read once on first use and then cached, so trackPinUnmatch keeps that first uuid while
   * trackPinBlocked reads getUserDataLocal again on every call.
   */
  private val thorId by lazy { getUserDataLocal().uuid }

  override fun getIsProtectedScreen(): Boolean = true

  /**
   * Passed to setRetryCountMax during initDefaultState, so overriding it changes the retry limit.
   */
  open val maxRetryCount: Int
    get() = 99

  override val viewModel: PinViewModel by viewModels()

  override var hasPatternCheck: Boolean = false

  abstract fun isForgotPinButtonEnabled(): Boolean

  open val isPatternCheckingEnabled: Boolean
    get() = false

  override val netWorkCallback by lazy { getNetworkCallback(::setConnectionState) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindViewModel()
    // Subclass hooks such as isForgotPinButtonEnabled are read here, so they must return valid
    // values by the time the view is created.
    initDefaultState()
  }

  override fun showErrorMessage(message: String) {
    viewModel.setErrorMessage(message)
  }

  private fun initDefaultState() {
    viewModel.setTitle(getString(R.string.cu_pin_title))
    viewModel.setRetryCountMax(maxRetryCount)
    viewModel.setPatternChecking(isPatternCheckingEnabled)
    // Copies the same flag onto the fragment so its own field matches the view model.
    hasPatternCheck = isPatternCheckingEnabled
    viewModel.setVisibleButtonForgotPin(isForgotPinButtonEnabled())
  }

  fun setPinTitle(title: String) {
    viewModel.setTitle(title)
  }

  fun setPinDescription(description: String) {
    viewModel.setDescription(description)
  }

  fun trackPinBlocked(eventOrigin: String) {
    val uuid = getUserDataLocal().uuid
    analytic.putEvent(KEY_PIN_LOCKED, KEY_EVENT_ORIGIN to eventOrigin, THOR_ID to uuid)
  }

  fun trackPinUnmatch(eventOrigin: String) {
    analytic.putEvent(KEY_PIN_UNMATCH, THOR_ID to thorId, KEY_EVENT_ORIGIN to eventOrigin)
  }

  fun setRetryCount(count: Int) {
    viewModel.setRetryCount(count)
  }

  fun showWrongPinError() {
    // Sets the pin state directly rather than calling setErrorMessage, replacing whatever state
    // was current.
    viewModel.pinState.value = PinViewModel.PinState.ErrorState(getString(R.string.cu_pin_field_error))
  }

  companion object {
    private const val KEY_PIN_LOCKED = "pin_locked"
    private const val KEY_PIN_UNMATCH = "pin_unmatch"
    private const val KEY_EVENT_ORIGIN = "event_origin"
    private const val THOR_ID = "thor_id"
  }
}
