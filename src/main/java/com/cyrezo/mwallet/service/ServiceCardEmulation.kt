/*
 * Answers NFC host card emulation commands. When the bytes after a command's five-byte header
 * match a fixed identifier, it replies with a length byte, the device's ANDROID_ID as raw bytes,
 * and status 9000, and it passes the id to storeUUID with a callback that sends a local
 * "action_nfc_register" broadcast. Every other command, including null or short ones, gets 0000.
 */
package com.cyrezo.mwallet.service

import android.content.Context
import android.content.Intent
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyrezo.mwallet.implement.ImplementSession
import com.cyrezo.mwallet.util.extension.storeUUID
import com.cyrezo.mwallet.util.helper.HexCodec
import org.koin.KoinContext
import org.koin.dsl.context.emptyParameters
import org.koin.standalone.StandAloneContext
import java.util.Arrays
import java.util.Locale

class ServiceCardEmulation : HostApduService() {

    // Resolved lazily from the global Koin context
    private val implementSession: ImplementSession by lazy {
        val name = ""
        val parameters = emptyParameters()
        val koinContext = StandAloneContext.koinContext as KoinContext
        val clazz = ImplementSession::class
        // name is always empty here, so resolution searches all registered beans of the
        // ImplementSession type.
        if (name.isEmpty()) {
            koinContext.resolveInstance(clazz, parameters) { koinContext.beanRegistry.searchAll(clazz) }
        } else {
            koinContext.resolveInstance(clazz, parameters) { koinContext.beanRegistry.searchByName(name, clazz) }
        }
    }

    /**
     * No per-session state is kept, so there is nothing to reset when the reader goes away.
     */
    override fun onDeactivated(reason: Int) {
    }

    override fun processCommandApdu(apdu: ByteArray?, extras: Bundle?): ByteArray? {
        // A hex string has two characters per byte, so this rejects commands of 9 bytes or fewer.
        // A 10-byte command gives 20 characters and passes.
        if (apdu == null || HexCodec.byteArrayToHexString(apdu).length < 19) {
            return HexCodec.hexStringToByteArray("0000")
        }

        // The application identifier after the five header bytes must equal this fixed value byte
        // for byte. Any other command falls through to 0000.
        val aid = HexCodec.decodeHex("F0000000014D505041592E535953")
        // Arrays.copyOfRange pads with zero bytes when the command is shorter than the header plus
        // the identifier, so a short command is compared against zeros instead of throwing.
        val aidMatches = Arrays.equals(aid, Arrays.copyOfRange(apdu, 5, 5 + aid.size))

        // Only the expected command is answered with the device id
        if (aidMatches) {
            // ANDROID_ID is normally 16 hex digits. It is upper-cased before being converted to
            // bytes, which gives 8 bytes.
            val deviceId = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID).uppercase(Locale.US)
            deviceId.storeUUID {
                sendRegisterBroadcast(applicationContext)
                HexCodec.hexStringToByteArray("0000")
            }
            // For an 8-byte id the reply is 08, then the 8 id bytes, then 90 00, for 11 bytes in
            // total.
            return HexCodec.concatArrays(prefix, HexCodec.hexStringToByteArray(deviceId), SUCCESS_STATUS)
        }

        return HexCodec.hexStringToByteArray("0000")
    }

    private fun sendRegisterBroadcast(context: Context) {
        val intent = Intent("action_nfc_register")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("argument_type", "REGISTER_NFC")
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        private val SUCCESS_STATUS = HexCodec.hexStringToByteArray("9000")
        /**
         * This is the single byte 08, the byte count of the id that follows it.
         */
        private val prefix = HexCodec.hexStringToByteArray(String.format("%02X", 8))
    }
}
