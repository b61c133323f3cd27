/*
 * Holds a fixed placeholder string for the history screen, exposed read-only as LiveData while the
 * mutable backing field stays private.
 */
package module.feature.home.presentation.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import module.libraries.core.viewmodel.BaseViewModel

class HistoryViewModel  : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is history Fragment"
    }
    val text: LiveData<String> = _text
}
