package module.corecustomer.basepresentation

import androidx.lifecycle.MutableLiveData

class UniqueLiveData<T> : MutableLiveData<T> {

    constructor(data: T) : this() {
        setValue(data)
    }

    constructor() : super()

    override fun setValue(value: T) {
        if (value != getValue()) {
            super.setValue(value)
        }
    }

    override fun postValue(value: T) {
        if (value != getValue()) {
            super.postValue(value)
        }
    }
}
