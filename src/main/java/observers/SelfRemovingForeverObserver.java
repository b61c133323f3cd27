/*
 * One-shot observer: on its first value it detaches itself from the LiveData, then hands that
 * value to the delegate.
 */
package observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SelfRemovingForeverObserver
        implements Observer {

    public final LiveData liveData;
    public final Observer delegate;

    @Override
    public final void onChanged(Object t) {
        // Detaching first keeps a value set by the delegate from reaching this observer again.
        this.liveData.removeObserver(this);
        this.delegate.onChanged(t);
    }

    public SelfRemovingForeverObserver(MutableLiveData mutableLiveData, Observer delegate) {

        this.liveData = mutableLiveData;
        this.delegate = delegate;
    }
}
