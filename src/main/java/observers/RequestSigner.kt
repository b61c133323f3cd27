package observers

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

object RequestSigner {

    /**
     * Megvii FaceID v3 signature: Base64 of HMAC-SHA1(apiSecret, raw) followed by raw, where raw is
     * "a=<apiKey>&b=<expiry>&c=<now>&d=<random>" in epoch seconds; valid for 100 seconds.
     */
    fun sign(apiKey: String, apiSecret: String): String {
        val now = System.currentTimeMillis() / 1000
        val raw = "a=$apiKey&b=${now + 100}&c=$now&d=${abs(SeededRandomFactory.instance().nextInt())}".toByteArray()
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(apiSecret.toByteArray(), "HmacSHA1"))
        return Base64.encodeToString(mac.doFinal(raw) + raw, Base64.NO_WRAP)
    }
}
