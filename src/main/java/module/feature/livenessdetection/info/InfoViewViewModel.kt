/*
 * Loads info JSON, either fetched from a URL or passed as a string, maps it to InfoItems and
 * publishes them through infoView for the fragment to observe.
 */
package module.feature.livenessdetection.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.URL

import module.libraries.core.viewmodel.BaseViewModel
import module.libraries.utilities.extension.fromJson
import module.template.info.model.InfoItem

class InfoViewViewModel: BaseViewModel() {

    private val _infoItems = MutableLiveData<List<InfoItem>>()
    val infoView: LiveData<List<InfoItem>> = _infoItems

    fun loadFromUrl(url: String) {
        // The network read and parse run on Dispatchers.IO, and the LiveData value is set back on
        // the scope's own dispatcher; on any exception the trace is printed and nothing is
        // emitted.
        viewModelScope.launch {
            try {
                val itemView = withContext(Dispatchers.IO) {
                    URL(url).readText().fromJson(InfoModel::class.java)
                }
                _infoItems.value = itemView.toItemViewList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Parses on the calling thread and sets the value at once, with no try/catch, so a parse
     * exception reaches the caller.
     */
    fun loadFromResource(jsonString: String) {
        _infoItems.value = jsonString.fromJson(InfoModel::class.java).toItemViewList()
    }

}
