/*
 * Holder whose observable camera field passes an ImageResult between observers.
 */
package module.feature.capture.preview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import module.feature.capture.preview.model.ImageResult

internal class ImageResultViewModel : ViewModel() {
    val camera = MutableLiveData<ImageResult>()
}
