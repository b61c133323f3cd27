/*
 * Function object returning the activity's view model store, read again on every invocation.
 */
package module.feature.kue.presentation.transaction

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
