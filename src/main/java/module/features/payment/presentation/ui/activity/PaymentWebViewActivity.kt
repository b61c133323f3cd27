/*
 * Opens a payment URL in a web view and turns push notifications about a transaction into a result
 * screen. The payload and callback come out of the shared activity data manager, keyed by this
 * activity's lower-cased class name. Each is read lazily, and a read that fails is logged and left
 * null. Once the view is set up, notifications go through the view model, and each payload it
 * emits leads to the transaction result module.
 */
package module.features.payment.presentation.ui.activity

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.common.notification.domain.model.NotificationType
import module.common.webview.presentation.BaseCustomerWebViewActivity
import module.common.webview.presentation.databinding.ActivityStaticWebviewBinding
import module.corecustomer.basepresentation.notification.PushNotificationChannel
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.basepresentation.webview.GenericCustomerWebViewFragment
import module.corecustomer.customerhub.feature.PaymentWebViewModule
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.presentation.viewmodel.PaymentWebViewViewModel
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerWebViewActivity::class)
internal class PaymentWebViewActivity : Hilt_PaymentWebViewActivity() {

    @Inject
    lateinit var channel: PushNotificationChannel

    @Inject
    lateinit var successTransactionModule: TransactionResultModule

    // Payload is stored by the caller under the lower-cased class name of this activity
    private val payload: PaymentWebViewModule.Payload? by lazy {
        // The key is the fully qualified class name, lower-cased. A missing or wrongly typed entry
        // throws here and ends in the catch, so the property holds null.
        try {
            val className = activity.javaClass.name
            val dataManager = activityDataManager
            val data = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is PaymentWebViewModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // Consumable payloads are removed from the manager once read. This lazy property keeps
            // its own copy, so later reads still see it.
            if (data is ConsumableActivityPayload) {
                dataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            data
        } catch (e: Exception) {
            // Both maps are logged in full along with the exception message to help trace the
            // failed lookup.
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }

    /**
     * With no payload the fragment loads about:blank instead of the payment page.
     */
    override val fragment by lazy { GenericCustomerWebViewFragment(payload?.url ?: "about:blank") }

    private val viewModel: PaymentWebViewViewModel by viewModels()

    // Callback is taken out of the data manager once, keyed by the lower-cased class name
    private val callback: ModuleNavigation.ActivityCallback? by lazy {
        try {
            val className = activity.javaClass.name
            val dataManager = activityDataManager
            // remove() takes the callback out of the map on first access. A second activity opened
            // under the same key would not find it.
            val data = dataManager.mapCallback.remove(className.lowercase(Locale.ROOT))
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is ModuleNavigation.ActivityCallback) {
                throw ActivityDataManager.InvalidCallbackException()
            }
            if (data is ConsumableActivityPayload) {
                dataManager.removePayload(className)
            }
            data
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
    }

    override fun bindLayout() = ActivityStaticWebviewBinding.inflate(layoutInflater)

    override fun initializeView(binding: ActivityStaticWebviewBinding) {
        // Setup runs with the payload as the receiver, so title and exitOnDeepLink are the
        // payload's fields.
        requireActivityPayload(payload) { with(it) {
            super.initializeView(binding)
            setTitleActivity(title)
            genericWebViewEnable(title, exitOnDeepLink)

            // A notification is parsed only when the title is not empty. A success type parses
            // with true, a failed type with false, and other types are ignored.
            channel.subscribe(this@PaymentWebViewActivity) {
                if (!isInAppNotification(title)) {
                    when (it.notificationType) {
                        NotificationType.TRANSACTION_SUCCESS -> {
                            viewModel.parserPayload(it.payload, true)
                        }
                        NotificationType.TRANSACTION_FAILED -> {
                            viewModel.parserPayload(it.payload, false)
                        }
                        else -> Unit
                    }
                }
                // The lambda returns this activity when the title is empty and null otherwise. For
                // example, title "" skips parsing and returns the activity.
                if (isInAppNotification(title)) this@PaymentWebViewActivity else null
            }

            observePayload()
        } }
    }

    /**
     * An empty title marks the in-app notification case.
     */
    private fun isInAppNotification(title: String) = title.isEmpty()

    private fun observePayload() {
        // Every value the view model emits opens the result screen again.
        observe(viewModel.payloadNotification) {
            navigateToResultTransaction(this)
        }
    }

    private fun navigateToResultTransaction(notification: PayloadNotification) {
        // Success carries the result value and Error carries its message into the matching result
        // payload.
        val resultPayload = when (notification) {
            is PayloadNotification.Success -> TransactionResultModule.Payload.Success(notification.result)
            is PayloadNotification.Error -> TransactionResultModule.Payload.Failed(notification.message)
        }
        navigateTo(successTransactionModule, resultPayload) {
            object : TransactionResultModule.Callback {
                /**
                 * When the result screen reports success, this activity is finished as well.
                 */
                override fun onSuccess() {
                    super.onSuccess()
                    finish()
                    Timber.tag("finish_affinity").d("Payment - paymentweb success finish")
                }

                override fun onError(message: String) {
                }
            }
        }
    }

    /**
     * Finishes first, then tells the caller's callback of success. If the callback could not be
     * read, the call is skipped.
     */
    private fun exit() {
        finish()
        callback?.onSuccess()
    }

    /**
     * Back goes through exit(), so the caller is told of success instead of getting default back
     * handling.
     */
    override fun onBackPressed() {
        exit()
    }

}
