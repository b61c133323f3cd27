/*
 * Builds the deviceModel header value once, on first access, from Build's manufacturer and model.
 */
package module.common.core.data.interceptor

import android.os.Build

object DeviceModelStaticHeader {
    val NAME: String by lazy {
        val manufacturer: String = Build.MANUFACTURER
        val modelName: String = Build.MODEL

        // The case-insensitive check avoids repeating the brand. "acme" with "Acme X1" gives "Acme
        // X1", and "acme" with "X1" gives "ACME X1".
        if (modelName.contains(manufacturer, true)) {
            modelName
        } else {
            "${manufacturer.uppercase()} $modelName"
        }
    }
}
