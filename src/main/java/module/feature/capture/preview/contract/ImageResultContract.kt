/*
 * Supplies a confirmation panel, loading of an image URI into the binding, and handling of the
 * primary action.
 */
package module.feature.capture.preview.contract

import android.net.Uri
import androidx.viewbinding.ViewBinding
import module.feature.capture.preview.view.ConfirmationContainer

interface ImageResultContract<Binding : ViewBinding> {
    val confirmationContainer: ConfirmationContainer

    fun Binding.loadImage(uri: Uri)

    fun handlePrimaryAction(imagePath: Uri)
}
