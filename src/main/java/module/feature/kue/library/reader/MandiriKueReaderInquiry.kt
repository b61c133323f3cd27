/*
 * Runs a balance inquiry for a Mandiri card. It reads the card, gets a transaction id from the
 * reader's use case, builds an inquiry request and emits the state returned by checkInquiryByApi.
 * The steps run in order: tag check, reconnect, card read, status check, transaction id, request,
 * API check. Any failed step emits one error and stops the chain. The connection is kept in
 * reader.isoDep, not a local value, and this function does not close it on any path.
 */
package module.feature.kue.library.reader

import android.nfc.Tag
import android.nfc.tech.IsoDep
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import module.feature.kue.domain.entity.KueState
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.MandiriReaderUtility
import module.libraries.datacore.usecase.DataResult
import timber.log.Timber

internal suspend fun FlowCollector<KueState>.inquiryBalance(
    tag: Tag?,
    reader: MandiriKueReader
) {
    Timber.tag("kue_mandiri").d("inquiry balance start")

    if (tag == null) {
        Timber.tag("kue_mandiri").e("inquiry balance tag null")
        emit(KueState.OnCardError(
            120004,
            "Tag lost!"
        ))
        return
    }

    // Stored on the reader so checkInquiryByApi and later reader calls use this same connection.
    reader.isoDep = IsoDep.get(tag)

    try {
        MandiriReaderUtility.reconnectIsoDep(reader.isoDep)
        val cardData = MandiriReaderUtility.getNfcCardData(reader.isoDep)
        Timber.tag("kue_mandiri").d("inquiry balance: card data for inquiry -> $cardData")

        // A non-success status word stops the inquiry before any transaction id is requested or
        // network call is made.
        if (cardData.state != "9000") {
            emit(
                KueState.OnCardError(
                    120003,
                    "Card not compatible with selected vendor!"
                )
            )
            Timber.tag("kue_mandiri").e("inquiry balance: card not compatible $cardData")
            return
        }

        // The safe cast turns any result other than DataResult.Success into null, so a failed use
        // case gives the "transaction id error" state instead of an exception.
        val trxId = reader.getSuspendValue(reader.getTransactionIdUseCase) as? DataResult.Success<String>
        if (trxId == null) {
            emit(
                KueState.OnCardError(
                    120005,
                    "transaction id error"
                )
            )
            Timber.tag("kue_mandiri").e("inquiry balance: transaction id error")
            return
        }
        // The request combines the card data just read with the fetched transaction id.
        val inquiryEntity = MandiriReaderUtility.getInquiryRequest(
            cardData,
            trxId.result
        )

        // Exactly one state is emitted here, whatever checkInquiryByApi decides from the request
        // and the connection.
        emit(reader.checkInquiryByApi(
            requestInquiry = inquiryEntity,
            isoDep = reader.isoDep
        ))
    } catch (e: IsoDepCommandException) {
        // IsoDepCommandException and IOException are turned into an error state here, with code 120005.
        emit(
            KueState.OnCardError(
                120005,
                "card error ${e.localizedMessage}"
            )
        )
        Timber.tag("kue_mandiri").e("inquiry balance : card not compatible")
    } catch (e: IOException) {
        emit(
            KueState.OnCardError(
                120005,
                "card error ${e.localizedMessage}"
            )
        )
        Timber.tag("kue_mandiri").e("inquiry balance : card io error")
    }
}
