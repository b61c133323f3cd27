/*
 * Maps raw transaction codes, status strings and merchant labels to enum constants, and unmatched
 * input falls back to the empty-coded catch-all OTHER.
 */
package module.features.payment.domain.model

/**
 * definitiveName defaults to empty, and no entry here sets it.
 */
enum class TransactionType(val code: String, val definitiveName: String = "") {
    LA_TRANSACTION_P2M("P2M"),
    LA_TRANSACTION_P2P("P2P"),
    LA_TRANSACTION_B2B("B2B"),
    LA_TRANSACTION_BANK("BC-"),
    LA_TRANSACTION_EXTERNAL("EXTERNAL_TRANSFER"),
    LA_TRANSACTION_INTERNAL("INTERNAL_TRANSFER"),
    LA_TRANSACTION_PLN_TOKEN("39"),
    LA_TRANSACTION_GOOGLE_PLAY("46"),
    LA_TRANSACTION_AIRTIME("AIRTIME"),
    LA_TRANSACTION_PURCHASE_AIRTIME("PURCHASE_AIRTIME"),
    LA_TRANSACTION_PAY_BILL("PAY_BILL"),
    LA_TRANSACTION_STATUS_FAILED("FAILED"),
    LA_TRANSACTION_STATUS_SUCCESS("SUCCESS"),
    LA_TRANSACTION_STATUS_PENDING("PENDING"),
    LA_TRANSACTION_STATUS_COMPLETE("COMPLETED"),
    LA_TRANSACTION_CARD_LESS("CARDLESS"),
    LA_TRANSACTION_GIFT_CARD("GIFT_CARD"),
    LA_TRANSACTION_TYPE_QR_EN("Pay Merchant"),
    LA_TRANSACTION_TYPE_QR_IN("Bayar Merchant"),
    LA_TRANSACTION_TYPE_FAVORITE("FAVORITE"),
    LA_TRANSACTION_TYPE_CHIP_TOP_UP("KUE"),
    LA_TRANSACTION_TYPE_CBOP("CBOP"),
    LA_TRANSACTION_TYPE_OTHER("");

    companion object {
        /**
         * A linear scan returns the constant whose code matches exactly and case-sensitively, e.g.
         * "P2P" gives LA_TRANSACTION_P2P, while "p2p" or an unknown code gives
         * LA_TRANSACTION_TYPE_OTHER. The codes are unique, so at most one entry matches.
         */
        fun get(code: String): TransactionType {
            entries.forEach {
                if (it.code == code) {
                    return it
                }
            }
            return LA_TRANSACTION_TYPE_OTHER
        }
    }
}
