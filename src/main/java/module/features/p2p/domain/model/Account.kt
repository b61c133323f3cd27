/*
 * Holds the account data getAccountDetail returns: name, msisdn, photo, premium flag.
 */
package module.features.p2p.domain.model

data class Account(val name: String, val msisdn: String, val photo: String, val isPremium: Boolean)
