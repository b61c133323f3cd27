/*
 * Holds screen state for observers: a loading flag and an illustration made of two strings and a
 * drawable are LiveData, while the back action is a plain nullable field that notifies no one when
 * changed.
 */
package module.feature.eclipse.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import module.feature.eclipse.state.BackActionState

class EclipseWebViewViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val illustration = MutableLiveData<Triple<String, String, Drawable>>()

    /**
     * Null until a caller assigns it, so readers must handle the unset case.
     */
    var backAction: BackActionState? = null
}
