/*
 * Token value paired with a Long duration and a String amount.
 */
package module.feature.cardlesswithdrawal.model

data class CardLessToken(
    val token : String,
    val duration: Long,
    val amount : String
)
