/*
 * Reader-mode callback for the top-up screen that ignores every discovered tag.
 */
package com.cyrezo.mwallet.feature.kue.chipbased

import android.nfc.NfcAdapter
import android.nfc.Tag

internal object ChipTagListener : NfcAdapter.ReaderCallback {
    override fun onTagDiscovered(tag: Tag?) = Unit
}
