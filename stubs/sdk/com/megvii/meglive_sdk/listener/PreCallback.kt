// Stand-in for the Megvii MegLive Still SDK's PreCallback (vendor AAR, not served).
package com.megvii.meglive_sdk.listener

interface PreCallback {
    fun onPreStart()
    fun onPreFinish(token: String?, errorCode: Int, errorMessage: String)
}
