package com.cyrezo.mwallet.controller

/**
 * The older app part's access token, as its screens read it (its Koin module provides it with the
 * session layer, which the tree doesn't hold).
 */
interface ControllerToken {
    /** A token is stored and hasn't expired. */
    fun isTokenValid(): Boolean
}
