/*
 * Runs the app's startup screen by sending SplashEvents to SplashViewModel and turning each
 * SplashState it emits into a screen change or a navigation. Control goes back and forth: the
 * activity starts the flow, the view model answers with a state, and the user's actions on that
 * state (permission results, retry taps, update dialog buttons) go back to the view model as new
 * events. Three helpers switch the same four views, so the loader, the error view and the
 * banner/version group are never visible together. Redirect states are passed to
 * SplashExternalRouter, and the Home redirect also reads a payload stored in ActivityDataManager.
 */
package module.feature.splash

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.viewModels
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import module.common.core.presentation.abtesting.GetVarianHelper
import module.corecustomer.basedata.AppVersion
import module.corecustomer.basedata.ApplicationId
import module.corecustomer.basepresentation.activity.BaseCustomerBindingStateActivity
import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.basepresentation.statemanagement.connect
import module.corecustomer.customerhub.feature.SplashModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.feature.splash.databinding.ActivitySplashBinding
import module.feature.splash.model.SplashEvent
import module.feature.splash.model.SplashState
import module.features.beagle.presentation.Beagle
import module.features.beagle.presentation.Environment
import module.features.beagle.presentation.modules.HeaderModule
import module.features.beagle.presentation.modules.SingleSelectionListModule
import module.features.beagle.presentation.modules.TextModule
import module.features.beagle.presentation.utils.Appearance
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.image.ImageLoaderImpl
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import timber.log.Timber

/**
 * Hilt generates Hilt_SplashActivity on top of BaseCustomerBindingStateActivity, and that
 * generated base fills the lateinit fields below, so they must not be read before injection has
 * run.
 */
@AndroidEntryPoint(BaseCustomerBindingStateActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    @Inject
    lateinit var analytic: Analytics

    @Inject
    @ApplicationId
    lateinit var applicationId: String

    @Inject
    @AppVersion
    lateinit var appVersion: String

    @Inject
    lateinit var splashExternalRouter: SplashExternalRouter

    @Inject
    lateinit var getVarianHelper: GetVarianHelper

    /**
     * Lazy, so the helper is built with this activity only when a permission request first needs
     * it.
     */
    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }
    private val imageLoader: ImageLoaderImpl by lazy { ImageLoaderImpl() }

    /**
     * viewModels() ties the view model to this activity's scope, so its state outlives
     * configuration changes such as rotation.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun bindLayout() = ActivitySplashBinding.inflate(layoutInflater)

    /**
     * Only the store links in navigateToPlayStore use this fixed id; the settings screen uses the
     * injected applicationId instead.
     */
    private val appName = "com.example.wallet"

    /**
     * Order at startup: remote config setup, then the static banner and version label, then
     * GetTokenFirebase starts the view model's flow, and every later step arrives as a state in
     * initializeViewModels.
     */
    override fun initializeView(binding: ActivitySplashBinding) {
        getVarianHelper.setFirebaseRemoteConfig()
        initImgVersionText()

        viewModel.addEvent(SplashEvent.GetTokenFirebase)
    }

    override fun initializeViewModels() {
        // Each state maps to one UI action, and branches that only change the screen wait for the
        // user, whose choice returns as a SplashEvent.
        connect(viewModel) { state ->
            when (state) {
                is SplashState.Initial -> {
                    showDefaultState()
                    initSplashImg()
                }
                is SplashState.RequestPermission -> {
                    when (state.status) {
                        // INITIAL opens the system permission dialog and FAIL shows the settings
                        // error view; any other status leaves the screen as it is.
                        SplashState.RequestPermissionStatus.INITIAL ->
                            requestPermission()
                        SplashState.RequestPermissionStatus.FAIL ->
                            showRequestPermissionError()
                        else -> {}
                    }
                }
                is SplashState.PermissionSetting -> {
                    openPermissionSetting()
                    // RefreshPermissionSetting is sent right after startActivity returns, without
                    // waiting for the user to come back from settings.
                    viewModel.addEvent(SplashEvent.RefreshPermissionSetting)
                }
                is SplashState.FetchKey -> {
                    when(state.status) {
                        // FAIL and NO_CONNECTION both show the error view with the same retry
                        // action and differ only in text; RETRY_IN_PROGRESS replaces that view
                        // with the loader.
                        SplashState.FetchKeyStatus.FAIL -> showConnectionError(false)
                        SplashState.FetchKeyStatus.NO_CONNECTION -> showConnectionError(true)
                        SplashState.FetchKeyStatus.RETRY_IN_PROGRESS -> showLoadingState()
                        else -> {}
                    }
                }
                is SplashState.SoftUpdate -> {
                    showSoftUpdate()
                }
                is SplashState.ForceUpdate -> {
                    showForceUpdate()
                }
                is SplashState.Redirect.WalkThrough -> {
                    splashExternalRouter.navigateToWalkThrough()
                }
                is SplashState.Redirect.Login -> {
                    splashExternalRouter.navigateToLogin()
                }
                is SplashState.Redirect.Home -> {
                    // The payload is stored under the lowercased activity class name
                    val className = this@SplashActivity.javaClass.name
                    // The payload is looked up under the class name lowercased with the root
                    // locale. A missing entry throws NullPointerException, and a value that is not
                    // SplashModule.Data throws InvalidPayloadException, so either case ends the
                    // redirect with a crash.
                    val payload = activityDataManager.mapPayload[className.lowercase(Locale.ROOT)]
                        ?: throw NullPointerException("DATA IS UNAVAILABLE")
                    if (payload !is SplashModule.Data) {
                        throw ActivityDataManager.InvalidPayloadException()
                    }
                    // Payloads marked consumable are removed from the manager once read, and other
                    // payloads stay stored.
                    if (payload is ConsumableActivityPayload) {
                        activityDataManager.removePayload(className.lowercase(Locale.getDefault()))
                    }

                    splashExternalRouter.navigateToHome(payload.homePayload)
                }
                is SplashState.DataNotFound -> {
                    // This branch and VersionNotValid only show a snackbar with the state's
                    // message and leave the current view state as it is.
                    showError(state.message)
                }
                is SplashState.VersionNotValid -> {
                    showError(state.message)
                }
            }
        }
    }

    private fun initSplashImg() {
        // LoadImageFinished is sent at once, without waiting for the image loader to finish
        // drawing the banner.
        viewModel.addEvent(SplashEvent.LoadImageFinished)
    }

    private fun initImgVersionText() {
        // The banner comes from a drawable resource, with this activity passed as the loader's
        // context.
        imageLoader.loadFromResource(
            viewBinding.imgResult,
            R.drawable.la_splash_1stload_il_large_banner,
            this
        )

        // The injected version string fills the placeholder in the label resource.
        viewBinding.viewSplashVersionTextview.text =
            getString(R.string.la_splash_versionapp_label, appVersion)
    }

    private fun requestPermission() {
        Timber.tag(TAG).d("request permission")
        // On API 33 and newer, media image and notification permissions are asked for in place of
        // WRITE_EXTERNAL_STORAGE, and phone state and both location permissions are asked for on
        // every version.
        val permissionList = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        permissionHelper.request(
            *permissionList,
        ).listener(object : PermissionListener.Request, PermissionListener.RequestEach {
            override fun granted() {
                Timber.tag(TAG).d("permission granted")
                viewModel.addEvent(SplashEvent.PermissionsGranted)
            }

            override fun denied() {
                Timber.tag(TAG).d("permission denied")
                viewModel.addEvent(SplashEvent.PermissionsDenied)
            }

            override fun showRequestPermissionRationale() {
                Timber.tag(TAG).d("permission show rationale")
                // A rationale request is handled like a denial, so the view model receives the
                // same PermissionsDenied event.
                viewModel.addEvent(SplashEvent.PermissionsDenied)
            }

            override fun granted(permission: String) {
                Timber.tag(TAG).d("permission granted $permission")
            }
        })
    }

    /**
     * Default view: version label and banner container shown, loader and error view hidden.
     */
    private fun showDefaultState() = with(viewBinding) {
        loadingStateContainer.gone()
        errorState.gone()
        viewSplashVersionTextview.visible()
        containerImg.visible()
    }

    /**
     * Loading view: only the loader is visible.
     */
    private fun showLoadingState() = with(viewBinding) {
        loadingStateContainer.visible()
        errorState.gone()
        viewSplashVersionTextview.gone()
        containerImg.gone()
    }

    /**
     * Error view: only the error container is visible, filled beforehand by its callers.
     */
    private fun showErrorState() = with(viewBinding) {
        loadingStateContainer.gone()
        errorState.visible()
        viewSplashVersionTextview.gone()
        containerImg.gone()
    }

    /**
     * Fills the error view with the location access texts; its button sends OpenPermissionSetting
     * to the view model.
     */
    private fun showRequestPermissionError() = with(viewBinding.errorState) {
        setTitle(getString(R.string.la_splash_emptystate_accesslocation_android_label))
        setDescription(getString(R.string.la_splash_emptystate_accesslocation_android_desc))
        setImage(R.drawable.la_splash_emptystate_access_il_medium_inline)
        setActionPrimary(getString(R.string.la_splash_emptystate_accesslocation_android_action)) {
            viewModel.addEvent(SplashEvent.OpenPermissionSetting)
        }

        // The content is set before the container is shown, so the old texts never appear.
        showErrorState()
    }

    private fun showConnectionError(isOffline: Boolean) {
        // One shared lambda, so both button variants send RetryFetchKey in the same way.
        val retryAction: () -> Unit = { viewModel.addEvent(SplashEvent.RetryFetchKey) }

        with(viewBinding.errorState) {
            // The offline image is used for both failure kinds; only title, description and button
            // text depend on isOffline.
            setImage(R.drawable.la_general_offline_il_medium_inline)
            if (isOffline) {
                setTitle(getString(R.string.la_general_emptystate_offline_label))
                setDescription(getString(R.string.la_general_emptystate_offline_desc))
                setActionPrimary(getString(R.string.la_general_emptystate_offline_action)) {
                    retryAction.invoke()
                }
            } else {
                setTitle(getString(R.string.la_splash_fetchingfailed_label))
                setDescription(getString(R.string.la_splash_fetchingfailed_desc))
                setActionPrimary(getString(R.string.la_splash_fetchingfailed_action)) {
                    retryAction.invoke()
                }
            }
        }

        showErrorState()
    }

    private fun openPermissionSetting() {
        // Opens this app's details page in system settings, addressed with a "package:" URI built
        // from the injected applicationId.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$applicationId")
        )

        startActivity(intent)
        // Going back to the default view means the permission error is no longer shown when the
        // user returns from settings.
        showDefaultState()
    }

    private fun showSoftUpdate() {
        // The soft update dialog: closing it and the secondary button each log their own event and
        // send CheckLogin so startup goes on, while the primary button only opens the store and
        // sends no event to the view model.
        analytic.putEvent("show_softupdate", "event_origin" to "splash")

        showBlocking(GeneralBlockingConstant.SOFT_UPDATE) {
            object : BlockingCallback {
                override fun closeActionBlockingButton() {
                    super.closeActionBlockingButton()
                    analytic.putEvent("show_softupdate_close", "event_origin" to "splash")
                    viewModel.addEvent(SplashEvent.CheckLogin)
                }

                override fun primaryActionBlockingButton() {
                    super.primaryActionBlockingButton()
                    navigateToPlayStore()
                }

                override fun secondaryActionBlockingButton() {
                    super.secondaryActionBlockingButton()
                    analytic.putEvent("show_softupdate_dismiss", "event_origin" to "splash")
                    viewModel.addEvent(SplashEvent.CheckLogin)
                }
            }
        }
    }

    private fun showForceUpdate() {
        Timber.tag("SPLASH_CHECK").d("splash show force update")
    }

    private fun navigateToPlayStore() {
        analytic.putEvent("show_softupdate_navigateplaystore", "event_origin" to "splash")
        // The market: URI is tried first; if no activity can handle it, ActivityNotFoundException
        // leads to the https store page for the same id.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appName")
                )
            )
        }
    }

    /**
     * Shows a snackbar in error style with the failed icon and the given message.
     */
    private fun showError(message: String) {
        Snackbar(
            context = this,
            content = AbstractSnackbar.Content(
                image = R.drawable.il_medium_graphicon_failed,
                message = message,
                state = AbstractSnackbar.State.ERROR
            )
        ).showSnackbar()
    }

    private fun setupBeagle() {
        val environmentModule = SingleSelectionListModule(
            "Environment",
            Environment.ALL,
            Environment.ALL.find { it.name == viewModel.getEnv() }?.name,
            isValuePersisted = true,
            key = "env",
            valueProvider = { viewModel.setEnv(it?.name ?: "") }
        )

        Beagle.initialize(this.application, Appearance(R.style.AppTheme))
        Beagle.set(
            HeaderModule(text = getString(R.string.app_name)),
            environmentModule,
            TextModule(
                text = "Restart",
                type = TextModule.Type.BUTTON,
                onClick = { ProcessPhoenix.triggerRebirth(this) }
            )
        )
    }

    companion object {
        /**
         * Log tag used by the permission request and its callbacks.
         */
        const val TAG = "wallet_permission"
    }
}
