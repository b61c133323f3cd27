/*
 * Bridges a KTP check to the Activity Result API by starting KtpActivity with the config as Intent
 * extras. The result Intent is then turned into a typed KtpCheckResult.
 */
package com.lorberex.library.ktp

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.lorberex.library.ui.ktp.KtpActivity

class KtpCheckResultContract : ActivityResultContract<KtpCheckConfig, KtpCheckResult>() {
  /**
   * Type is sent as its string value, so Type.ID travels as "id".
   */
  override fun createIntent(context: Context, input: KtpCheckConfig) = Intent(context, KtpActivity::class.java)
    .putExtra("client_user_key", input.clientUserKey)
    .putExtra("type", input.type.value)
    .putExtra("isProductionMode", input.isProductionMode)

  override fun parseResult(resultCode: Int, intent: Intent?): KtpCheckResult {
    return if (resultCode == Activity.RESULT_OK) {
      // A missing Intent or missing "scan_ref" still gives Success, with an empty scanRef.
      KtpCheckResult.Success(intent?.getStringExtra("scan_ref") ?: "")
    } else {
      // Any result code other than RESULT_OK, including cancellation, becomes Failure, with the
      // same fallback code and "Unknown error" used for absent extras.
      KtpCheckResult.Failure(
        intent?.getIntExtra("code", 538312703)
          ?: 538312703,
        intent?.getStringExtra("message") ?: "Unknown error"
      )
    }
  }
}
