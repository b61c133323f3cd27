/*
 * Turns raw scanned QR text into a Qr kind, and server responses into domain models. String.toQr
 * asks QrProcessor for an action name and then reads the fields that kind needs.
 * ResponseModelQr.toModelQr branches first on payIndicator and then, for tip-capable codes, on
 * qrType to choose a ModelQRIS variant. Missing text becomes empty and missing numbers become
 * zero. Content.getName picks the Indonesian or English text for the S1 surprise fields.
 */
package module.features.siomay.data.mapper

import module.common.core.domain.model.Language
import module.features.siomay.data.response.Content
import module.features.siomay.data.response.ResponseModelMyQr
import module.features.siomay.data.response.ResponseModelQr
import module.features.siomay.data.response.toTips
import module.features.siomay.domain.model.ModelQRIS
import module.features.siomay.domain.model.Qr
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform

/**
 * Only the listed action names get their own kind, and any other value falls to Qr.QRIS holding
 * the raw text. P2O reads the shortcut and bill reference, P2M the shortcut and amount, and P2P
 * the MSISDN and amount.
 */
fun String.toQr(): Qr = when (QrProcessor.visualCodeParserFirst(this)) {
    "action_transaction_my_qr" -> Qr.MyQr(this)
    "action_transaction_promo" -> Qr.Promo(this)
    "action_transaction_bill" -> Qr.P2O(
        shortCode = QrProcessor.getVisualCodeShortcut(this),
        billReference = QrProcessor.getVisualCodeBillReference(this)
    )
    "action_transaction_buy_goods" -> Qr.P2M(
        shortCode = QrProcessor.getVisualCodeShortcut(this),
        amount = QrProcessor.getVisualCodeAmount(this)
    )
    "action_transaction_p2p" -> Qr.P2P(
        msisdn = QrProcessor.getVisualCodeMSISDN(this),
        amount = QrProcessor.getVisualCodeAmount(this)
    )
    "action_unrecognized_qr" -> Qr.Unrecognized
    else -> Qr.QRIS(this)
}

/**
 * The language argument is read only by the S1 branch, where it selects the localized extras text.
 */
fun ResponseModelQr.toModelQr(language: String): ModelQRIS = when (payIndicator) {
    // For these codes, tips are enabled only when the response's tip list is non-null and
    // non-empty.
    PAY_CODE_00, PAY_CODE_05, PAY_CODE_06, PAY_CODE_07 -> {
        when (qrType) {
            BRANERO_TYPE_QR_CBOP -> {
                // qrType equal to 2 gives CBOP, which adds the currency ratio and a symbol that
                // defaults to "Rp" when currency or its symbol is null. The amount "12.5" becomes
                // 12.5, while null or "abc" becomes 0.0.
                ModelQRIS.CBOP(
                    transactionType = this.transactionType.orEmpty(),
                    parseId = parseId.orEmpty(),
                    amount = amount.orEmpty().toDoubleOrNull() ?: 0.0,
                    merchantName = merchantName.orEmpty(),
                    isTipEnabled = tips.isNullOrEmpty().not(),
                    tips = tips?.transform { it.toTips() } ?: emptyList(),
                    conversionToIdr = currencyRatio.orZero(),
                    currencySymbol = currency?.symbol ?: "Rp"
                )
            }
            else -> {
                ModelQRIS.InputAmount(
                    transactionType = this.transactionType.orEmpty(),
                    parseId = parseId.orEmpty(),
                    amount = amount.orEmpty().toDoubleOrNull() ?: 0.0,
                    merchantName = merchantName.orEmpty(),
                    isTipEnabled = tips.isNullOrEmpty().not(),
                    tips = tips?.transform { it.toTips() } ?: emptyList()
                )
            }
        }
    }
    // Pay code 04 always allows tips, whatever the response holds
    PAY_CODE_04 -> {
        // The same qrType split as above; only the tip flag differs.
        when (qrType) {
            BRANERO_TYPE_QR_CBOP -> {
                ModelQRIS.CBOP(
                    transactionType = this.transactionType.orEmpty(),
                    parseId = parseId.orEmpty(),
                    amount = amount.orEmpty().toDoubleOrNull() ?: 0.0,
                    merchantName = merchantName.orEmpty(),
                    isTipEnabled = true,
                    tips = tips?.transform { it.toTips() } ?: emptyList(),
                    conversionToIdr = currencyRatio.orZero(),
                    currencySymbol = currency?.symbol ?: "Rp"
                )
            }
            else -> {
                ModelQRIS.InputAmount(
                    transactionType = this.transactionType.orEmpty(),
                    parseId = parseId.orEmpty(),
                    amount = amount.orEmpty().toDoubleOrNull() ?: 0.0,
                    merchantName = merchantName.orEmpty(),
                    isTipEnabled = true,
                    tips = tips?.transform { it.toTips() } ?: emptyList()
                )
            }
        }
    }
    // Fixed-amount codes, including SKYPARKING, keep no tips or currency fields.
    PAY_CODE_01, PAY_CODE_02, PAY_CODE_03, PAY_CODE_SKYPARKING -> {
        ModelQRIS.FixAmount(
            transactionType = this.transactionType.orEmpty(),
            parseId = parseId.orEmpty(),
            amount = amount.orEmpty().toDoubleOrNull() ?: 0.0,
            merchantName = merchantName.orEmpty()
        )
    }
    // Any null level along extras, data and field yields an empty string instead of failing.
    PAY_CODE_S1 -> {
        ModelQRIS.SnapQr(
            transactionType = transactionType.orEmpty(),
            parseId = parseId.orEmpty(),
            amount = amount.orEmpty().toDoubleOrNull() ?: 0.0,
            merchantName = merchantName.orEmpty(),
            surpriseHeader = extras?.data?.header?.getName(language).orEmpty(),
            surpriseImage = extras?.data?.imageSource.orEmpty(),
            surpriseContent = extras?.data?.content?.getName(language).orEmpty(),
            surpriseTitle = extras?.data?.title?.getName(language).orEmpty()
        )
    }
    else -> {
        // Every other payIndicator, including null, becomes Unrecognized and keeps the server
        // message for display.
        ModelQRIS.Unrecognized(
            transactionType = transactionType.orEmpty(),
            parseId = parseId.orEmpty(),
            amount = amount.orEmpty().toDoubleOrNull() ?: 0.0,
            merchantName = merchantName.orEmpty(),
            message = message.orEmpty()
        )
    }
}

/**
 * A My-QR response becomes P2P with an empty amount; a null msisdn becomes an empty string.
 */
fun ResponseModelMyQr.toMyQR(): Qr {
    return Qr.P2P(
        msisdn = this.msisdn ?: "",
        amount = ""
    )
}

fun Content.getName(lang: String): String {
    // Only an exact match with Language.Bahasa.value selects id. Any other code, empty included,
    // falls back to en.
    return if (lang == Language.Bahasa.value) {
        this.id.orEmpty()
    } else {
        this.en.orEmpty()
    }
}

/**
 * Pay codes are matched as exact strings against payIndicator, so case and leading zeros matter.
 */
const val PAY_CODE_00 = "00"
const val PAY_CODE_01 = "01"
const val PAY_CODE_02 = "02"
const val PAY_CODE_03 = "03"
const val PAY_CODE_04 = "04"
const val PAY_CODE_05 = "05"
const val PAY_CODE_06 = "06"
const val PAY_CODE_07 = "07"
const val PAY_CODE_S1 = "S1"
const val PAY_CODE_SKYPARKING = "SKYPARKING"
/**
 * An Int compared with qrType; any other value, including null, takes the InputAmount branch.
 */
const val BRANERO_TYPE_QR_CBOP = 2
