/*
 * One shared set of fixed status texts, so every caller reports identical wording.
 */
package module.feature.kue.domain.entity.request

object KueStatusMessage {
    /**
     * Any check that compares against these strings needs the exact text, including punctuation.
     */
    const val CARD_TAG_LOST = "Tag lost!"
    const val CARD_NOT_COMPATIBLE = "Card not compatible with selected vendor!"
    const val CARD_BNI_ERROR_CARD_RESULT = "CardResult null or not successful!"
    const val CARD_BRI_ERROR_REVERSAL_DATA = "Can't get bri reversal data!"
    const val CARD_MANDIRI_ERROR_UPDATE_BALANCE = "Balance limit exceeded!"
}
