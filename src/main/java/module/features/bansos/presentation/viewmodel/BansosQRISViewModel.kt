/*
 * Shows a bansos QRIS code with a five-minute countdown. A Start event displays a QR already in
 * hand. ReCreate instead calls GenerateBansosQRIS with a PIN, channel and product data. Both paths
 * start the countdown once a QR is shown. The countdown posts the remaining time to timer each
 * second and sets Expired when it ends. stopCountDown lets the screen cancel it.
 */
package module.features.bansos.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.domain.usecase.GenerateBansosQRIS
import module.features.bansos.presentation.state.BansosQRISEvent
import module.features.bansos.presentation.state.BansosQRISState
import module.features.payment.domain.model.Pin
import module.feature.pin.presentation.extension.CountDownTimer
import module.libraries.datacore.usecase.DataResult

class BansosQRISViewModel @Inject constructor(
    private val generateBansosQRIS: GenerateBansosQRIS
) : BaseCustomerStateViewModel<BansosQRISEvent, BansosQRISState>() {

    /**
     * 5 * 1000 * 60 = 300000 ms, which is five minutes.
     */
    private val minutes = 5 * 1000 * 60L

    override var initialState: BansosQRISState = BansosQRISState.Initial

    /**
     * Public, so the parameters of the last recreate request can be read from outside.
     */
    var generateQRISParam: GenerateBansosQRIS.Param? = null

    private  var countDownTimer = CountDownTimer(viewModelScope)
    private val _timer: MutableLiveData<Long> = MutableLiveData()

    val timer: LiveData<Long> get() = _timer

    override suspend fun mapEventToState(
        currentState: BansosQRISState,
        event: BansosQRISEvent
    ) {
        when(event) {
            is BansosQRISEvent.Start -> {
                // The QR, name and URL come straight from the event, so no network call is made on
                // this path.
                generateQRIS(event.qr, event.name, event.url)
            }
            is BansosQRISEvent.ReCreate -> {
                recreateQRIS(
                    event.pin,
                    event.channelCode,
                    event.channelMeta,
                    event.productId,
                    event.productMeta
                )
            }
        }
    }

    private fun generateQRIS(qr: String, channelName: String, channelUrl: String) {
        startCountdown(minutes)
        setState(BansosQRISState.Generate(BansosQRIS.Success(qr, channelName, channelUrl)))
    }

    private fun startCountdown(millis: Long) {
        // Ticks every 1000 ms, and the callback gets the remaining time and an end flag. The time
        // is posted to _timer on every tick. On the final tick the state also becomes Expired.
        countDownTimer.start(millis, 1000L) {time, end ->
            _timer.postValue(time)
            if (end) {
                setState(BansosQRISState.Expired)
                _timer.postValue(time)
            } else {
                _timer.postValue(time)
            }
        }
    }

    /**
     * Stops the timer without touching state, so Expired is not set when the screen stops it
     * early.
     */
    fun stopCountDown() = countDownTimer.stop()

    private fun recreateQRIS(
        pin: Pin,
        channelCode: String,
        channelMeta: String,
        productId: String,
        productMeta: String
    ) {
        // Assigned before the call, so the !! below always sees a non-null value.
        generateQRISParam = GenerateBansosQRIS.Param(
            pin = pin,
            channelCode = channelCode,
            channelMeta = channelMeta,
            productId = productId,
            productMeta = productMeta
        )

        generateBansosQRIS.invoke(generateQRISParam!!) {
            // Loading state is updated on every result, turned off once a non-loading result arrives
            setState(BansosQRISState.Loading(it == DataResult.Loading))

            if (it is DataResult.Success) {
                // Starts a new five-minute countdown before the generated QR is shown.
                startCountdown(minutes)
                setState(BansosQRISState.Generate(it.result))
            } else if (it is DataResult.Failure && it.errorCode == 502) {
                setState(BansosQRISState.Offline)
            } else if (it is DataResult.Failure) {
                setState(BansosQRISState.Generate(BansosQRIS.Failed(it.message)))
            }
        }
    }
}
