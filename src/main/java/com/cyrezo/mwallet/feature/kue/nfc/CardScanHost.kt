package com.cyrezo.mwallet.feature.kue.nfc

import android.nfc.Tag

/**
 * The card scan page as its host activity reaches it: the host hands it each tag that reader mode
 * discovers (null when the tag is dropped), and may have it read the tag it holds again.
 */
interface CardScanHost {
    var isCardScanEnabled: Boolean
    fun onTagDetected(tag: Tag?)
    fun readCurrentTag()
}
