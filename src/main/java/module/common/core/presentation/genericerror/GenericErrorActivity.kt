/*
 * Shows a blocking error screen built from a payload that the activity data manager holds under
 * this activity's lowercased class name. Both initializeView and onNewIntent read that payload. A
 * payload with error code, label, description and action goes to viewModel.setBlocking and is kept
 * in currentPayload. One with only an error code goes to setBlockingStatic, and one with no code
 * closes the screen. Observers on the view model's two streams show the blocking UI; for static
 * codes each button ends the session, routes to login, opens the store, dialer or date settings,
 * and then finishes the whole task.
 */
package module.common.core.presentation.genericerror

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import module.common.core.presentation.databinding.ActivityGenericErrorBinding
import module.corecustomer.basepresentation.BaseCustomerBindingActivity
import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.customerhub.feature.GenericErrorModule
import module.corecustomer.customerhub.feature.LoginModule
import module.feature.blocking.callback.BlockingCallback
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ActivityPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerBindingActivity::class)
class GenericErrorActivity : Hilt_GenericErrorActivity<ActivityGenericErrorBinding>() {

    /**
     * Used for the logout event and user attribute, and reset on its own when an archived account
     * is closed.
     */
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var loginModule: LoginModule

    private val viewModel by viewModels<GenericErrorViewModel>()

    /**
     * Set only when all four payload fields are present; the dynamic blocking buttons read it when
     * pressed, so a later onNewIntent changes what they check.
     */
    private var currentPayload: GenericErrorModule.Payload? = null

    /**
     * Package id put into both the market and the web store links in navigateToPlayStore.
     */
    val appName = "com.example.wallet"

    override fun bindLayout(): ActivityGenericErrorBinding =
        ActivityGenericErrorBinding.inflate(layoutInflater)

    override fun initializeView(binding: ActivityGenericErrorBinding) {
        Timber.d("MASHOOK")
        // Reads the payload stored for this screen and drops it when it is single-use
        val activityPayload: ActivityPayload? = try {
            // The map key is the runtime class name, lowercased, so the payload must have been
            // stored under that same lowercased name.
            val className = activity.javaClass.name
            val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            // A payload of any other type also ends in the catch and becomes null.
            if (data !is GenericErrorModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            val result: ActivityPayload = data
            if (result is ConsumableActivityPayload) {
                // Only consumable payloads are removed; other payloads stay in the map and are
                // read again by a later onNewIntent.
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            result
        } catch (e: Exception) {
            // Dumps both the payload and callback maps with the exception message, then the whole
            // read falls back to null.
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
        // The cast cannot throw, because only a GenericErrorModule.Payload or null reaches this
        // point.
        val payload = activityPayload as GenericErrorModule.Payload?

        val label = payload?.label
        val errorCode = payload?.errorCode
        val description = payload?.description
        val action = payload?.action

        // Every field must be non-null for the dynamic screen; for example, code 12 with label,
        // description and action set goes to setBlocking, while the same code with a null action
        // goes to setBlockingStatic.
        if (errorCode != null && label != null && description != null && action != null) {
            viewModel.setBlocking(errorCode,
                label,
                description,
                action
            )
            currentPayload = payload
        } else {
            // With no code there is nothing to show, and the early return skips registering the
            // observers below.
            if (errorCode == null) {
                finish()
                return
            }
            viewModel.setBlockingStatic(errorCode)
        }

        // The buttons compare against the latest dynamic payload, which onNewIntent also updates.
        observe(viewModel.blocking) {
            showBlocking(this) {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        // Only code 12 closes the task from the dynamic screen; for any other code
                        // these two buttons do nothing here.
                        if (currentPayload?.errorCode == 12) {
                            finishAffinity()
                        }
                    }

                    override fun closeActionBlockingButton() {
                        if (currentPayload?.errorCode == 12) {
                            finishAffinity()
                        }
                    }
                }
            }
        }

        observe(viewModel.blockingStatic) {
            showBlocking(this) {
                object : BlockingCallback {
                    override fun primaryActionBlockingButton() {
                        // The receiver of the observe lambda is the static code emitted by
                        // blockingStatic, and it picks the action.
                        when (this@observe) {
                            GeneralBlockingConstant.DOUBLE_LOGIN -> {
                                // The logout analytics and login navigation sit inside the
                                // handleDefault block given to endUserSession.
                                viewModel.endUserSession.invoke(handleDefault {
                                    analyticLogout("double_login")
                                    navigateTo(loginModule)
                                })
                            }
                            GeneralBlockingConstant.FORCE_LOGOUT -> {
                                viewModel.endUserSession.invoke(handleDefault {
                                    analyticLogout("forced")
                                    navigateTo(loginModule)
                                })
                            }
                            GeneralBlockingConstant.FORCE_UPDATE -> {
                                navigateToPlayStore()
                            }
                            GeneralBlockingConstant.ARCHIVE_ACCOUNT -> {
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:5550100")
                                startActivity(intent)
                            }
                            GeneralBlockingConstant.ERROR_TIME_DRIFT -> {
                                navigateToSetting()
                            }
                        }
                        // Runs after the when for every code, including codes that match no
                        // branch.
                        finishAffinity()
                        Timber.tag("finish_affinity").d("CoreCustomer - Generic Error Blocking Static primary action")
                    }

                    /**
                     * The secondary button only closes the task, whatever the code.
                     */
                    override fun secondaryActionBlockingButton() {
                        finishAffinity()
                        Timber.tag("finish_affinity").d("CoreCustomer - Generic Error Blocking Static secondary action")
                    }

                    override fun closeActionBlockingButton() {
                        when (this@observe) {
                            GeneralBlockingConstant.DOUBLE_LOGIN -> {
                                viewModel.endUserSession.invoke(handleDefault {
                                    analyticLogout("double_login")
                                    navigateTo(loginModule)
                                })
                            }
                            GeneralBlockingConstant.FORCE_LOGOUT -> {
                                viewModel.endUserSession.invoke(handleDefault {
                                    analyticLogout("forced")
                                    navigateTo(loginModule)
                                })
                            }
                            // Unlike the primary button, which opens the dialer, closing an
                            // archived-account screen ends the session and resets analytics
                            // without a logout event.
                            GeneralBlockingConstant.ARCHIVE_ACCOUNT -> {
                                viewModel.endUserSession.invoke(handleDefault {
                                    analytics.reset()
                                    navigateTo(loginModule)
                                })
                            }
                        }
                        finishAffinity()
                        Timber.tag("finish_affinity").d("CoreCustomer - Generic Error Blocking Static close")
                    }

                    /**
                     * Back on the blocking UI handles only the two logout codes; every other code
                     * just finishes the task.
                     */
                    override fun onBlockingBackPressed() {
                        when (this@observe) {
                            GeneralBlockingConstant.DOUBLE_LOGIN -> {
                                viewModel.endUserSession.invoke(handleDefault {
                                    analyticLogout("double_login")
                                    navigateTo(loginModule)
                                })
                            }
                            GeneralBlockingConstant.FORCE_LOGOUT -> {
                                viewModel.endUserSession.invoke(handleDefault {
                                    analyticLogout("forced")
                                    navigateTo(loginModule)
                                })
                            }
                        }
                        finishAffinity()
                        Timber.tag("finish_affinity").d("CoreCustomer - Generic Error Blocking Static backpress")
                    }
                }
            }
        }
    }


    /**
     * The market scheme is tried first; if no app handles it, the ActivityNotFoundException falls
     * back to the https store page.
     */
    private fun navigateToPlayStore() {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appName"))
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appName"))
            )
        }
    }

    private fun analyticLogout(type: String) {
        // Gives a timestamp with milliseconds and a numeric zone offset, formatted with the
        // device's default locale.
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        val simpleDateFormat = SimpleDateFormat(pattern)
        val date = simpleDateFormat.format(Date())
        // The event and the last-logout attribute are put before reset is called.
        analytics.apply {
            putEvent("logout_success", "logout_type" to type)
            putUserAttribute("last_logout" to date)
            reset()
        }
    }

    /**
     * Runs when this activity is reused for a new intent; the observers registered in
     * initializeView are not added again and pick up the new values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the payload stored for this screen and drops it when it is single-use
        val activityPayload: ActivityPayload? = try {
            val className = activity.javaClass.name
            val data = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                ?: throw NullPointerException("DATA IS UNAVAILABLE")
            if (data !is GenericErrorModule.Payload) {
                throw ActivityDataManager.InvalidPayloadException()
            }
            val result: ActivityPayload = data
            if (result is ConsumableActivityPayload) {
                activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
            }
            result
        } catch (e: Exception) {
            logger.log(
                "FailedDataManager",
                "payload" to activityDataManager.mapPayload.toString(),
                "callback" to activityDataManager.mapCallback.toString(),
                "exception" to e.message.toString()
            )
            null
        }
        val payload = activityPayload as GenericErrorModule.Payload?

        val label = payload?.label
        val errorCode = payload?.errorCode
        val description = payload?.description
        val action = payload?.action

        if (errorCode != null && label != null && description != null && action != null) {
            viewModel.setBlocking(errorCode,
                label,
                description,
                action
            )
            // Keeping the new payload makes the dynamic buttons check the latest error code.
            currentPayload = payload
        } else if (errorCode != null) {
            // A code without the other three fields falls back to the static screen, as in
            // initializeView.
            viewModel.setBlockingStatic(errorCode)
        } else {
            // No code means nothing to show; unlike initializeView, no early return is needed
            // because nothing follows.
            finish()
        }
    }

    override fun onBackPressed() {
        // Back press closes the whole task instead of returning to the previous screen.
        finishAffinity()
        Timber.tag("finish_affinity").d("CoreCustomer - Generic Error Onbackpressed")
    }

    private fun navigateToSetting() {
        // Opens the system date and time settings, reached from the time-drift primary button.
        val intent = Intent(Settings.ACTION_DATE_SETTINGS)
        startActivity(intent)
    }
}
