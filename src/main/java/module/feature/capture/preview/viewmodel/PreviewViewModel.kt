/*
 * Exposes read-only LiveData that already holds a LoadImage state, built from the constructor's
 * title and image Uri.
 */
package module.feature.capture.preview.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import module.feature.capture.preview.model.PreviewModel
import module.libraries.core.viewmodel.BaseViewModel

class PreviewViewModel(private val title:String, private val imagePath:Uri) : BaseViewModel() {

    /**
     * The value is set at construction, so the first observer gets the preview at once with no
     * further call.
     */
    private val _previewState = MutableLiveData<PreviewState>().apply { value = PreviewState.LoadImage(preview = PreviewModel(imageFile=imagePath, title=title))  }

    val previewState: LiveData<PreviewState>
        get() = _previewState
    sealed class PreviewState {
        data class LoadImage(val preview: PreviewModel) : PreviewState()
    }
}
