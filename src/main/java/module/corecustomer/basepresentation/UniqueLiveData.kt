package module.corecustomer.basepresentation

import androidx.lifecycle.MutableLiveData

class UniqueLiveData<T> : MutableLiveData<T> {

    constructor(data: T) : this() {
        setValue(data)
    }

    constructor() : super()

    @Volatile
    private var posted: T? = null

    override fun setValue(value: T) {
        if (value != getValue()) {
            super.setValue(value)
        }
    }

    override fun postValue(value: T) {
        // A post still pending ends on the last posted value, so the current value alone cannot
        // tell a repeat.
        if (value != getValue() || value != posted) {
            posted = value
            super.postValue(value)
        }
    }
}
