/*
 * Context helpers for NFC and flash checks, screen size, colours, the clipboard, camera output
 * files, media path lookup, manifest metadata and launching VIEW intents. Screen sizes are read
 * from system display metrics. The last two helpers walk ContextWrapper base contexts to find an
 * enclosing FragmentActivity or LifecycleOwner.
 */
package module.libraries.core.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.nfc.NfcManager
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

fun Context.isAndroidDeviceSupportNFC(): Boolean {
    // Support only means the device reports a default adapter, whether or not NFC is switched on.
    return (getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter != null
}

fun Context.isAndroidDeviceActiveNFC(): Boolean {
    // A missing adapter yields false; otherwise the result is the adapter's current enabled state.
    return (getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter?.isEnabled
        ?: return false
}

fun Context.isFlashAvailable() = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

/**
 * Values come from system resources, so they are full-display pixels and ignore this context's own
 * configuration; screenHeight works the same way.
 */
fun Context.screenWidth() = Resources.getSystem().displayMetrics.widthPixels

fun Context.screenHeight() = Resources.getSystem().displayMetrics.heightPixels

fun Context.color(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.copyToClipboard(text: CharSequence) {
    // If no clipboard service is returned, nothing is copied.
    val clipboard: ClipboardManager? = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("ExampleApp", text)
    clipboard?.setPrimaryClip(clip)
}

@Throws(IOException::class)
fun Context.getOutputMediaFile(): Uri {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val outputDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    // createTempFile inserts random characters before .jpg, so two calls within the same second
    // still get different files; a null directory makes it use the system temp directory.
    val tempFile = File.createTempFile("IMG_$timeStamp", ".jpg", outputDirectory)

    return FileProvider.getUriForFile(this, "", tempFile)
}

@Suppress("DEPRECATION")
fun Context.getRealPathFromUri(uri: Uri): Uri? =
    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        cursor.moveToFirst()
        val filePath: String? =
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        // A null value in the DATA column gives null instead of a file Uri.
        filePath?.let { Uri.fromFile(File(it)) }
    }

/**
 * Returns null when the package is not found, when there is no metadata bundle, or when the key is
 * absent.
 */
fun Context.getMetadata(name: String): String? {
    return try {
        val info =
            this.packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
        info.metaData?.getString(name)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

fun Context.openGooglePlayToUpdate(url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(browserIntent)
}

fun Context.openExternalContent(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
}

fun Context.openExternalContentAndExit(url: String) {
    // This only acts when the context itself is an Activity; a wrapped context does nothing,
    // because unlike fragmentActivity it is not unwrapped.
    val activity: Activity? = this as? Activity
    activity?.let { currentActivity ->
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        currentActivity.startActivity(intent)
        currentActivity.finish()
    }
}

/**
 * Returns the FragmentActivity wrapped by this context.
 *
 * @param maxStack the maximum number of parents to iterate through
 * @return the FragmentActivity, or null
 */
fun Context.fragmentActivity(maxStack: Int = 20): FragmentActivity? {
    var curContext = this
    var maxDepth = maxStack
    // The pre-decrement means a maxStack of 20 allows at most 19 unwrap steps.
    while (--maxDepth > 0 && curContext !is FragmentActivity) {
        // Stops at the first context on the way that is not a ContextWrapper.
        curContext = (curContext as? ContextWrapper)?.baseContext ?: break
    }
    return if (curContext is FragmentActivity) curContext else null
}

fun Context.lifecycleOwner(maxStack: Int = 20): LifecycleOwner? {
    var curContext = this
    var maxDepth = maxStack
    // The post-decrement allows maxStack unwrap steps, so a maxStack of 20 gives 20, one more than
    // fragmentActivity.
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as? ContextWrapper)?.baseContext ?: break
    }
    return if (curContext is LifecycleOwner) curContext else null
}
