/*
 * Immutable bundle of per-user identifiers and the chosen language, compared and copied by value.
 */
package module.common.core.domain.model

data class UserConfig(
    val pushId : String,
    val language : Language,
    val journeyId : String,
    val msisdn : String,
    val adsId : String,
    val firebaseId : String
)
