package com.cyrezo.mwallet.util.extension

/**
 * The device id that ServiceCardEmulation last handed to an NFC reader.
 */
@Volatile
var storedUUID: String? = null
    private set

/**
 * Keeps this id as storedUUID, then runs onStored.
 */
fun <T> String.storeUUID(onStored: () -> T): T {
    storedUUID = this
    return onStored()
}
