/*
 * Rewrites a MutableLiveData's current value, and skips the update while that value is null.
 */
package module.corecustomer.basepresentation

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValue(objectData: (T) -> T) {
    value?.let { value = objectData.invoke(it) }
}
