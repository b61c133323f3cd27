package module.features.generic.presentation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.GenericModule
import module.features.generic.presentation.R
import module.features.generic.presentation.databinding.ActivityGenericPaymentBinding
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.payment.presentation.router.PaymentFormType
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload

class GenericPaymentActivity : CustomerActivity() {
    private val genericPaymentViewModel: GenericPaymentActivityViewModel by viewModels()

    private var startPage: String? = null
    private var isDirect: Boolean = false

    // Reads this activity's payload from the data manager; consumable payloads are removed once read.
    private val genericData: GenericModule.GenericData? by lazy {
        try {
            // The payload key is the lowercased class name of this activity.
            val className = activity.javaClass.name
            val payload = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (payload !is GenericModule.GenericData) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            if (payload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payload
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString(),
            )
            null
        }
    }

    override fun doOnBeforeInitializeView(binding: ActivityGenericPaymentBinding) {
        with(genericPaymentViewModel) {
            paymentFormTypeLiveData.observeValue { type ->
                this@GenericPaymentActivity.startPage = type.id
                this@GenericPaymentActivity.bundle = Bundle().apply {
                    putString("title", type.title)
                    if (type is PaymentFormType.WebView) {
                        putString("url", type.url)
                    }
                }
                val data = genericData
                if (data != null) {
                    if (data is GenericModule.GenericData.Regular) {
                        // isDirect stops the id input from being skipped a second time when the
                        // form type is emitted again.
                        if (!data.customerNumber.isNullOrEmpty() && !this@GenericPaymentActivity.isDirect) {
                            val customerNumber = data.customerNumber
                            // A known customer number skips the id input step once.
                            if (customerNumber != null && type is PaymentFormType.InputIdScanner) {
                                genericPaymentViewModel.menuParam.transactionId.value = customerNumber
                                genericPaymentViewModel.next()
                                this@GenericPaymentActivity.isDirect = true
                            }
                        }
                    } else if (data is GenericModule.GenericData.Deeplink) {
                        // This sets the view model's payload, not a field of the activity.
                        this@with.payload = data.payload
                    }
                }
                // Base initialization runs inside the observer. It therefore waits for the first
                // payment form type and runs again on every later one, with startPage and bundle
                // already assigned.
                super.doOnBeforeInitializeView(binding)
            }
        }
    }

    @SuppressWarnings("LongMethod")
    override fun initializeView(binding: ActivityGenericPaymentBinding) {
        // This fallback applies when no form type arrived before view setup.
        if (startPage == null) {
            startPage = "state_0"
        }

        super.initializeView(binding)

        if (binding is ActivityGenericPaymentBinding) {
            val navController =
                (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            binding.lifecycleOwner = this
            binding.navController = navController
            binding.genericPaymentViewModel = genericPaymentViewModel
            binding.backToolbar.observeValue {
                when (it) {
                    BackToolbarAction.CLOSE -> {
                        finish()
                    }

                    BackToolbarAction.BACK -> {
                        // When onBack does not handle the press, the navigation graph pops one
                        // screen.
                        if (!genericPaymentViewModel.onBack()) {
                            navController.navigateUp()
                        }
                    }
                }
            }

            // This resolves from the activity's own ViewModel store with the default key, so it
            // yields the same instance as genericPaymentViewModel.
            val model = ViewModelProvider(this)[GenericPaymentActivityViewModel::class.java]

            model.initialize(navController, startPage)

            // The skip flags are checked in a fixed order: input amount goes to success, then
            // detail to instruction, then bill. Only the first flag that is set acts, and
            // returning skips the header and payment-code handling for this destination.
            navController.addOnOwnDestinationChangedListener { _, destination, arguments ->
                val currentPage = destination.id
                model.setCurrentDestinationId(currentPage)

                val backstackEntry = navController.currentBackStackEntry

                val shouldSkipToSuccess =
                    (backstackEntry?.savedStateHandle?.get<Boolean>("shouldSkipInputAmount")
                        ?: false)

                if (shouldSkipToSuccess) {
                    // The flag is cleared before navigating. Otherwise the next destination change
                    // would redirect again.
                    backstackEntry?.savedStateHandle?.set("shouldSkipInputAmount", false)
                    navController.navigateRouter(
                        genericPaymentViewModel.paymentSuccessInvoke(),
                        clearBackstackTo = R.id.genericContainer,
                    )
                    return@addOnOwnDestinationChangedListener
                }

                val shouldSkipDetail =
                    (backstackEntry?.savedStateHandle?.get<Boolean>("shouldSkipDetail") ?: false)

                if (shouldSkipDetail) {
                    backstackEntry?.savedStateHandle?.set("shouldSkipDetail", false)
                    navController.navigateRouter(
                        genericPaymentViewModel.paymentInstruction(),
                        clearBackstackTo = R.id.genericContainer,
                    )
                    return@addOnOwnDestinationChangedListener
                }

                val shouldSkipBill =
                    (backstackEntry?.savedStateHandle?.get<Boolean>("shouldSkipBill") ?: false)
                if (shouldSkipBill) {
                    backstackEntry?.savedStateHandle?.set("shouldSkipBill", false)
                    navController.navigateRouter(
                        genericPaymentViewModel.menuParam.genericPaymentItem?.let {
                            PaymentFormType.PaymentBill(
                                it,
                                "",
                            )
                        },
                        clearBackstackTo = R.id.genericContainer,
                    )
                    return@addOnOwnDestinationChangedListener
                }

                val title = (arguments?.getString("title") ?: "")
                val data: String = arguments?.getString("data") ?: ""
                val code = arguments?.getString("payment_code")

                model.setHeader(destination.label?.toString(), title)

                // A missing key reads as false, so only destinations that opt in use the payment
                // code.
                val usePaymentCode = arguments?.getBoolean("usePaymentCode") ?: false
                // isDirect makes the payment-code shortcut fire at most once per activity.
                if (code != null && usePaymentCode && !isDirect) {
                    // The code is cleared from saved state so that returning to this entry does
                    // not trigger the shortcut again.
                    backstackEntry?.savedStateHandle?.set("payment_code", null)
                    navController.navigateRouter(
                        genericPaymentViewModel.menuParam.genericPaymentItem?.let {
                            PaymentFormType.PaymentBill(
                                it,
                                code,
                            )
                        },
                        clearBackstackTo = R.id.genericContainer,
                    )
                    // postValue applies on a later main-thread pass, so next() below still sees
                    // the previous transactionId value.
                    genericPaymentViewModel.menuParam.transactionId.postValue(data)
                    genericPaymentViewModel.next()
                    isDirect = true
                }
            }

            model.paymentExpireLiveData.observeValue {
                model.paymentExpiredTemplate()?.uiDataModel?.show(
                    supportFragmentManager,
                    "menuItemFragment",
                )
            }

            model.forcedCloseLiveData.observeValue {
                finish()
            }

            model.signatureLiveData.observeValue {
                genericPaymentViewModel.createTransactionParam.signature = it
            }

            model.payloadLiveData.observeValue {
                // Clearing the value keeps a redelivered payload from building the template twice.
                model.payloadLiveData.postValue(null)
                val data = genericData

                // Regular data builds no template here; only missing or deeplink data does, and
                // deeplink data copies its payload first.
                if (data == null) {
                    model.createTemplate(it, navController, genericPaymentViewModel)
                } else if (data is GenericModule.GenericData.Deeplink) {
                    model.payload = data.payload
                    model.createTemplate(it, navController, genericPaymentViewModel)
                }
            }
        }
    }
}
