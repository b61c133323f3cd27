/*
 * Lets the user pick which kind of card to read over NFC, builds a matching KueFactory reader from
 * the injected use cases, hands it to the activity-scoped KueScanViewModel and then moves on to
 * card scanning. On every resume it checks that NFC is on and routes to the not-activated screen
 * when it is off. The view model comes from activityViewModels, so the reader and label set here
 * stay on the activity's view model after navigating away from this fragment.
 */
package module.feature.kue.presentation.scan.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import javax.inject.Inject
import module.feature.kue.library.KueFactory
import module.feature.kue.library.KueUsecaseInjector
import module.feature.kue.library.reader.BniKueReader
import module.feature.kue.library.reader.MandiriKueReader
import module.feature.kue.presentation.scan.navigation.KueScanNavigation
import module.feature.kue.presentation.scan.viewmodel.KueScanViewModel
import module.features.kue.presentation.R
import module.features.kue.presentation.databinding.FragmentCardSelectBinding
import module.libraries.core.extension.isAndroidDeviceActiveNFC

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CardSelectFragment : Hilt_CardSelectFragment<FragmentCardSelectBinding, KueScanNavigation>(),
    View.OnClickListener {

    @Inject
    lateinit var kueUsecaseInjector: KueUsecaseInjector
    private val viewModel : KueScanViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentCardSelectBinding =
        FragmentCardSelectBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        // Clears the shared canScan flag each time this view is built, before any card type has
        // been chosen.
        viewModel.canScan = false
        viewBinding.emoneyCard.setOnClickListener(this)
        viewBinding.tapcashCard.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Checked in onResume rather than once, so NFC is re-checked each time the user returns,
        // including after leaving the app to change settings.
        if (!requireContext().isAndroidDeviceActiveNFC()) {
            router.navigateToNotActivatedNFC()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.emoney_card -> {
                // The Mandiri reader is built from five use cases on the field-injected
                // kueUsecaseInjector, which Hilt fills in before any click can happen.
                val kueFactory: KueFactory = MandiriKueReader(
                    kueUsecaseInjector.generateTransactionIdUseCase,
                    kueUsecaseInjector.mandiriBalanceInquiryUseCase,
                    kueUsecaseInjector.mandiriReversalUseCase,
                    kueUsecaseInjector.mandiriUpdateBalanceUseCase,
                    kueUsecaseInjector.mandiriUpdateBalanceNewUseCase
                )

                // The view model receives the reader together with a fixed label string naming the
                // chosen card kind.
                viewModel.initCardScanner(kueFactory, "MANDIRI")
                navigation.navigateToCardScan()
            }
            R.id.tapcash_card -> {
                // Unlike the Mandiri reader, the BNI reader needs a Context plus a single
                // credential use case.
                val kueFactory: KueFactory = BniKueReader(
                    requireContext(),
                    kueUsecaseInjector.bniCredentialUseCase
                )

                viewModel.initCardScanner(kueFactory, "BNI")
                navigation.navigateToCardScan()
            }
        }
    }
}
