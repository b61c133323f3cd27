/*
 * String keys grouped in one object: a TNC key and a how-to key for each of cash-in and cash-out.
 */
package module.feature.cardlesswithdrawal.presentation.utils

object Const {
    const val TNC_CASHIN_KEY = "TNC-KIS-CASHIN"
    const val TNC_CASHOUT_KEY = "TNC-KIS-CASHOUT"
    const val HOW_TO_CASHIN_KEY = "KIS-CARABAYAR"
    const val HOW_TO_CASHOUT_KEY = "KIS-CARATARIK"
}
