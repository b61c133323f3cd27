/*
 * Shows the surprise reward attached to a Snap QR. Its title, description and image come from the
 * activity-scoped QR view model, and the confirm button closes the hosting activity.
 */
package module.feature.siomay.presentation.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.siomay.presentation.R
import module.feature.siomay.presentation.databinding.SnapsurpriseFragmentBinding
import module.feature.siomay.presentation.navigation.QRNavigation
import module.feature.siomay.presentation.viewmodel.QRPaymentActivityViewModel
import module.features.siomay.domain.model.ModelQRIS
import module.libraries.image.ImageLoaderImpl

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class SnapSurpriseFragment : Hilt_SnapSurpriseFragment<SnapsurpriseFragmentBinding, QRNavigation>() {

    private val qrViewModel: QRPaymentActivityViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): SnapsurpriseFragmentBinding {
        return SnapsurpriseFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {

        // The cast throws for null or for any national QR type other than SnapQr, so this screen
        // works only after a Snap QR was scanned.
        val snapQr = qrViewModel.nationalQrType as ModelQRIS.SnapQr

        viewBinding.surpriseTitle.text = snapQr.surpriseTitle
        viewBinding.surpriseDescription.text = snapQr.surpriseContent

        val imageLoader = ImageLoaderImpl()

        // requireContext throws if the fragment is detached, so this load only runs while the view
        // is being set up.
        imageLoader.loadCenterCropWithPlaceHolder(
            viewBinding.surpriseImage,
            snapQr.surpriseImage,
            placeholder = R.drawable.la_general_blocking_placeholder_il_big_hero,
            context = requireContext()
        )

        // Confirming finishes the whole activity instead of popping back to an earlier screen.
        viewBinding.surpriseConfirm.setOnClickListener {
            requireActivity().finish()
        }
    }
}
