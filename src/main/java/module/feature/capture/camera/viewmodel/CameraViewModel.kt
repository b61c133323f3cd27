/*
 * Holds the active Camera configuration as LiveData, so observers react whenever a new one is
 * posted.
 */
package module.feature.capture.camera.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import module.feature.capture.camera.model.Camera

class CameraViewModel: ViewModel() {
    val camera = MutableLiveData<Camera>()
}
