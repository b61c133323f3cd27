package com.cyrezo.mwallet.feature.deepLink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Hears DeepLinkDispatch's result broadcast ("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION", sent
 * through LocalBroadcastManager) and logs each deep link it dispatched, or why it couldn't.
 */
class DeepLinkCallbackReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI")
        if (intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false)) {
            Log.i("DeepLinkCallback", "Opened deep link $uri")
        } else {
            val error = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE")
            Log.e("DeepLinkCallback", "Couldn't open deep link $uri: $error")
        }
    }
}
