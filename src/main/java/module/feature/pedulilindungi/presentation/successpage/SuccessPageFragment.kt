/*
 * Shows the result screen for a check-in confirmation. It fills the layout from the confirmation
 * model in the fragment's state: status image, location, date, activity, QR and status colours.
 * Rendering follows the local SuccessPageViewModel's state. Initial fills the layout, ShowQr opens
 * the QR sheet, and dismissing the sheet sends Resume so the state returns to Initial. Back
 * navigation is reported to the activity-scoped PeduliLindungiViewModel as a BackEvent that
 * carries the same confirmation model.
 */
package module.feature.pedulilindungi.presentation.successpage

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.branero.baseusecase.numberOnly
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiRouter
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.PeduliLindungiViewModel
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateFragment
import module.feature.pedulilindungi.presentation.databinding.FragmentSuccessPageBinding
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.barcode.BarcodeType
import module.libraries.widget.utilities.getTransactionDetailDateTime

@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
class SuccessPageFragment :
    Hilt_SuccessPageFragment<
            FragmentSuccessPageBinding,
            PeduliLindungiRouter,
            PeduliLindungiState.SuccessPageState, PeduliLindungiEvent.SuccessPageEvent.Event, PeduliLindungiState.SuccessPageState.State, PeduliLindungiEvent,
            PeduliLindungiState>() {

    override val viewModel: SuccessPageViewModel by viewModels()

    override val sharedViewModel: PeduliLindungiViewModel by activityViewModels()

    /**
     * Lazy so the sheet is built only once a context exists, and then reused each time a ShowQr
     * state arrives.
     */
    private val qrSheetPl: QRSheetPL by lazy { QRSheetPL(requireContext()) }

    override fun onBackPressed() {
        // If either the fragment state or its confirmationModel is null, no event is sent and the
        // back press has no effect.
        fragmentState?.let { state ->
            state.confirmationModel?.let {
                // The model is wrapped in a new SuccessPageState as the event's origin, so the
                // shared view model receives both the source screen and its data.
                sharedViewModel.addEvent(
                    PeduliLindungiEvent.BackEvent(
                        origin =
                        PeduliLindungiState.SuccessPageState(
                            it
                        )
                    )
                )
            }
        }
    }

    override val fragmentStateClass: KClass<out PeduliLindungiState.SuccessPageState> =
        PeduliLindungiState.SuccessPageState::class

    override val listenBackPressed: Boolean = true

    override fun bindLayout(container: ViewGroup?): FragmentSuccessPageBinding {
        return FragmentSuccessPageBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun initializeView() {
        super.initializeView()
        // Each state from the local view model is rendered here; the screen's content is set only
        // through these two branches.
        connect {
            when (it) {
                PeduliLindungiState.SuccessPageState.State.Initial -> {
                    initializeState()
                }
                is PeduliLindungiState.SuccessPageState.State.ShowQr -> {
                    showQR(it.qrCode)
                }
            }
        }

        with(viewBinding) {
            btnBack.setOnClickListener { onBackPressed() }
        }
    }

    private fun initializeState() {
        fragmentState?.let { value ->
            value.confirmationModel?.let { model ->
                with(viewBinding) {
                    ImageLoaderImpl().loadWithoutPlaceholder(
                        view = imageStatus,
                        imagePath = model.imageUrl,
                        context = requireContext()
                    )
                    textTenantName.text = model.locationName
                    // Whatever numberOnly returns is parsed with toLong, so it must be a digit
                    // string within Long's range or toLong throws NumberFormatException.
                    textDate.text = model.checkinTime.numberOnly().toLong().getTransactionDetailDateTime()
                    textActivityCategory.text = model.activity
                    imgQr.setBarcode(model.qrCode, BarcodeType.QRCode)

                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for any other text, so both colour fields must hold
                    // valid colour strings.
                    cardView.setCardBackgroundColor(Color.parseColor(model.userStatusColorBG))
                    btnCheckQr.setBackgroundColor(Color.parseColor(model.userStatusColorCTA))

                    btnCheckQr.setOnClickListener {
                        // The click does not open the sheet itself; it raises an event, and the
                        // resulting ShowQr state calls showQR.
                        viewModel.addEvent(PeduliLindungiEvent.SuccessPageEvent.Event.ShowQREvent(model.qrCode))
                    }
                }
            }
        }
    }

    private fun showQR(qr: String) {
        qrSheetPl.also { sheet ->
            sheet.setIllustration(qr)
            // Resume sets the state back to Initial, which runs initializeState again and rebinds
            // the views and the click listener.
            sheet.setOnDismissListener {
                viewModel.addEvent(PeduliLindungiEvent.SuccessPageEvent.Event.Resume)
            }
            sheet.show()
        }
    }

}
