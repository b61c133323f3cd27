/*
 * Hosts the QR transport navigation graph and requires a QrTransportModule payload handed over
 * through the activity data manager. The payload is read once, lazily. It decides whether the base
 * view setup runs and which entry source is reported to analytics. Transitions slide the screen up
 * on entry and down on finish.
 */
package module.features.qrgenerate.presentation.activity

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.feature.QrTransportModule
import module.feature.generateqr.presentation.GenerateQRAnalytics
import module.features.qrgenerate.presentation.R
import module.features.qrgenerate.presentation.databinding.ActivityBaseQrBinding
import module.features.qrgenerate.presentation.navigation.QRGenerateNavigation
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
internal class QRTransportActivity :
    Hilt_QRTransportActivity<ActivityBaseQrBinding, QRGenerateNavigation>() {
    override fun getFragmentContainerId(): Int = R.id.fragment_container
    override fun getNavigationGraphId(): Int = R.navigation.qr_transport_navigation
    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport

    // Payload stored for this activity by the data manager; null (and logged) when missing or invalid
    private val dataIntent: QrTransportModule.Payload? by lazy {
        // Because the property is lazy, this block runs at most once. A consumable payload is
        // therefore removed on the first read, and later reads of dataIntent return the cached
        // value.
        try {
            val currentActivity = activity
            val dataManager = activityDataManager
            val className = currentActivity.javaClass.name
            // The key is the class name of activity lowercased, so a class named a.b.C is looked
            // up as a.b.c.
            val value = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // A stored value of another payload type is treated as a failure instead of being
            // cast.
            if (value !is QrTransportModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            // Consumable payloads are removed once read
            if (value is ConsumableActivityPayload) {
                dataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            value
        } catch (e: Exception) {
            // Any failure, whether a missing key or a wrong type, logs both data manager maps and
            // the exception message, then yields null.
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString(),
            )
            null
        }
    }

    override fun getRouter(navController: NavController): QRGenerateNavigation {
        return QRGenerateNavigation(this, navController)
    }

    @Inject
    lateinit var analytic: GenerateQRAnalytics

    override fun bindLayout(): ActivityBaseQrBinding {
        return ActivityBaseQrBinding.inflate(layoutInflater)
    }

    override fun initializeView(binding: ActivityBaseQrBinding) {
        // dataIntent is read here and again in the when below. Both reads return the same lazily
        // computed value.
        requireActivityPayload(payload = dataIntent) {
            super.initializeView(binding)
            // A Home payload is reported with the homescreen source and a Shake payload with
            // shake. Any other payload sends no analytics event.
            when (dataIntent) {
                is QrTransportModule.Payload.Home -> analytic.onTicketcode("homescreen")
                is QrTransportModule.Payload.Shake -> analytic.onTicketcode("shake")
                else -> Unit
            }
        }
    }

    /**
     * Entering slides this screen up while the previous one stays in place; finishing reverses it
     * by sliding down.
     */
    override fun startTransition() {
        transition(enterAnim = R.anim.slide_in_up, exitAnim = R.anim.stay)
    }

    override fun finishTransition() {
        transition(enterAnim = R.anim.stay, exitAnim = R.anim.slide_out_down)
    }
}
