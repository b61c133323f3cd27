// Stand-in for the Megvii MegLive Still SDK's DetectCallback (vendor AAR, not served).
package com.megvii.meglive_sdk.listener

fun interface DetectCallback {
    fun onDetectFinish(token: String?, errorCode: Int, errorMessage: String, data: String?)
}
