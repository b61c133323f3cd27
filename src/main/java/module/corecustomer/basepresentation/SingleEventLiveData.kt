/*
 * A LiveData that treats each non-null value as a one-shot event. After an observer has received a
 * value, the value is cleared when that observer's lifecycle pauses, stops or is destroyed. This
 * keeps it from being delivered again when the screen comes back.
 */
package module.corecustomer.basepresentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

class SingleEventLiveData<T : Any> : MutableLiveData<T>() {
    @Volatile
    private var isChanged = false

    fun clear() {
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observe call adds its own lifecycle watcher for that owner.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                if (isChanged) value = null
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (isChanged) value = null
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                if (isChanged) value = null
            }
        })

        // Null values are dropped here, so clearing the value never reaches the wrapped observer.
        super.observe(owner, Observer { data ->
            data?.let {
                isChanged = true
                observer.onChanged(data)
            }
        })
    }
}
