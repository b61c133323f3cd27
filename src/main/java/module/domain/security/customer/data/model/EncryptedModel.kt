/*
 * Carries three encrypted strings that the customer request interceptor packs into one JSON body.
 */
package module.domain.security.customer.data.model

data class EncryptedModel(
    val thomas: String = "",
    val putu: String = "",
    val tayo: String = ""
)
