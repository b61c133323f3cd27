/*
 * Hosts the KUE scan navigation flow and picks the page it starts on. It reads its payload from
 * the ActivityDataManager, and when the payload carries a card number it finds the issuing bank in
 * the KUE type list. For some banks it also builds a matching card reader in the view model.
 * startPage is set before each call to the base doOnBeforeInitializeView, and configureGraph reads
 * it when choosing the start destination. initializeView passes dataIntent to
 * requireActivityPayload, which wraps the base view setup.
 */
package module.feature.kue.presentation.scan

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.feature.KueScanModule
import module.feature.kue.library.KueUsecaseInjector
import module.feature.kue.library.reader.BniKueReader
import module.feature.kue.library.reader.MandiriKueReader
import module.feature.kue.presentation.scan.navigation.KueScanNavigation
import module.feature.kue.presentation.scan.viewmodel.KueScanViewModel
import module.features.kue.presentation.R
import module.features.kue.presentation.databinding.ActivityBaseKueBinding
import module.libraries.core.extension.isAndroidDeviceActiveNFC
import module.libraries.core.extension.isAndroidDeviceSupportNFC
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.datacore.usecase.DataResult
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

/**
 * Hilt generates Hilt_ScanActivity as a subclass of BaseCustomerNavigationActivity, so the class
 * extends that generated name.
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
internal class ScanActivity : Hilt_ScanActivity<ActivityBaseKueBinding, KueScanNavigation>() {

    /**
     * Supplies the credential and Mandiri use cases passed into the readers built in
     * doOnBeforeInitializeView.
     */
    @Inject
    lateinit var kueUsecaseInjector: KueUsecaseInjector

    /**
     * Activity-scoped through the viewModels delegate and exposed to the base class through the
     * viewModels list below.
     */
    private val viewModel: KueScanViewModel by viewModels()

    // Payload stored for this activity in the ActivityDataManager; null when it is missing or invalid
    private val dataIntent: KueScanModule.Payload? by lazy {
        var payload: KueScanModule.Payload? = null
        try {
            val manager = activityDataManager
            val className = activity.javaClass.name
            // The key is the full class name in lower case, so a class a.b.ScanActivity is looked
            // up as "a.b.scanactivity".
            val data = manager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // A payload of the wrong type throws here, is caught below, and leaves dataIntent
            // null.
            if (data !is KueScanModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // Consumable payloads are removed from the manager, but the lazy delegate keeps the
            // value, so later reads in this activity still see it.
            if (data is ConsumableActivityPayload) {
                manager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload = data
        } catch (e: Exception) {
            // Any failure is logged together with the manager's current payload and callback maps,
            // and the result stays null.
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
        }
        payload
    }

    /**
     * Default page is card selection; it changes only when a fetched bank name is BNI or MANDIRI.
     */
    private var startPage: Int = R.id.card_select_fragment

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModel)

    override fun bindLayout(): ActivityBaseKueBinding = ActivityBaseKueBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId(): Int {
        return R.id.transaction_nav_host_fragment
    }

    override fun getNavigationGraphId(): Int {
        return R.navigation.kue_scan_navigation
    }

    override fun configureGraph(navGraph: NavGraph) {
        // When NFC is turned off, the not-activated page wins over any bank-based startPage.
        val isNfcActive = isAndroidDeviceActiveNFC()
        navGraph.setStartDestination(
            if (isNfcActive) startPage else R.id.not_activated_nfc_fragment)
    }

    override fun getRouter(navController: NavController): KueScanNavigation {
        return KueScanNavigation(this, navController)
    }

    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport

    override fun doOnBeforeInitializeView(binding: ActivityBaseKueBinding) {
        // Devices without NFC hardware are finished.
        if (!isAndroidDeviceSupportNFC()) {
            finish()
        }
        viewModel.fetchListKueType()
        dataIntent.also {
            when(it) {
                is KueScanModule.Payload.WithCardNumber -> {
                    viewModel.scanOrigin = it.origin
                    viewModel.hasCardNumber = true
                    // A Loading result returns without going on. Success or any other result calls
                    // the base setup, so with a card number that setup waits for a non-loading
                    // list result, and a failed fetch keeps the default page.
                    viewModel.getListKueType.invoke { kueTypes ->
                        when(kueTypes) {
                            is DataResult.Loading -> return@invoke
                            is DataResult.Success -> {
                                // Takes the first bank in list order whose prefix the card number
                                // starts with.
                                val matchBank = kueTypes.result.firstOrNull { bank ->
                                    it.cardNumber.startsWith(bank.prefix)
                                }
                                // With banks listed as A (prefix "12") then B (prefix "123"), card
                                // "12345" matches A even though B's prefix is longer; no match
                                // gives null and the card select page.
                                val bankName = matchBank?.bankName
                                if (bankName != null) {
                                    // Names are compared exactly, so a bank name other than these
                                    // three leaves startPage at its current value.
                                    when (bankName) {
                                        "BNI" -> {
                                            // Only BNI and Mandiri get a reader; BRI keeps card
                                            // selection.
                                            viewModel.initCardScanner(
                                                BniKueReader(
                                                    this@ScanActivity,
                                                    kueUsecaseInjector.bniCredentialUseCase
                                                ),
                                                bankName
                                            )
                                            // The card number's bank is BNI and its reader is set
                                            // up, so the flow starts on the scan page.
                                            startPage = R.id.card_scan_fragment
                                        }
                                        "BRI" -> {
                                            // Readers can only be created for Mandiri and BNI cards
                                            startPage = R.id.card_select_fragment
                                        }
                                        "MANDIRI" -> {
                                            viewModel.initCardScanner(
                                                MandiriKueReader(
                                                    kueUsecaseInjector.generateTransactionIdUseCase,
                                                    kueUsecaseInjector.mandiriBalanceInquiryUseCase,
                                                    kueUsecaseInjector.mandiriReversalUseCase,
                                                    kueUsecaseInjector.mandiriUpdateBalanceUseCase,
                                                    kueUsecaseInjector.mandiriUpdateBalanceNewUseCase
                                                ),
                                                bankName
                                            )
                                            // The Mandiri reader gets all five Mandiri-related use
                                            // cases, and the flow starts on the scan page.
                                            startPage = R.id.card_scan_fragment
                                        }
                                    }
                                } else {
                                    startPage = R.id.card_select_fragment
                                }
                            }
                            else -> {}
                        }
                        super.doOnBeforeInitializeView(binding)
                    }
                }
                is KueScanModule.Payload.WithoutCardNumber -> {
                    // Only the origin is set; hasCardNumber is not assigned here and startPage
                    // keeps its default.
                    viewModel.scanOrigin = it.origin
                    super.doOnBeforeInitializeView(binding)
                }
                // A missing or invalid payload still runs the base setup; initializeView then
                // passes the null dataIntent to requireActivityPayload.
                null -> super.doOnBeforeInitializeView(binding)
            }
        }
    }

    override fun initializeView(binding: ActivityBaseKueBinding) {
        // The base view setup runs inside the requireActivityPayload call, which receives the
        // cached dataIntent.
        requireActivityPayload(dataIntent) {
            super.initializeView(binding)
        }
    }

}
