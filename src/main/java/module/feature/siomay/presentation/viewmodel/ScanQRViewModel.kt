/*
 * Turns a scanned QR string into a parsed payment or profile result for the scan screen. checkQR
 * first classifies the content through checkerQr; on success handleQRType posts the classified Qr
 * to qrModel and dispatches on its subtype to a second parse call. Promo and QRIS codes go through
 * parseQr with the user's MSISDN and end in qrParserState, while personal codes go through
 * parseMyQr and replace qrModel. Both stages drive the shared _isLoading flag, so it can go true,
 * false, true, false across a single scan.
 */
package module.feature.siomay.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.siomay.domain.model.QRParseState
import module.features.siomay.domain.model.Qr
import module.features.siomay.domain.usecase.CheckerQr
import module.features.siomay.domain.usecase.ParseMyQr
import module.features.siomay.domain.usecase.ParseQr
import module.libraries.datacore.usecase.DataResult

class ScanQRViewModel @Inject constructor(
    private val checkerQr: CheckerQr,
    private val parseQr: ParseQr,
    private val parseMyQr: ParseMyQr,
    private val getMSISDN: GetMSISDN
) : BaseCustomerViewModel() {

    /**
     * Receives parse results only from the QRIS and promo paths; personal codes never post here.
     */
    private val _qrParserState = SingleEventLiveData<QRParseState>()
    private val _qrModel = MutableLiveData<Qr>()

    val qrParserState: SingleEventLiveData<QRParseState> get() = _qrParserState
    val qrModel: LiveData<Qr> get() = _qrModel

    fun checkQR(content: String) {
        checkerQr(content) { dataResult ->
            when (dataResult) {
                is DataResult.Failure -> {
                    // A classification failure only clears the loading flag; no error message is
                    // posted, unlike the failures of the parse stage.
                    _isLoading.value = false
                }

                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Success -> {
                    _isLoading.value = false
                    // Runs only after classification succeeds, so the second parse call never
                    // starts for content checkerQr rejected.
                    handleQRType(dataResult.result)
                }
            }
        }
    }

    private fun handleQRType(result: Qr) {
        // Posted before dispatch, so observers see the classified type even for subtypes that the
        // else branch drops; for MyQr it is later overwritten by the parsed result.
        _qrModel.postValue(result)
        when (result) {
            is Qr.Promo -> handlePromoQR(result)
            is Qr.QRIS -> handleNationalQR(result)
            is Qr.MyQr -> handlePersonalQr(result)
            else -> Unit
        }
    }


    /**
     * Identical to handlePromoQR: both send the current MSISDN with the raw content and post the
     * parse state.
     */
    private fun handleNationalQR(qrNational: Qr.QRIS) {
        parseQr(
            ParseQr.Params(
                msisdn = getMSISDN(),
                input = qrNational.content
            )
        ) { dataResult ->
            when (dataResult) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Failure -> {
                    _isLoading.value = false
                    // The loading flag is cleared before the message is posted, so the spinner
                    // stops even when the parse fails.
                    _errorMessage.postValue(dataResult.message)
                }

                is DataResult.Success -> {
                    _isLoading.value = false
                    _qrParserState.postValue(dataResult.result)
                }
            }
        }
    }

    private fun handlePromoQR(qrPromo: Qr.Promo) {
        parseQr(
            ParseQr.Params(
                msisdn = getMSISDN(),
                input = qrPromo.content
            )
        ) { dataResult ->
            when (dataResult) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.postValue(dataResult.message)
                }

                is DataResult.Success -> {
                    _isLoading.value = false
                    _qrParserState.postValue(dataResult.result)
                }
            }
        }
    }

    private fun handlePersonalQr(qrPersonal: Qr.MyQr) {
        // Unlike the other two paths, no MSISDN is sent; only the raw content is parsed.
        parseMyQr(qrPersonal.content) { dataResult ->
            when (dataResult) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.postValue(dataResult.message)
                }

                is DataResult.Success -> {
                    _isLoading.value = false
                    // A second qrModel emission, so an observer of qrModel receives the classified
                    // MyQr first and the parsed value second.
                    _qrModel.postValue(dataResult.result)
                }
            }
        }
    }
}
