/*
 * Sorts a pipe-delimited scanned code into an action constant and pulls positional fields out of
 * it. visualCodeParserFirst compares the first segment, ignoring case: two prefixes hand off to
 * visualCodeParserSecond, and a third returns the promo action. The getters split the same string
 * again and return segment 2 or 3, or an empty string when the input is null or too short. Nothing
 * is stored between calls.
 */
package module.features.siomay.data.mapper

object QrProcessor {

    private const val PIPE_MAIN_PATH_OTHER = "TWALLET"
    private const val PIPE_MAIN_PATH_MY = "TCASH"
    private const val PIPE_MAIN_PATH_PROMO = "PROMO"
    private const val TRANSACTION_P2P = "P"
    private const val TRANSACTION_BILL = "O"
    private const val TRANSACTION_DIRECT = "D"
    private const val TRANSACTION_BUY_GOODS = "M"

    const val ACTION_TRANSACTION_MY_QR = "action_transaction_my_qr"
    const val ACTION_UNRECOGNIZED_QR = "action_unrecognized_qr"
    const val ACTION_TRANSACTION_P2P = "action_transaction_p2p"
    const val ACTION_TRANSACTION_PROMO = "action_transaction_promo"
    const val ACTION_TRANSACTION_BILL = "action_transaction_bill"
    const val ACTION_TRANSACTION_DIRECT = "action_transaction_direct"
    const val ACTION_TRANSACTION_BUY_GOODS = "action_transaction_buy_goods"

    /**
     * Compares the second segment case-sensitively, so a missing or unknown type falls through to
     * the my-QR action. For example, "TCASH|P|x" gives the P2P action, while "TCASH" alone gives
     * the my-QR action.
     */
    private fun visualCodeParserSecond(content: String): String {
        val type = content.split("|").getOrNull(1)

        return when (type) {
            TRANSACTION_P2P -> ACTION_TRANSACTION_P2P
            TRANSACTION_DIRECT -> ACTION_TRANSACTION_DIRECT
            TRANSACTION_BILL -> ACTION_TRANSACTION_BILL
            TRANSACTION_BUY_GOODS -> ACTION_TRANSACTION_BUY_GOODS
            else -> ACTION_TRANSACTION_MY_QR
        }
    }

    fun visualCodeParserFirst(content: String?): String {
        content ?: return ACTION_UNRECOGNIZED_QR
        // Whitespace-only input is treated as unrecognized, the same as null.
        if (content.isBlank()) return ACTION_UNRECOGNIZED_QR

        val firstData = content.split("|")

        // When the first segment matches no prefix, the raw content itself is returned, not an
        // ACTION_ constant.
        return when {
            firstData.getOrNull(0).equals(PIPE_MAIN_PATH_OTHER, true) -> visualCodeParserSecond(
                content
            )

            firstData.getOrNull(0).equals(PIPE_MAIN_PATH_MY, true) -> visualCodeParserSecond(content)
            firstData.getOrNull(0).equals(PIPE_MAIN_PATH_PROMO, true) -> ACTION_TRANSACTION_PROMO
            else -> content
        }
    }

    fun getVisualCodeShortcut(content: String?): String {
        content ?: return ""
        val list = content.split("|")
        return list.getOrNull(2) ?: ""
    }

    fun getVisualCodeAmount(content: String?): String {
        content ?: return ""
        val list = content.split("|")

        return list.getOrNull(3) ?: ""
    }

    /**
     * Reads index 3, the same segment getVisualCodeAmount returns; the meaning depends on the
     * transaction type.
     */
    fun getVisualCodeBillReference(content: String?): String {
        content ?: return ""

        val list = content.split("|")
        return list.getOrNull(3) ?: ""
    }

    /**
     * Reads index 2, the same segment getVisualCodeShortcut returns.
     */
    fun getVisualCodeMSISDN(content: String?): String {
        content ?: return ""

        val list = content.split("|")
        return list.getOrNull(2) ?: ""

    }
}
