/*
 * Bundles menu selection state: the menu and transaction id as observable LiveData, with the denom
 * id, amount and key-values as plain mutable fields.
 */
package module.features.generic.presentation.data

import androidx.lifecycle.MutableLiveData
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.KeyValue

data class MenuParam(
    val selectedMenu: MutableLiveData<Menu> = MutableLiveData(),
    val transactionId: MutableLiveData<String> = MutableLiveData(),
    var selectedDenomId: String = "",
    var selectedAmount: Double = 0.0,
    var keyValues :List<KeyValue>? = null
)
