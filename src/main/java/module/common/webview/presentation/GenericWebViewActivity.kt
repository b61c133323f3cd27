/*
 * Concrete web view activity whose URL, title and deep-link exit flag come from a
 * GenericWebViewModule payload kept in ActivityDataManager under the lowercased class name.
 */
package module.common.webview.presentation

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import module.common.webview.presentation.databinding.ActivityStaticWebviewBinding
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.basepresentation.webview.GenericCustomerWebViewFragment
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload

@AndroidEntryPoint(BaseCustomerWebViewActivity::class)
class GenericWebViewActivity : Hilt_GenericWebViewActivity() {

    // Reads the payload stored for this activity, consuming it when it is consumable
    private val payload by lazy {
        // Any lookup failure, whether a missing entry or a payload of the wrong type, is caught,
        // logged with the manager's maps and turned into null; because the property is lazy, this
        // runs once, on first access.
        try {
            val className = activity.javaClass.name
            val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
            if (data == null) {
                throw NullPointerException("DATA IS UNAVAILABLE")
            }
            if (data !is GenericWebViewModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            if (data is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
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

    override val fragment: GenericCustomerWebViewFragment by lazy {
        // Without a payload the fragment is built for about:blank.
        val url = payload?.url ?: "about:blank"
        GenericCustomerWebViewFragment(url)
    }

    override fun initializeView(binding: ActivityStaticWebviewBinding) {
        // Base setup, which adds the fragment, comes before genericWebViewEnable so the callbacks
        // go to the same lazily created fragment; all three steps run only inside
        // requireActivityPayload's block.
        requireActivityPayload(payload) {
            super.initializeView(binding)
            genericWebViewEnable(it.title, it.exitOnDeepLink)
            setTitleActivity(it.title)
        }
    }
}
