/*
 * Shows an NFC-disabled state whose button opens the system NFC settings, then sends the user
 * onward once NFC is switched on. On each resume, if NFC is active, it goes to card scanning when
 * the shared activity-scoped view model already holds a card number, otherwise back to card
 * selection. If NFC is still off, the screen stays as it is.
 */
package module.feature.kue.presentation.scan.fragment

import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.kue.presentation.scan.navigation.KueScanNavigation
import module.feature.kue.presentation.scan.viewmodel.KueScanViewModel
import module.features.kue.presentation.R
import module.features.kue.presentation.databinding.FragmentNfcNotActivatedBinding
import module.libraries.core.extension.isAndroidDeviceActiveNFC

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class NotActivatedNfcFragment : Hilt_NotActivatedNfcFragment<FragmentNfcNotActivatedBinding, KueScanNavigation>() {

    private val viewModel : KueScanViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentNfcNotActivatedBinding =
        FragmentNfcNotActivatedBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        viewBinding.contentState.apply {
            setTitle(R.string.la_kue_tap_activatenfc_label)
            setDescription(R.string.la_kue_tap_activatenfc_desc)
            setImage(R.drawable.la_kue_tap_nfc_not_activated_il_medium_inline)
            // The primary button is the only way out from this screen's content; it leaves the app
            // for system settings.
            setActionPrimary(getString(R.string.la_kue_tap_activatenfc_action)) {
                navigateToNFCSettings()
            }
        }
    }

    private fun navigateToNFCSettings() {
        // Opening settings pauses this fragment, so the onResume check runs when the user comes
        // back.
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun onResume() {
        super.onResume()

        if (requireContext().isAndroidDeviceActiveNFC()) {
            // hasCardNumber is read from the activity-scoped view model, so it reflects any card
            // number stored there before this screen was shown.
            if (viewModel.hasCardNumber) {
                router.navigateToCardScanFromNotActivated()
            } else {
                router.navigateToCardSelectFromNotActivated()
            }
        }
    }
}
