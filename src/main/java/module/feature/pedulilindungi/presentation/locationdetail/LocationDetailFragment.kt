/*
 * Shows a location's details from the inquiry in the fragment state and lets the user submit its
 * QR code. Rendering follows the states emitted by this screen's LocationDetailViewModel through
 * connect. Outcomes that leave the screen (success, registration, back) become events on the
 * activity-scoped PeduliLindungiViewModel. Error messages appear as a snackbar, then the local
 * view model gets a Reset event. An expired token opens a confirmation sheet that leads to
 * registration.
 */
package module.feature.pedulilindungi.presentation.locationdetail

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.pedulilindungi.domain.model.InquiryModel
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.LocationDetailEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiRouter
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.LocationDetailState
import module.feature.pedulilindungi.presentation.PeduliLindungiViewModel
import module.feature.pedulilindungi.presentation.R
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateFragment
import module.feature.pedulilindungi.presentation.createRegistrationDialog
import module.feature.pedulilindungi.presentation.databinding.FragmentLocationDetailBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
class LocationDetailFragment :
        Hilt_LocationDetailFragment<
                FragmentLocationDetailBinding,
                PeduliLindungiRouter,
                LocationDetailState,
                LocationDetailEvent.Event,
                LocationDetailState.State,
                PeduliLindungiEvent,
                PeduliLindungiState>() {

    override val viewModel: LocationDetailViewModel by viewModels()

    /**
     * Scoped to the activity, so events sent here reach the view model shared with the other
     * screens of this feature rather than this fragment's own.
     */
    override val sharedViewModel: PeduliLindungiViewModel by activityViewModels()

    private val imageLoader: ImageLoader by lazy {
        ImageLoaderImpl()
    }

    override val fragmentStateClass: KClass<out LocationDetailState> =
            LocationDetailState::class

    /**
     * Built on first use and then reused, so listeners set in onTokenExpired apply to the same
     * sheet each time; requireContext means it must not be touched before the fragment is
     * attached.
     */
    private val dialogTokenExpired: ConfirmSheet by lazy {
        createRegistrationDialog(resources, requireContext())
    }

    override val listenBackPressed: Boolean = true

    override fun bindLayout(container: ViewGroup?): FragmentLocationDetailBinding {
        return FragmentLocationDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        super.initializeView()
        // Loading is dismissed before every state is handled, so a spinner from Loading is cleared
        // whatever comes next; the Loading branch shows it again.
        connect { state ->
            dismissLoading()
            when (state) {
                is LocationDetailState.State.Initial -> initializeState()
                is LocationDetailState.State.Loading -> showLoading()
                is LocationDetailState.State.TokenExpired -> onTokenExpired()
                is LocationDetailState.State.Final.Back -> onBackPressed()
                is LocationDetailState.State.Final.Confirm -> sharedViewModel.addEvent(
                        PeduliLindungiEvent.SuccessPageEvent(state.confirmationModel)
                )
                is LocationDetailState.State.Final.Registration -> sharedViewModel.addEvent(
                        PeduliLindungiEvent.RegistrationEvent
                )
            }
        }
        // After the snackbar, Reset is sent to the local view model.
        observeOnce(viewModel.errorMessage) { message ->
            dismissLoading()
            showSnackBarError(message)
            viewModel.addEvent(LocationDetailEvent.Event.Reset)
        }
    }

    private fun initializeState() {
        // With no inquiry model in the fragment state, nothing is bound and the views keep their
        // layout values.
        val inquiry = fragmentState?.inquiryModel ?: return
        with(viewBinding) {
            imageLoader.loadCenterCropWithoutPlaceholder(
                    imageTenant,
                    inquiry.imageUrl,
                    requireContext()
            )

            // Capacity is given as "crowd/max"
            val crowd = inquiry.capacity?.split("/")

            textTenantName.text = inquiry.locationName
            textAddress.text = inquiry.address
            textCategoryActivity.text = inquiry.activity

            // For example, "12/50" splits into ["12", "50"], showing "12/" and "50"; a null
            // capacity or one without "/" leaves both texts untouched.
            if (crowd != null && crowd.size > 1) {
                textCrowd.text = "${crowd[0]}/"
                textMaxCapacity.text = crowd[1]
            }

            btnSubmit.text = inquiry.type
            // The listener captures this inquiry, so Submit carries its QR code until Initial is
            // handled again and rebinds the button.
            btnSubmit.setOnClickListener {
                viewModel.addEvent(
                        LocationDetailEvent.Event.Submit(
                                inquiry.qrCode
                        )
                )
            }
        }
    }

    private fun onTokenExpired() {
        val action = getString(R.string.la_pedulilindungi_bottomsheet_tokenexpired_action)
        // The primary action and any dismissal both send Registration, so leaving the sheet always
        // moves toward registration.
        dialogTokenExpired.setPrimaryAction(action) {
            viewModel.addEvent(LocationDetailEvent.Event.Registration)
        }.setOnDismissListener {
            viewModel.addEvent(LocationDetailEvent.Event.Registration)
        }
        dialogTokenExpired.show()
    }

    /**
     * Back is delegated to the shared view model with a LocationDetailState holding
     * InquiryModel.Success.INIT; the Final.Back state also routes through here.
     */
    override fun onBackPressed() {
        sharedViewModel.addEvent(
                PeduliLindungiEvent.BackEvent(
                        PeduliLindungiState.LocationDetailState(
                                inquiryModel = InquiryModel.Success.INIT
                        )
                )
        )
    }
}
