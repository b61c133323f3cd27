/*
 * Shows one inbox message on screen. It reads an InboxModule.Data payload from the activity data
 * manager and parses the message's JSON payload for an optional image URL. It then renders the
 * message as a list of info items inside an InfoFragment shown through Host. The payload is looked
 * up lazily, the first time initializeView reads it, and a consumable payload is removed from the
 * manager once read. The fragment's action and close callbacks, a dismissed error snackbar and the
 * back key each end the activity with finish().
 */
package module.feature.inbox.presentation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import module.corecustomer.basepresentation.BaseCustomerPreloadActivity
import module.corecustomer.basepresentation.requireActivityPayload
import module.corecustomer.customerhub.feature.InboxModule
import module.feature.inbox.R
import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.model.PayloadInboxCommon
import module.feature.info.InfoFragment
import module.feature.loading.databinding.ViewComponentsPreloadBinding
import module.feature.snackbar.AbstractSnackbar
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.widget.utilities.getDefaultDateTime
import module.libraries.widget.utilities.toPx
import module.template.info.model.InfoItem
import module.template.info.modifier.MarginItemViewModifier

/**
 * Hilt generates Hilt_InboxDetailActivity as a subclass of BaseCustomerPreloadActivity, which is
 * why the class extends the generated name.
 */
@AndroidEntryPoint(BaseCustomerPreloadActivity::class)
class InboxDetailActivity : Hilt_InboxDetailActivity() {

    /**
     * Created on first use with this activity as its host, and used to show the InfoFragment.
     */
    private val fragmentSupportManager: Host by lazy { Host(this) }

    // Payload handed over on navigation, stored under the lower-cased class name
    private val inboxDetailData: InboxModule.Data? by lazy {
        // Any exception in this block, including a missing or wrongly typed payload, is caught and
        // logged, and the property becomes null; because the value is lazy, the lookup runs only
        // once.
        try {
            val dataManager = activityDataManager
            val className = activity.javaClass.name
            // Lower-casing with Locale.ROOT keeps the key the same whatever the device locale is.
            val data = dataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is InboxModule.Data) throw ActivityDataManager.InvalidPayloadException()
            val payload: ActivityPayload = data
            // A consumable payload is deleted from the manager, so a second lookup would fail, but
            // this lazy property keeps the value it already read.
            if (payload is ConsumableActivityPayload) {
                dataManager.removePayload(className.lowercase(Locale.ROOT))
            }
            data
        } catch (e: Exception) {
            // Logs both manager maps and the exception message before falling back to null.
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
     * The background is cleared, and this is the first read of inboxDetailData, which triggers the
     * lookup above.
     */
    override fun initializeView(binding: ViewComponentsPreloadBinding) {
        super.initializeView(binding)
        setBackground(null)
        requireActivityPayload(payload = inboxDetailData) {
            showInboxDetail(it.inbox)
        }
    }

    private fun showInboxDetail(data: Inbox) {
        // Gson returns null when data.payload is null or empty, so the null check below covers a
        // message without a payload.
        val payload: PayloadInboxCommon? = Gson().fromJson(
            data.payload,
            object : TypeToken<PayloadInboxCommon>() {}.type
        )
        // Cells render top to bottom: image, spacer, title with the formatted date, spacer,
        // content, then message.
        val cells = listOf(
            if (payload != null && payload.imageUrl.isNotEmpty()) {
                InfoItem.Image.Url(payload.imageUrl)
            } else {
                // Used when the payload is null or imageUrl is empty, for example {"imageUrl":""};
                // the local banner gets a margin modifier that a URL image does not.
                InfoItem.Image.Resource(
                    image = R.drawable.la_inbox_detail_il_medium_banner_notif
                ).apply {
                    modifier = MarginItemViewModifier()
                }
            },
            InfoItem.Spacer(16.toPx(this)),
            InfoItem.TitleDescription(data.title, data.datetime.getDefaultDateTime()),
            InfoItem.Spacer(16.toPx(this)),
            InfoItem.Content(data.content),
            InfoItem.Content(data.message)
        )
        // Pressing the action ends the activity; the close callback in showInfoFragment does the
        // same.
        showInfoFragment(
            infoFragment = InfoFragment(cells, getString(R.string.la_inbox_close_label))
        ) {
            finish()
        }
    }

    /**
     * Adapts a plain lambda to ResultCallback: result() runs the action, which InfoFragment fires
     * on its action button, and close() finishes the activity.
     */
    private fun showInfoFragment(infoFragment: InfoFragment, action: () -> Unit) {
        fragmentSupportManager.show(infoFragment) {
            object : ResultCallback<Unit> {
                override fun result(result: Unit) {
                    action()
                }

                override fun close() {
                    finish()
                }
            }
        }
    }

    /**
     * The message is ignored; only the base preload loading view is shown.
     */
    override fun showLoading(message: String) {
        showPreloadLoading()
    }

    override fun dismissLoading() {
        dismissPreloadLoading()
    }

    /**
     * Loading is dismissed before the snackbar appears, and dismissing the snackbar finishes the
     * activity.
     */
    override fun showErrorMessage(message: String) {
        dismissPreloadLoading()
        snackBar.apply {
            setContent(AbstractSnackbar.Content(message = message, state = AbstractSnackbar.State.ERROR))
            setOnDismissListener {
                finish()
            }
            show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
