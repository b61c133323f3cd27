/*
 * Turns each state emitted by the KTP flow into an action on the activity: sending the next
 * trigger to its view model, asking for the camera permission, opening the camera, or finishing
 * with a result. The loading dialog is state shared by two branches: PhotoReady stores it on the
 * activity and ValidatedScan dismisses it. States that match no branch do nothing.
 */
package ktp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorberex.library.ui.ktp.KtpActivity
import kotlinx.coroutines.flow.FlowCollector
import triggers.LoadingDialogFragment

internal class ViewStateCollector(
            private val activity: KtpActivity
        ) : FlowCollector<ProviderMarker> {

            /**
             * FirstMarker: nothing checked yet. SecondMarker: licence accepted, the camera
             * permission is next. ThirdMarker: the camera is open for a shot.
             */
            override suspend fun emit(value: ProviderMarker) {
                val viewModel = activity.viewModel
                when (value) {
                    // Missing extras fall back to an empty user key and to isProductionMode false.
                    FirstMarker.INSTANCE -> viewModel.sendTrigger(
                        LicenseValidationNeeded(
                            activity,
                            activity.intent.getStringExtra("client_user_key").orEmpty(),
                            activity.intent.getBooleanExtra("isProductionMode", false)
                        )
                    )
                    // If the permission is already granted the flow moves on at once; otherwise
                    // the system permission prompt is launched.
                    SecondMarker.INSTANCE ->
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            viewModel.sendTrigger(SecondProvider.INSTANCE)
                        } else {
                            activity.permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    ThirdMarker.INSTANCE -> activity.startCamera()
                    is PhotoReady -> {
                        activity.loadingDialog = LoadingDialogFragment().also {
                            it.show(activity.supportFragmentManager, null)
                        }
                        viewModel.sendTrigger(ValidateKtp(activity.applicationContext, activity, value.photo))
                    }
                    is ValidatedScan -> {
                        // Safe call, because the dialog is null if no PhotoReady came first.
                        activity.loadingDialog?.dismiss()
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra("scan_ref", value.scanRef))
                        activity.finish()
                    }
                    is AbortState -> activity.finishWithError(value.code, value.message)
                }
            }
        }
