/*
 * Integer status codes for card operations, with successes in the 110000 range and failures in the
 * 120000 range.
 */
package module.feature.kue.domain.entity

object KueStatusCode {

    const val CARD_NEW_INQUIRY_SUCCESS                      = 110003
    const val CARD_NEW_APPLET_REVERSAL_SUCCESS              = 110001
    const val CARD_UPDATE_BALANCE_NEW_SUCCESS               = 110002
    const val CARD_REVERSAL_SUCCESS                         = 110004
    /**
     * Failures run from 120001 to 120005, one each for reversal, balance update, incompatible
     * card, lost tag and system error.
     */
    const val CARD_REVERSAL_FAILURE                         = 120001
    const val CARD_UPDATE_BALANCE_FAILURE                   = 120002
    const val CARD_SELECTED_NOT_COMPATIBLE                  = 120003
    const val CARD_TAG_LOST                                 = 120004
    const val CARD_SYSTEM_ERROR                             = 120005
}
