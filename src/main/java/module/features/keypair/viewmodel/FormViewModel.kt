/*
 * Holds form items for observers: setItems pushes a list into a private MutableLiveData, and
 * formItems exposes it as read-only. The state starts as null.
 */
package module.features.keypair.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import module.features.keypair.model.FormItem
import module.libraries.core.view.CustomViewModel

class FormViewModel : CustomViewModel<FormState> {
    override var state: FormState? = null

    private val _event = MutableLiveData<List<FormItem>>()

    val formItems: LiveData<List<FormItem>> = _event
    fun setItems(list: List<FormItem>) {
        // Setting value directly has to happen on the main thread.
        _event.value = list
    }
}
