/*
 * Wraps a LiveData in a MediatorLiveData that forwards a value only when it differs from the last
 * one seen, using postValue so each forward is delivered later on the main thread.
 */
package module.libraries.core.observer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T : Any?> LiveData<T>.getDistinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastObject: T? = null
        override fun onChanged(changedObject: T) {
            when {
                !initialized -> {
                    initialized = true
                    lastObject = changedObject
                    // The first value is recorded but forwarded only if it is non-null, so a
                    // leading null is never emitted.
                    changedObject?.let {
                        distinctLiveData.postValue(it)
                    }
                }
                (changedObject == null && lastObject != null) || changedObject != lastObject -> {
                    lastObject = changedObject
                    distinctLiveData.postValue(changedObject)
                }
            }
        }
    })
    return distinctLiveData
}
