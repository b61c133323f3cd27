/*
 * Provides ACCOUNT_INIT, an Account with empty strings and isPremium false.
 */
package module.features.p2p.domain.model

val ACCOUNT_INIT = Account("", "", "", false)
