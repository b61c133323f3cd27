/*
 * Capture command carrying a context, a client user key and a production-mode flag.
 */
package ktp

import android.content.Context

internal data class LicenseValidationNeeded(
            val context: Context,
            val clientUserKey: String,
            val isProductionMode: Boolean
        ) : CaptureCommand
