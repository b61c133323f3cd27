/*
 * An activity result contract that opens a chooser for picking an image and returns the chosen
 * Uri. It returns null when the result is not OK or carries no data.
 */
package module.feature.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

class ScannerGalleryContract : ActivityResultContract<Int, Uri?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
            // Asks pickers for images already on the device.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }.let {
            Intent.createChooser(it, "Select Image")
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // takeIf turns a present Uri into null whenever the result code is not RESULT_OK.
        return intent
            ?.data
            .takeIf { it != null && resultCode == Activity.RESULT_OK }
    }

}
