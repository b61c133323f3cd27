package module.feature.kue.library.utility

import android.nfc.tech.IsoDep
import module.feature.kue.domain.entity.CardVendor
import module.feature.kue.domain.entity.EMoney
import module.feature.kue.domain.entity.NfcCard
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.library.exceptions.IsoDepCommandException
import timber.log.Timber

internal object MandiriReaderUtility {

    /**
     * @param transactionId The transaction id.
     * @param cardData The nfc data card retrieve from nfc extractor command and nfc identifier.
     *
     * @see MandiriInquiryRequest
     */
    fun getInquiryRequest(cardData: NfcCard, transactionId: String): MandiriInquiryRequest {
        Timber.tag("kue_mandiri")
            .d("get inquiry request : trxId : $transactionId - cardData $cardData")

        // cardInfo must hold at least 16 characters, or substring throws. cardUid is sent
        // hex-encoded. balance is sent as a decimal string decoded from the card's little-endian
        // bytes.
        return MandiriInquiryRequest(
            transactionId = transactionId,
            cardAttribute = cardData.cardAttribute,
            lastBalance = NfcUtility.getBalanceIntString(cardData.lastBalance),
            cardInfo = cardData.cardInfo,
            cardUUID = NfcUtility.toHex(cardData.cardUid),
            cardNumber = cardData.cardInfo.substring(0, 16),
        )
    }

    /**
     * Generate command update data for new applet KUE
     *
     * @param date String Date of transaction
     * @param reffdata String session identifier of the transaction
     * @param amount String Amount of transaction with hex data form
     */
    fun generateCommandNewApplet(
        date: String,
        reffdata: String,
        amount: String
    ): String {
        // Every Fill value is empty, so fields are joined as given with no padding, and the
        // computed lengths are only logged. Callers must pass date, reffdata and amount already
        // sized for the card.
        Timber.tag("kue_mandiri").d("Generate command new applet update")
        val command = "00E50000"
        Timber.tag("kue_mandiri").d("command update data ${command}46")

        val dateLength = date.toByteArray(Charsets.UTF_8).size
        val dateFill = ""
        Timber.tag("kue_mandiri").d("update data : date $date size -> $dateLength")


        val counterCard = "0000000000000000"
        val counterCardLength = counterCard.toByteArray(Charsets.UTF_8).size
        val counterCardFill = ""
        Timber.tag("kue_mandiri").d("update data : counterCard $counterCard size -> $counterCardLength")

        val pinEmoney = "000000000000"
        val pinEmoneyLength = pinEmoney.toByteArray(Charsets.UTF_8).size
        val pinEmoneyFill = ""
        Timber.tag("kue_mandiri").d("update data : PIN EMONEY $pinEmoney size -> $pinEmoneyLength")


        val reffDataLength = reffdata.toByteArray(Charsets.UTF_8).size
        val reffDataFill = ""
        Timber.tag("kue_mandiri").d("update data : session $reffdata size -> $reffDataLength")


        val institutionReff = "0000000000000000"
        val institutionReffLength = institutionReff.toByteArray(Charsets.UTF_8).size
        val institutionReffFill = ""
        Timber.tag("kue_mandiri").d("update data : InstitutionReff $institutionReff size -> $institutionReffLength")

        val sourceOfAccount = "00000000000000000000"
        val sourceOfAccountLength = sourceOfAccount.toByteArray(Charsets.UTF_8).size
        val sourceOfAccountFill = ""
        Timber.tag("kue_mandiri").d("update data : Source of account $sourceOfAccount size -> $sourceOfAccountLength")

        val amountLength = amount.toByteArray(Charsets.UTF_8).size
        val amountFill = ""
        Timber.tag("kue_mandiri").d("update data : amount $amount size -> $amountLength")


        val merchant = "0000000000000000000000000000000000000000"
        val merchantLength = merchant.toByteArray(Charsets.UTF_8).size
        val merchantFill = ""
        Timber.tag("kue_mandiri").d("update data : merchant $merchant size -> $merchantLength")

        // Field order is fixed: header, "46", date, counter, PIN, reffdata, institution, source of
        // account, amount, merchant. The constant parts add 8+2+16+12+16+20+40 = 114 characters,
        // so a 12-character date from NfcUtility.getDate gives 126 plus the lengths of reffdata
        // and amount.
        var final = ""

        final += command

        final += "46"

        final += "$dateFill$date"

        final += "$counterCardFill$counterCard"

        final += "$pinEmoneyFill$pinEmoney"

        final += "$reffDataFill$reffdata"

        final += "$institutionReffFill$institutionReff"

        final += "$sourceOfAccountFill$sourceOfAccount"

        final += "$amountFill$amount"

        final += "$merchantFill$merchant"

        return final
    }

    /**
     * Check if [IsoDep] is connected, reconnect it if not
     *
     * @param isoDep Iso Dep object manage communication between reader and nfc card
     */
    fun reconnectIsoDep(isoDep: IsoDep) {
        // connect may throw IOException if the card has left the field.
        if (!isoDep.isConnected) {
            Timber.tag("kue_mandiri").d("reconnect isodep")
            isoDep.connect()
        }
    }

    /**
     * Fetch remaining balance from a card.
     *
     * @param isoDep Iso dep object manage communication between reader and nfc card.
     * @param lastBalance The last balance retrieve from inquiry. Will be used to get total amount for the transaction.
     * @param isUpdated Whether to include total amount for the transaction or not.
     *
     * @see EMoney
     */
    fun logBalance(
        isoDep: IsoDep,
        lastBalance: String?,
        isUpdated: Boolean,
    ): EMoney {
        // Needed because this method closes isoDep at the end, so a second call would otherwise
        // run on a closed connection.
        reconnectIsoDep(isoDep)
        val newBalance = isoDep.sendCommand("00B500000A") // Get new balance (after kue transaction)
        val finalBalance = NfcUtility.getBalanceIntString(newBalance)
        // A null or empty lastBalance counts as 0. Example: lastBalance "50000" and a card balance
        // of 75000 give amount 25000. A non-numeric lastBalance throws NumberFormatException.
        val amount = finalBalance.toInt() - lastBalance.ifNullOrEmpty("0").toInt()
        // The card reply must be at least 16 characters, or substring throws.
        val cardNumber = isoDep.sendCommand("00b300003F").substring(0, 16)
        val emoney = EMoney(
            cardNumber = cardNumber,
            lastUpdatedAmount = if (isUpdated) amount.toString() else null,
            balance = finalBalance,
            lastUpdateDate = if (isUpdated) System.currentTimeMillis() else null,
            cardVendor = CardVendor.MANDIRI,
        )
        // Reached only when every command above succeeded; after it, later card commands must
        // reconnect first.
        isoDep.close()
        Timber.tag("kue_mandiri").d("logBalance - $emoney")
        return emoney
    }

    /**
     * Retrieve from nfc card using command extractor
     *
     * @param isoDep Iso Dep object manage communication between reader and nfc card
     * @throws IsoDepCommandException When got error when communication between card and reader
     * @return [NfcCard]
     */
    @Throws(IsoDepCommandException::class)
    fun getNfcCardData(isoDep: IsoDep): NfcCard {
        // Commands run in this order on one connection, and the balance read uses the same APDU as
        // logBalance. cardUid comes from the tag id, not from a command.
        val selectEmoneyCommand = "00A40400080000000000000001"
        val state = isoDep.sendCommand(selectEmoneyCommand).also {
            Timber.tag("kue_mandiri").d("getCardData : select emoney size ${it.toByteArray().size}")
        }

        val cardAttributeCommand = "00F210000B"
        val cardAttribute = isoDep.sendCommand(cardAttributeCommand).also {
            Timber.tag("kue_mandiri").d("getCardData : cardAttribute size ${it.toByteArray().size}")
        }

        val lastBalanceCommand = "00B500000A"
        val lastBalance = isoDep.sendCommand(lastBalanceCommand).also {
            Timber.tag("kue_mandiri").d("getCardData : lastBalance size ${it.toByteArray().size}")
        }

        val cardUid = isoDep.tag.id.also {
            Timber.tag("kue_mandiri").d("getCardData : cardUid size ${it.size}")
        }

        val cardInfoCommand = "00b300003F"
        val cardInfo = isoDep.sendCommand(cardInfoCommand).also {
            Timber.tag("kue_mandiri").d("getCardData : cardInfo size ${it.toByteArray().size}")
        }

        // Arguments are positional, so their order must match the NfcCard constructor.
        return NfcCard(
            state,
            cardAttribute,
            lastBalance,
            cardInfo,
            cardUid,
        )
    }

    /**
     * Compare last tapped card with updated card
     *
     * @param lastTappedCard The last card tapped before kue transaction
     * @param updatedCard Last data retrieve from card after kue transaction triggered
     *
     * @return [Boolean]
     */
    fun isBalanceEquals(lastTappedCard: EMoney, updatedCard: EMoney) : Boolean {
        // Compares only the balance field, which logBalance fills only when isUpdated is true. Two
        // EMoney with a null balance count as equal.
        val isEquals = lastTappedCard.balance == updatedCard.balance
        Timber.tag("kue_mandiri").d("compare balance lastTapped: $lastTappedCard -- updatedCard $updatedCard : $isEquals")
        return isEquals
    }
}
