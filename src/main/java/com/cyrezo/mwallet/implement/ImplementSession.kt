package com.cyrezo.mwallet.implement

/**
 * The session of the older app part, as its Koin graph hands it out (ServiceCardEmulation).
 */
class ImplementSession
