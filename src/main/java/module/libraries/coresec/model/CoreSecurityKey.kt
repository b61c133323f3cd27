/*
 * Holds three string values, each empty unless given when built.
 */
package module.libraries.coresec.model

data class CoreSecurityKey(
    val keyAgreementFirst: String = "",
    val keyAgreementSecond: String = "",
    val keyAgreementThird: String = ""
)
