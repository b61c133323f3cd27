/*
 * The PIN, and any stored CVV, are encrypted with PinEncryption using the current time as the
 * seed.
 */
package module.features.payment.presentation.viewmodel

import javax.inject.Inject
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.payment.domain.model.Pin

class PinTrxViewModel @Inject constructor(
    private val pinEncryption: PinEncryption
) : BaseCustomerViewModel() {

    var cvv : String? = null
    fun encryptPin(pin: CharArray): Pin {
        val dateTime = System.currentTimeMillis().toString()
        // A stored cvv is replaced by its encrypted form, using the same dateTime seed as the PIN.
        // That seed is returned inside Pin.
        cvv?.let { cvv = pinEncryption.encryptPin(it.toCharArray(), dateTime)}
        return Pin(pinEncryption.encryptPin(pin, dateTime), dateTime)

    }

    fun encryptCVV(cvv: CharArray, seed : String): String{
        return pinEncryption.encryptPin(cvv, seed)
    }
}
