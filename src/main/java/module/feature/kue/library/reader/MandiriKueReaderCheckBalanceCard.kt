/*
 * Reads a Mandiri card's balance over IsoDep and emits one KueState: success with the card, or an
 * error. A missing tag ends the call at once with an error. Otherwise the connection is
 * reconnected, given a longer timeout and read through MandiriReaderUtility. The status word and
 * the balance length then decide the result. On success the card is saved in
 * reader.lastTappedEmoney before it is emitted. Each handled branch after IsoDep.get closes the
 * connection.
 */
package module.feature.kue.library.reader

import android.nfc.Tag
import android.nfc.tech.IsoDep
import kotlinx.coroutines.flow.FlowCollector
import module.feature.kue.domain.entity.CardVendor
import module.feature.kue.domain.entity.EMoney
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.KueStatusCode
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.feature.kue.library.utility.MandiriReaderUtility
import module.feature.kue.library.utility.NfcUtility
import timber.log.Timber
import java.io.IOException

internal suspend fun FlowCollector<KueState>.checkBalanceCard(
    tag: Tag?,
    reader: MandiriKueReader
) {
    Timber.tag("kue_mandiri").d("check balance start")

    if (tag == null) {
        Timber.tag("kue_mandiri").e("check balance tag null")
        emit(KueState.OnCardError(
            120005,
            "Tag lost!"
        ))
        return
    }

    val isoDep = IsoDep.get(tag)

    try {
        // Reconnect comes before the timeout is set, so the new timeout applies to the connection
        // that will carry the card commands.
        MandiriReaderUtility.reconnectIsoDep(isoDep)
        // IsoDep timeout is in milliseconds, so 60000 gives each transceive up to 60 seconds.
        isoDep.timeout = 60000

        val cardData = MandiriReaderUtility.getNfcCardData(isoDep)

        Timber.tag("kue_mandiri")
            .d("check balance: cardData -> $cardData")

        // "9000" is the ISO 7816 success status word; any other status is treated as a card from
        // another vendor.
        if (cardData.state == "9000") {
            // lastBalance must hold at least 8 characters before it is converted; a 6-character
            // value, for example, gives the error branch and no card is stored.
            if (cardData.lastBalance.length >= 8)  {
                // cardInfo must hold at least 16 characters, because the card number is its first
                // 16. The field is set before emitting so the emitted card and the reader's stored
                // card are the same object.
                reader.lastTappedEmoney = EMoney(
                    cardNumber = cardData.cardInfo.substring(0, 16),
                    balance = NfcUtility.getBalanceIntString(cardData.lastBalance),
                    cardVendor = CardVendor.MANDIRI,
                )

                emit(
                    KueState.OnCardSuccess(
                        card = reader.lastTappedEmoney,
                        tag = tag,
                    )
                )

                Timber.tag("kue_mandiri")
                    .d("check balance: success ${reader.lastTappedEmoney}")
                isoDep?.close()
            } else {
                isoDep?.close()
                emit(KueState.OnCardError(
                    120005,
                    "Balance limit exceeded!"
                ))
                Timber.tag("kue_mandiri")
                    .e("check balance: card error update balance, lastBalance len < max digit last balance")
            }
        } else {
            Timber.tag("kue_mandiri")
                .d("chec balance: card not compatible")
            isoDep?.close()
            emit(KueState.OnCardError(
                KueStatusCode.CARD_SELECTED_NOT_COMPATIBLE,
                "Card not compatible with selected vendor!"
            ))
        }
    } catch (e: IsoDepCommandException) {
        // Card command failures and I/O errors are handled the same way: the connection is closed
        // and the exception message is passed on as the error text.
        isoDep?.close()
        emit(KueState.OnCardError(
            120005,
            e.message
        ))
        Timber.tag("kue_mandiri")
            .e("check balance: isodepcommandexceptions ${e.message}")
    } catch (e: IOException) {
        isoDep?.close()
        emit(KueState.OnCardError(
            120005,
            e.message
        ))
        Timber.tag("kue_mandiri")
            .e("check balance: card system error ${e.message}")
    }
}
