package com.cyrezo.mwallet.repository

/**
 * The signed-in user's session, as the older app part's screens read it (its Koin module
 * provides it with the session layer, which the tree doesn't hold).
 */
interface RepositorySession {
    /** The user's phone number; null when none is stored. */
    fun getUserPhone(): String?

    /** Replaces the session token; an empty one ends the session. */
    fun setSession(session: String)

    /** No session is stored, or it was ended. */
    fun isSessionInvalid(): Boolean
}
