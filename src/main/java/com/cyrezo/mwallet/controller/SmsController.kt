package com.cyrezo.mwallet.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Telephony

/**
 * Listens, while registered, for incoming SMS and hands the first six-digit code found in one to
 * its listener.
 */
class SmsController(private val context: Context) {

    private var listener: SmsListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Telephony.Sms.Intents.getMessagesFromIntent(intent)?.forEach { message ->
                CODE.find(message?.messageBody.orEmpty())?.let {
                    listener?.onOtpReceived(it.value)
                    return
                }
            }
        }
    }

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    fun register() {
        context.registerReceiver(receiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
    }

    fun unregister() {
        context.unregisterReceiver(receiver)
    }

    interface SmsListener {
        /** A code read from an SMS; a listener that types codes in itself may leave it. */
        fun onOtpReceived(value: String) {
        }
    }

    private companion object {
        val CODE = Regex("\\b\\d{6}\\b")
    }
}
