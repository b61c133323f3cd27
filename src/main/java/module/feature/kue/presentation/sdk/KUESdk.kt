/*
 * NFC tag card operations that report a CardScanResult through a callback.
 */
package module.feature.kue.presentation.sdk

import android.nfc.Tag

interface KUESdk {
    fun readCardBalance(tag: Tag, callback: (CardScanResult) -> Unit)
    fun updateCardBalance(tag: Tag, callback: (CardScanResult) -> Unit)
}
