// Stand-in for the Megvii MegLive Still SDK's MegLiveManager (vendor AAR with its own screens and
// native code, not served), called members only. preDetect accepts any non-empty biz token (it
// can't ask Megvii's server); startDetect, a camera being a device, takes a plain grey placeholder
// still and hands it back, Base64 JPEG, as the MegLive data for that token.
package com.megvii.meglive_sdk.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.meglive_sdk.listener.PreCallback
import java.io.ByteArrayOutputStream

class MegLiveManager private constructor() {
    private var packageCodePath: String? = null
    private var bizToken: String? = null
    private var verticalDetectionType = 0

    fun setManifestPack(context: Context, packageCodePath: String) {
        this.packageCodePath = packageCodePath
    }

    fun preDetect(context: Context, bizToken: String?, language: String, host: String, callback: PreCallback) {
        callback.onPreStart()
        when {
            packageCodePath == null -> callback.onPreFinish(bizToken, 1001, "NO_MANIFEST_PACK")
            bizToken.isNullOrEmpty() -> callback.onPreFinish(bizToken, 1002, "ILLEGAL_PARAMETER")
            else -> {
                this.bizToken = bizToken
                callback.onPreFinish(bizToken, 1000, "SUCCESS")
            }
        }
    }

    fun setVerticalDetectionType(type: Int) {
        verticalDetectionType = type
    }

    fun startDetect(callback: DetectCallback) {
        val token = bizToken ?: return callback.onDetectFinish(null, 1003, "NO_PRE_DETECT", null)
        bizToken = null
        // Type 0 takes the still upright; any other type turns it to landscape.
        val still = if (verticalDetectionType == 0) Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
        else Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        still.eraseColor(Color.GRAY)
        val out = ByteArrayOutputStream()
        still.compress(Bitmap.CompressFormat.JPEG, 90, out)
        callback.onDetectFinish(token, 1000, "LIVENESS_FINISH", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
    }

    companion object {
        private val instance = MegLiveManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
