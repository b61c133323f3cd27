/*
 * Shows the current-PIN entry screen of the change-PIN flow. On creation it sets the title and
 * shows an error alert if the activity-scoped shared view model flags the current PIN as invalid.
 * A successful entry stores the PIN in that shared model, logs analytics under the alias of the
 * first module on the activity stack, and navigates to the new-PIN screen.
 */
package module.feature.pin.presentation.changepin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quararo.pin.PinViewModel
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.NavigationModule
import module.feature.pin.R
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.SecurityPinViewModel

@Suppress("TooManyFunctions")
@AndroidEntryPoint(BaseCustomerPinFragment::class)
class CurrentPinFragment : Hilt_CurrentPinFragment<ChangePinRouter>() {

    override val viewModel: PinViewModel by viewModels()
    override var hasPatternCheck: Boolean = false
    /**
     * Activity-scoped, so currentPin and isInvalidCurrentPin are shared with other fragments of
     * the same activity, unlike the fragment-scoped viewModel.
     */
    private val sharedViewModel: SecurityPinViewModel by activityViewModels()

    @Inject
    lateinit var securityPinAnalytics: SecurityPinAnalytics

    override val showToolbar: Boolean = true
    override val maxRetryCount: Int = 3
    override val listenBackPressed: Boolean = true
    override fun isForgotPinButtonEnabled() = false
    override val isPatternCheckingEnabled: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPinTitle(getString(R.string.la_pin_change_label))

        // The flag is nullable, so null counts as not invalid.
        if (sharedViewModel.isInvalidCurrentPin.value == true) {
            showErrorMessage(getString(R.string.la_pin_change_currentpinerror_alert))
        }

        securityPinAnalytics.setScreenTracker(ANALYTICS_TRACK, ANALYTICS_TRACK_NAME)
    }

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)

        viewModel.setRetryCount(1)
        // The array reference itself is stored.
        sharedViewModel.currentPin.value = pin
        // The first module on the activity stack identifies where the flow was started from
        val activeModuleAlias: String =
            ((requireActivity() as CustomerActivity).activityStack[0] as NavigationModule).alias

        securityPinAnalytics.onPinEntered(activeModuleAlias, true, 1)

        navigation.navigateToNewPin()
    }

    override fun onBackPressed() {
        // Back finishes the whole activity instead of popping this fragment.
        requireActivity().finish()
    }

    companion object {
        private const val ANALYTICS_TRACK = "PIN/Current_Pin"
        private const val ANALYTICS_TRACK_NAME = "CurrentPinFragment"
    }
}
