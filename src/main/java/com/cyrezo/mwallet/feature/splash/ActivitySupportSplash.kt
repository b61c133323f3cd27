/*
 * Decides where the app goes at launch. Creation hides the version label and starts a remote
 * config fetch, and the first fetch to finish is applied once. A disabled config opens the
 * blocking screen. Otherwise the phone-state permission check runs, and once it passes, device ids
 * are stored. A valid token with a live session then goes straight home; anything else goes to the
 * presenter, whose view callbacks navigate on and finish this activity.
 */
package com.cyrezo.mwallet.feature.splash

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.controller.ControllerToken
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking
import com.cyrezo.mwallet.feature.home.ActivityHome
import com.cyrezo.mwallet.feature.neoboarding.ActivityBoarding
import com.cyrezo.mwallet.feature.walktrough.ActivityWalktrough
import com.cyrezo.mwallet.model.ModelCommon
import com.cyrezo.mwallet.repository.RepositorySession
import com.cyrezo.mwallet.repository.RepositorySettings
import com.cyrezo.mwallet.util.common.DeviceIdProvider
import com.cyrezo.mwallet.util.helper.launchGlobal
import app.wallet.core.util.extension.NullUtils.ifNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import org.koin.android.ext.android.inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * Splash screen: depending on remote config, token and session, it hands off to the blocking,
 * home, walkthrough or boarding screen, finishing itself. PermissionsDispatcher generates
 * continueAfterSplashWithPermissionCheck and the two-argument onRequestPermissionsResult from the
 * permission annotations below.
 */
@RuntimePermissions
class ActivitySupportSplash : BaseActivity(), SplashContractView {

    override val screenName: String
        get() = "Activity Splash"

    /**
     * Koin resolves the presenter lazily on first use and passes this activity as the view under
     * the key "view boarding"; startPresenter, beginLoading and continueAfterSplash all reach it
     * through this delegate.
     */
    val presenter: ContractSplash.Action by inject {
        mapOf("view boarding" to this)
    }

    private val repositorySettings: RepositorySettings by inject()
    private val repositorySession: RepositorySession by inject()
    private val controllerToken: ControllerToken by inject()
    /**
     * Set by the first applyRemoteConfig call, so a later fetch completion, including the one
     * started at animation end, changes nothing; it lives only as long as this instance.
     */
    private var configChecked = false
    /**
     * Kept so onStart can remove the listener it added before; without this, each restart would
     * stack another listener and start one more fetch per animation end.
     */
    private var animatorListener: Animator.AnimatorListener? = null


    /**
     * The advertising id lookup blocks and is not allowed on the main thread, so it runs on IO;
     * NonCancellable keeps it going even if the surrounding job is cancelled, and the result goes
     * to the presenter.
     */
    private fun requestAdsId() {
        GlobalScope.launchGlobal(Dispatchers.IO + NonCancellable) {
            presenter.onAdsIdReceived(AdvertisingIdClient.getAdvertisingIdInfo(this@ActivitySupportSplash).id)
        }
    }

    /**
     * Each navigation method finishes this activity after starting the next, so Back cannot return
     * to the splash.
     */
    override fun navigateToHome() {
        ActivityHome.Launcher.startWithAction(this, "Activity Splash")
        finish()
    }

    protected override val layoutId: Int?
        get() = R.layout.activity_support_splash

    /**
     * The view is attached before initialize and start run, so callbacks they make have a view to
     * reach.
     */
    override fun startPresenter() {
        presenter.attachView()
        presenter.initialize()
        presenter.start()
    }

    override fun beginLoading() {
        presenter.startLoading()
    }


    override fun refreshData() {
        presenter.refreshData()
    }

    /**
     * Stores the IMEI and Android id only when absent or blank, so ids saved on an earlier launch
     * are kept; it runs after READ_PHONE_STATE is granted, which an IMEI lookup needs on Android.
     */
    private fun ensureDeviceIds() {
        val imeiValue = repositorySettings.getImei()
        if (imeiValue.isNullOrBlank()) {
            repositorySettings.setImei(DeviceIdProvider.getImei(this))
        }
        val androidIdValue = repositorySettings.getAndroidId()
        if (androidIdValue.isNullOrBlank()) {
            repositorySettings.setAndroidId(DeviceIdProvider.getAndroidId(this))
        }
    }

    private fun checkRemoteConfig() {
        // The completion listener runs on success and failure alike, so applyRemoteConfig reads
        // whatever values are active even when offline.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { applyRemoteConfig() }
    }

    private fun applyRemoteConfig() {
        if (configChecked) return
        configChecked = true
        // ServerConfig is read as JSON for ModelCommon.AppConfig; a null parse result falls
        // through to the default below just like a parse exception.
        val serverConfig: String = FirebaseRemoteConfig.getInstance().getString("ServerConfig")
        // A missing or unparsable remote config counts as an enabled app
        val config = try {
            Gson().fromJson(serverConfig, ModelCommon.AppConfig::class.java)
        } catch (ex: com.google.gson.JsonParseException) {
            null
        } ?: ModelCommon.AppConfig(1, true)

        // When disabled, neither the permission request nor the advertising id lookup happens.
        if (!config.isEnabled) {
            navigateToBlocked()
            return
        } else {
            // The generated wrapper calls continueAfterSplash at once if READ_PHONE_STATE is
            // granted; otherwise it may show requestPhonePermission first or ask the system, and
            // the answer returns through onRequestPermissionsResult.
            continueAfterSplashWithPermissionCheck()
            // Started alongside the permission flow, so the lookup does not wait for the user's
            // answer.
            requestAdsId()
        }
    }

    override fun showBlockedMessage(message: String?) {
        ActivitySupportBlocking.startBlocking(this, -23L, message)
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, leaving nothing behind the blocking screen.
        finishAffinity()
    }

    override fun navigateToWalkthrough() {
        ActivityWalktrough.start(this)
        finish()
    }

    override fun navigateToBoarding() {
        ActivityBoarding.startRegister(this)
        finish()
    }

    /**
     * A null version leaves the label hidden as onCreate set it; a non-null one shows the label
     * and fills in the formatted version string.
     */
    override fun showAppVersion(version: String?) {
        ifNotNull(version) {
            findViewById<AppCompatTextView>(R.id.view_splash_version_textview)?.apply {
                visibility = View.VISIBLE
            }
        }
        version?.let { appVersionSafely ->
            findViewById<AppCompatTextView>(R.id.view_splash_version_textview)?.apply {
                text = getString(R.string.TCASH_APPLICATION_VERSION, appVersionSafely)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays hidden until showAppVersion supplies a version.
        findViewById<AppCompatTextView>(R.id.view_splash_version_textview).visibility = View.GONE

        setupView()

        checkRemoteConfig()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen(this, "On Board Splash Screen")
    }

    override fun onStart() {
        super.onStart()

        val animView = findViewById<LottieAnimationView>(R.id.view_splash_animation)
        animatorListener?.let { animView.removeAnimatorListener(it) }

        // A fresh listener is added on every start, after the previous one was removed above.
        animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {  }
            // The config is fetched again once the splash animation ends; only one result is applied.
            override fun onAnimationEnd(animation: Animator?) { checkRemoteConfig() }
            override fun onAnimationCancel(animation: Animator?) { }
            override fun onAnimationStart(animation: Animator?) {    }
        }.also { animatorListener = it })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the platform result to the generated two-argument overload, which calls
        // continueAfterSplash on a grant or the denied or never-ask handler otherwise.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        fun launch(context: Context?) {
            val intent = Intent(context, ActivitySupportSplash::class.java)
            // These flags clear the existing task, so the splash starts as the only activity in
            // it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }

    private fun showPermissionDialog(message: Int, callback: PermissionRequest) {
        val dialog = AlertDialog.Builder(this, com.cyrezo.mwallet.R.style.TCASH_Dialog_Alert)
        dialog.setPositiveButton(com.cyrezo.mwallet.R.string.TCASH_ACTION_ALLOW, PermissionAllowListener(callback))
        dialog.setNegativeButton(com.cyrezo.mwallet.R.string.TCASH_ACTION_DENY, PermissionDenyListener(callback))
        // Back cannot dismiss the dialog; Allow proceeds to the system prompt, and Deny cancels
        // the request, which leads to showPhoneDenied.
        dialog.setCancelable(false)
        dialog.setMessage(message)
        dialog.show()
    }

    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
    fun requestPhonePermission(callback: PermissionRequest) {
        showPermissionDialog(com.cyrezo.mwallet.R.string.TCASH_SIGN_PHONE_NEEDED, callback)
    }

    fun navigateToBlocked() {
        ActivitySupportBlocking.startBlocking(this, -24L)
        finishAffinity()
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun showPhoneDenied() {
        Toast.makeText(this,
                com.cyrezo.mwallet.R.string.TCASH_SIGN_PHONE_DENIED,
                Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    fun showPhoneNever() {
        Toast.makeText(this,
                com.cyrezo.mwallet.R.string.TCASH_SIGN_PHONE_NEVER,
                Toast.LENGTH_SHORT).show()
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun continueAfterSplash() {
        ensureDeviceIds()
        // Both must hold, a valid token and a session that is not invalid; for example, a valid
        // token with an invalid session still goes through presenter.startLoading.
        if (controllerToken.isTokenValid() && !repositorySession.isSessionInvalid()) {
            navigateToHome()
        } else {
            // start flow
            presenter.startLoading()
        }
    }

    private class PermissionAllowListener(private val callback: PermissionRequest) : DialogInterface.OnClickListener {
        /**
         * Allow and Deny map one to one onto proceed and cancel; which button was pressed is not
         * otherwise checked.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            callback.proceed()
        }
    }

    private class PermissionDenyListener(private val callback: PermissionRequest) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            callback.cancel()
        }
    }

}
