/*
 * Opens an image picker limited to local content inside a chooser and returns the picked Uri.
 */
package module.feature.dynamicform.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

class GalleryContract : ActivityResultContract<Int, Uri?>() {

    /**
     * The Int input is ignored, so every launch builds the same picker intent.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }.run {
            Intent.createChooser(this, "Select Image")
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Any result code other than RESULT_OK, such as a cancel, gives null even when data is
        // present.
        return intent?.data.takeIf { resultCode == Activity.RESULT_OK }
    }
}
