/*
 * Reads BNI Tapcash cards over NFC and reports progress as flows of KueState. Before each
 * Card.dumpTag call, both flows set the SDK's mode by reflection. checkBalanceCard reads once in
 * card-info mode. inquiry reads once, loads server credentials into BniTapcashConfig, switches to
 * update-balance mode and reads again. Card data becomes EMoney marked BNI, and all card work runs
 * on the injected context, IO by default.
 */
package module.feature.kue.library.reader

import android.content.Context
import android.nfc.Tag

import id.co.bni.tapcashgo.BniTapcashSDK
import id.co.bni.tapcashgo.Utils
import id.co.bni.tapcashgo.card.Card
import id.co.bni.tapcashgo.model.BniTapcashConfig
import id.co.bni.tapcashgo.model.Response
import id.co.bni.tapcashgo.transit.TransitData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import module.feature.kue.domain.entity.BniKueData
import module.feature.kue.domain.entity.CardVendor
import module.feature.kue.domain.entity.EMoney
import module.feature.kue.domain.entity.KueState
import module.feature.kue.domain.entity.KueState.OnCardError
import module.feature.kue.domain.entity.KueState.OnCardSuccess
import module.feature.kue.domain.entity.KueState.OnCardTagDiscovered
import module.feature.kue.domain.entity.KueStatusCode
import module.feature.kue.domain.usecase.GetBniCredentialUseCase
import module.feature.kue.library.KueFactory
import module.feature.kue.library.exceptions.IsoDepCommandException
import module.libraries.datacore.usecase.DataResult
import module.libraries.datacore.usecase.DataResult.Failure
import module.libraries.datacore.usecase.DataResult.Success

class BniKueReader(
    private val context: Context,
    private val getBniCredentialUseCase: GetBniCredentialUseCase,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : KueFactory() {

    public override suspend fun checkBalanceCard(tag: Tag): Flow<KueState> = flow {
        if (tag == null) {
            emit(OnCardError(120004, "Tag lost!"))
            return@flow
        }
        // The mode must be set before dumpTag because an earlier inquiry leaves the SDK field in
        // update-balance mode.
        setMode(KEY_MODE_CARD_INFO)
        emit(OnCardTagDiscovered)
        try {
            val response = Card.dumpTag(tag)

            // Only a non-null, successful result is parsed; otherwise control falls through to the
            // 120005 error below.
            if (response.cardResult != null && response.cardResult.isSuccessfull) {
                val data = Utils.parseTransitData(response.cardResult.cardXML)
                val eMoney = getEmoneyFromCheckBalance(data)
                emit(
                    OnCardSuccess(
                        tag = tag, card = eMoney
                    )
                )
                return@flow
            }

            emit(OnCardError(120005, "CardResult null or not successful!"))

        } catch (e: IsoDepCommandException) {
            // A message containing TAPCASH05 maps to the not-compatible status; any other message,
            // including null, is passed on under 120005.
            val errMessage = e.message
            if ((errMessage != null) && (errMessage.contains("TAPCASH05"))) {
                emit(OnCardError(
                    KueStatusCode.CARD_SELECTED_NOT_COMPATIBLE,
                    "Card not compatible with selected vendor!"
                ))
            } else {
                emit(OnCardError(120005, e.message))
            }
        }
    }.flowOn(coroutineContext)

    /**
     * A Loading credential ends the flow with no emission, and a Failure forwards its message
     * under 120005.
     */
    public override suspend fun inquiry(tag: Tag): Flow<KueState> = flow {
        if (tag == null) {
            emit(OnCardError(120005, "Tag lost!"))
            return@flow
        }
        val credential = getBniCredentialUseCase.getSuspendValue()
        when (credential) {
            is Success -> {

                try {
                    setMode(KEY_MODE_CARD_INFO)
                    val response = Card.dumpTag(tag)
                    // The pre-update balance is parsed first so it can still be reported if the
                    // update read fails with code 14; it is null when no card XML came back.
                    val data = response.cardResult?.cardXML?.let { Utils.parseTransitData(it) }
                    val eMoney = data?.let { getEmoneyFromCheckBalance(it) }
                    if ((response.cardResult != null) && (response.cardResult.isSuccessfull)
                    ) {
                        // Server settings and update mode must both be in place before the second
                        // dumpTag, which re-reads the card in update-balance mode.
                        setBNIServerData(credential.result)
                        setMode(KEY_MODE_CARD_UPDATE_BALANCE)
                        BniTapcashSDK(context, null)
                        val updateResponse = Card.dumpTag(tag)
                        if ((updateResponse.cardResult != null) && (updateResponse.cardResult.isSuccessfull)
                        ) {
                            val eMoneyFinallyMoney = generateEmoney(updateResponse)
                            emit(
                                OnCardSuccess(
                                    tag = tag,
                                    card = eMoneyFinallyMoney
                                )
                            )
                        } else if (updateResponse.cardError.errorCode.equals("14")) {
                            // Error code 14 still counts as success and reports the balance read
                            // before the update attempt.
                            emit(
                                OnCardSuccess(
                                    tag = tag,
                                    card = eMoney
                                )
                            )
                        } else {
                            // Any other update failure reuses the lost-tag text under 120005.
                            emit(OnCardError(120005, "Tag lost!"))
                        }
                        return@flow
                    }
                        emit(OnCardError(120005, "CardResult null or not successful!"))
                } catch (e: IsoDepCommandException) {
                    val errMessage = e.message
                    if ((errMessage != null) && (errMessage.contains("TAPCASH05"))) {
                        emit(OnCardError(KueStatusCode.CARD_SELECTED_NOT_COMPATIBLE, "Card not compatible with selected vendor!"))
                    } else {
                        emit(OnCardError(120005, e.message))
                    }
                }
            }
            is Failure -> {
                emit(OnCardError(120005, credential.message))
            }
            is DataResult.Loading -> {}
        }
    }.flowOn(coroutineContext)

    /**
     * The reader keeps no state of its own, and the SDK mode field keeps its last value.
     */
    override fun stop() {
        // Do nothing
    }



    /**
     * lastUpdatedAmount only loses the Rp text, so Rp5.000 becomes 5.000, unlike the check-balance
     * mapping. The update time is the current clock.
     */
    private fun generateEmoney(dumpCard: Response): EMoney {
        return EMoney(
            cardNumber =  dumpCard.cardResult.cardNumber,
            lastUpdatedAmount = dumpCard.cardResult.amount.toString().replace("Rp", ""),
            balance = dumpCard.cardResult.currBalance.toString(),
            lastUpdateDate = System.currentTimeMillis(),
            cardVendor = CardVendor.BNI
        )
    }

    // Switches the SDK's internal mode through its private "module" field
    private fun setMode(mode: Int) {
        // The private module field is read with the class object as receiver, and the when below
        // writes only the two known modes.
        val cl = Class.forName(BniTapcashSDK::class.java.name)
        val m = cl.getDeclaredField("module")
        m.isAccessible = true
        val instance = m[cl]
        when (mode) {
            KEY_MODE_CARD_INFO         -> {
                m.set(instance, KEY_MODE_CARD_INFO)
            }
            KEY_MODE_CARD_UPDATE_BALANCE         -> {
                m.set(instance, KEY_MODE_CARD_UPDATE_BALANCE)
            }
        }
    }

    /**
     * There is no update amount or time here. Spaces are removed from the serial, and dots and Rp
     * from the balance, so 1234 5678 becomes 12345678 and Rp10.000 becomes 10000.
     */
    private fun getEmoneyFromCheckBalance(data: TransitData): EMoney {
        return EMoney(
            cardNumber = data.serialNumber.replace(" ", ""),
            lastUpdatedAmount = null,
            balance = data.balanceString.replace(".", "").replace("Rp", ""),
            lastUpdateDate = null,
            cardVendor = CardVendor.BNI
            )
    }

    /**
     * These are static config setters, so the values stay set for every later read.
     */
    private fun setBNIServerData(data: BniKueData) {
        BniTapcashConfig.setUrlServer(data.bniUrlServer)
        BniTapcashConfig.setClientId(data.bniClientId)
        BniTapcashConfig.setClientKey(data.bniClientKey)
        BniTapcashConfig.setIsTapcashLive(data.isLive)
    }

    /**
     * Values written into the SDK mode field: 1 for card info, 2 for balance update.
     */
    companion object {
        private const val KEY_MODE_CARD_INFO = 1
        private const val KEY_MODE_CARD_UPDATE_BALANCE = 2
    }
}
