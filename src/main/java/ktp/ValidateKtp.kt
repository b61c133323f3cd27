/*
 * Capture command bundling an application context, a lifecycle owner and the photo file to
 * validate.
 */
package ktp

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import java.io.File

internal data class ValidateKtp(
    val applicationContext: Context,
    val lifecycleOwner: LifecycleOwner,
    val photo: File
) : CaptureCommand
