/*
 * Holds one contact row's display text and flags, read by ContactAdapter.
 */
package module.feature.home.presentation.dashboard.adapter

data class ContactParam(
    val name: String,
    val msisdn: String,
    val userType: String,
    val isSharia:Boolean,
    val isRegistered: Boolean
)
