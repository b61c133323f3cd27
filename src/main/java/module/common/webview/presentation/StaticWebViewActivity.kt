/*
 * Shows a static web page described by a payload stored in the ActivityDataManager. On first
 * access, the payload is looked up under the activity's lowercased class name. It is type-checked
 * and removed when consumable. Any failure is logged and yields null. The fragment loads the
 * payload's URL, or "about:blank" if there is none. initializeView runs the base setup and sets
 * the title only through requireActivityPayload.
 */
package module.common.webview.presentation

import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import module.common.webview.presentation.databinding.ActivityStaticWebviewBinding
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.basepresentation.webview.GenericCustomerWebViewFragment
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

@AndroidEntryPoint(BaseCustomerWebViewActivity::class)
internal class StaticWebViewActivity : Hilt_StaticWebViewActivity() {

    private val payload: StaticWebViewModule.Payload? by lazy {
        try {
            val className = activity.javaClass.name
            // Payloads are stored under the lowercased class name of the target activity
            val payloadData = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // A payload of the wrong type is turned into an exception that the catch below
            // converts to null.
            if (payloadData !is StaticWebViewModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            val activityPayload: ActivityPayload = payloadData
            // A consumable payload is removed after this read, so a later lookup under the same
            // key finds nothing. Lazy keeps this instance's copy.
            if (activityPayload is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            payloadData
        } catch (e: Exception) {
            // Dumps both stored maps and the error to help trace why no payload was found.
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
     * Reading this triggers the payload lookup if it has not run yet.
     */
    override val fragment: GenericCustomerWebViewFragment by lazy {
        val url = payload?.url ?: "about:blank"
        GenericCustomerWebViewFragment(url)
    }

    override fun initializeView(binding: ActivityStaticWebviewBinding) {
        requireActivityPayload(payload) {
            super.initializeView(binding)
            setTitleActivity(it.title)
        }
    }
}
