/*
 * Computes once, on first read, a device name from Build's manufacturer and model.
 */
package module.common.core.presentation.logger

import android.os.Build
import java.util.Locale

object DeviceModel {
    val name: String by lazy {
        val manufacturer = Build.MANUFACTURER
        var model = Build.MODEL
        // The manufacturer is upper-cased and prefixed only when the model doesn't already contain
        // it.
        if (!model.contains(manufacturer, ignoreCase = true)) {
            model = "${manufacturer.uppercase(Locale.getDefault())} $model"
        }
        model
    }
}
