/*
 * Lets the user enter or pick a KUE card number, checks it, and on success routes on to choosing a
 * denomination. The fragment shares KueViewModel with its host activity and stores the accepted
 * number and its origin there before navigating. Recent transactions supplied through the base
 * payment fragment and the Next button both go through validateCard. The info menu item looks up a
 * guide URL and opens it in a web view, and the balance-check action is shown only on devices that
 * support NFC.
 */
package module.feature.kue.presentation.transaction.fragment

import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.text.take
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.kue.presentation.KUEAnalytics
import module.feature.kue.presentation.transaction.navigation.KueNavigation
import module.feature.kue.presentation.transaction.viewmodel.KueViewModel
import module.features.kue.presentation.R
import module.features.kue.presentation.databinding.FragmentCardIdBinding
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment
import module.libraries.core.extension.isAndroidDeviceActiveNFC
import module.libraries.core.extension.isAndroidDeviceSupportNFC
import module.libraries.datacore.usecase.DataResult
import module.libraries.datainfra.util.asLiveData

@AndroidEntryPoint(BasePaymentIDFragment::class)
class CardIDFragment : Hilt_CardIDFragment<FragmentCardIdBinding, KueNavigation>() {

    /**
     * activityViewModels scopes the instance to the host activity, so values set here stay
     * available to other fragments of that activity.
     */
    private val viewModel: KueViewModel by activityViewModels()

    @Inject
    lateinit var kueAnalytics: KUEAnalytics

    @Inject
    lateinit var staticWebViewModule: StaticWebViewModule

    /**
     * Key handed to getContentUrlByKey to look up the top-up guide URL.
     */
    private val CHIP_TOP_UP_GUIDE_URL_KEY = "INFO_TOPUP_KUE"

    override fun bindLayout(container: ViewGroup?): FragmentCardIdBinding {
        return FragmentCardIdBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, so the info item would never appear.
        setHasOptionsMenu(true)

        requireContext().apply {
            // Reports the page load with source "HOMEPAGE" and whether the device has NFC
            // hardware.
            kueAnalytics.onKueTopupPageLoaded(
                "HOMEPAGE",
                isAndroidDeviceSupportNFC()
            )
        }

        initView()
        initObserve()
    }

    private fun initObserve() {
        // Runs on every change of the current menu; only ElectronicMoney entries are reported and
        // have their taxonomy and productId cached, and other menu types are ignored.
        observe(viewModel.currentMenu) {
            when (it) {
                is Menu.ElectronicMoney -> {
                    kueAnalytics.onKueVisitListingPageInsider(it.taxonomy)
                    viewModel.cacheInsiderProduct(
                        it.taxonomy,
                        it.productId
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Gives the base class the same live data this fragment observes, so both react to one menu
     * value.
     */
    override fun getMenu(): MutableLiveData<Menu> = viewModel.currentMenu

    override fun recentListener(): BasePaymentIDFragment.RecentListener {
        return object : BasePaymentIDFragment.RecentListener {
            /**
             * The recent entry's description is treated as the card number: it fills the input and
             * is validated with origin RECENT_TRANSACTION.
             */
            override fun onSelectedRecent(recent: RecentTransaction) {
                viewBinding.inputCustomerCard.setText(recent.description)
                validateCard(recent.description, KueTransactionModule.KueTranscationOrigin.RECENT_TRANSACTION)
            }
        }
    }

    override fun recyclerView(): RecyclerView = viewBinding.recyclerView
    override fun refreshLayout(): SwipeRefreshLayout = viewBinding.refresh

    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.kue_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_info -> {
                showTopUpGuide()
            }
        }

        // The base result is returned even when the info item was handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun showTopUpGuide() {
        // Only a Success result opens the guide, so nothing happens while the URL is loading or if
        // the lookup fails.
        observe(viewModel.getContentUrlByKey.asLiveData(CHIP_TOP_UP_GUIDE_URL_KEY)) {
            when (it) {
                is DataResult.Success -> {
                    kueAnalytics.onKueFaqClicked()
                    navigateTo(
                        staticWebViewModule,
                        StaticWebViewModule.Payload(
                            getString(R.string.la_kue_guide_appbar_label),
                            it.result.value
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun initView() {
        with(viewBinding) {
            nextButton.setOnClickListener {
                validateCard(
                    inputCustomerCard.text,
                    KueTransactionModule.KueTranscationOrigin.MANUAL_INPUT
                )
            }

            // Visibility depends on NFC support, while the click handler reports whether NFC is
            // currently switched on.
            actionCheckBalance.visibility =
                if (requireContext().isAndroidDeviceSupportNFC()) View.VISIBLE else View.GONE
            actionCheckBalance.setOnClickListener {
                requireContext().apply {
                    kueAnalytics.onKueBalanceCheckClicked(this.isAndroidDeviceActiveNFC())
                }
                router.navigateToScanModule()
            }
        }
    }

    /**
     * Checks run in order (empty, shorter than 16, unknown prefix) and the first failure shows its
     * message and stops. For example, a 12-character input shows the length error without
     * consulting the view model. Input longer than 16 characters is not rejected here.
     */
    private fun validateCard(number: String, origin: KueTransactionModule.KueTranscationOrigin) {
        with(viewBinding) {
            when {
                number.isEmpty() -> {
                    inputCustomerCard.showErrorMessage(
                        getString(R.string.la_kue_dashboard_cardnumber_empty_alert)
                    )
                }
                number.length < 16 -> {
                    inputCustomerCard.showErrorMessage(
                        getString(R.string.la_kue_dashboard_cardnumber_error_alert)
                    )
                }
                // The card is checked by its first four digits
                !viewModel.validateCard(number.take(4)) -> {
                    inputCustomerCard.showErrorMessage(
                        getString(R.string.la_kue_dashboard_cardnumber_notfound_alert)
                    )
                }
                else -> {
                    // Both values are stored on the shared view model before navigating, so they
                    // are already set when the next destination starts.
                    viewModel.selectedCardNumber = number
                    viewModel.cardSourceOrigin = origin
                    router.navigateToCardDenom()
                }
            }
        }
    }
}
