package com.cyrezo.mwallet.util.common

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * The device's ids, and the support contact that quotes them.
 */
object DeviceIdProvider {

    /** The IMEI; null where the app may not read it (Android 10 on, or no phone permission). */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(context: Context): String? = try {
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.deviceId
    } catch (e: SecurityException) {
        null
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** Opens an email to support that names the device. */
    @JvmStatic
    fun openSupport(context: Context, deviceId: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@wallet.example", null))
                .putExtra(Intent.EXTRA_TEXT, "Device: $deviceId")
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** Opens the link in the app that handles it; nothing happens when none does. */
    @JvmStatic
    fun openLink(context: Context, url: String?) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** True when the device has an NFC controller. */
    @JvmStatic
    fun isNfcAvailable(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    /** True when NFC is switched on. */
    @JvmStatic
    fun isNfcEnabled(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
