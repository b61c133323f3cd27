/*
 * Holds the state of the generic error screen by turning a numeric error code into a LiveData
 * value. Known codes produce a predefined BlockingStatic, and code 12 produces a Blocking built
 * from the caller's text. Both setters share lastErrorCode, so either setter ignores a code
 * already seen until a different code arrives.
 */
package module.common.core.presentation.genericerror

import androidx.lifecycle.LiveData

import javax.inject.Inject

import module.common.core.domain.usecase.EndUserSession
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant.ARCHIVE_ACCOUNT
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant.EMULATOR_ROOTED_DEVICE
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant.ERROR_TIME_DRIFT
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant.FORCE_LOGOUT
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant.FORCE_UPDATE
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant.MAINTENANCE
import module.feature.blocking.model.Blocking
import module.feature.blocking.model.BlockingStatic

class GenericErrorViewModel @Inject constructor(
    val endUserSession : EndUserSession
): BaseCustomerViewModel() {

    val blocking: LiveData<Blocking> = createMutableLiveData()

    val blockingStatic: LiveData<BlockingStatic> = createMutableLiveData()

    /**
     * It starts at 0, so a first call with code 0 is ignored by both setters.
     */
    var lastErrorCode = 0

    fun setBlockingStatic(errorCode: Int) {
        // The code is stored before the when. An unmapped code such as 5 emits nothing but still
        // makes a repeated 5 return early.
        if (lastErrorCode == errorCode) return
        lastErrorCode = errorCode
        // Codes 888888 and 1403 both give FORCE_UPDATE. Code 990 is the one sent by the
        // archive-info deep link.
        when(errorCode) {
            3 -> {
                blockingStatic.setValue(FORCE_LOGOUT)
            }
            7 -> {
                blockingStatic.setValue(ERROR_TIME_DRIFT)
            }
            9 -> {
                blockingStatic.setValue(GeneralBlockingConstant.DOUBLE_LOGIN)
            }
            328 -> {
                blockingStatic.setValue(MAINTENANCE)
            }
            888888 -> {
                blockingStatic.setValue(FORCE_UPDATE)
            }
            990 -> {
                blockingStatic.setValue(ARCHIVE_ACCOUNT)
            }
            1403 -> {
                blockingStatic.setValue(FORCE_UPDATE)
            }
        }
    }

    fun setBlocking(errorCode: Int, label : String, description: String, action : String) {
        if (lastErrorCode == errorCode) return
        lastErrorCode = errorCode
        // Only code 12 emits a value. Any other code is recorded in lastErrorCode and leaves
        // blocking unchanged.
        when(errorCode) {
            12 -> {
                // Blocking receives the description before the label, the reverse of this method's
                // parameter order, with the emulator/rooted-device illustration placed third.
                blocking.setValue(
                    Blocking(
                        description,
                        label,
                        EMULATOR_ROOTED_DEVICE.illustration,
                        action
                    )
                )
            }
        }
    }
}
