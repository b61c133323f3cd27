/*
 * Callback for a finished PIN entry; onError does nothing unless overridden.
 */
package module.libraries.widget.pin

interface PinListener {

    fun onComplete(pinStatus: SecurityValidator.PinStatus)

    fun onError(pinStatus: SecurityValidator.PinStatus.Error) = Unit

}
