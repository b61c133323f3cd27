/*
 * State shared by the PIN screens: current and new PIN as nullable char arrays, one-shot events
 * for a rejected current PIN and for a new PIN matching the old one, plus origin and attempt
 * count.
 */
package module.feature.pin.presentation

import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import module.corecustomer.basepresentation.SingleEventLiveData
import module.libraries.core.viewmodel.BaseViewModel

class SecurityPinViewModel : BaseViewModel() {
    var origin = ""
    val currentPin = MutableLiveData<CharArray?>(null)
    val newPin = MutableLiveData<CharArray?>(null)
    val isInvalidCurrentPin = SingleEventLiveData<Boolean>()
    val isPinEqualOldPin = SingleEventLiveData<Pair<Boolean, String>>()
    var attemptCount = 0
}
