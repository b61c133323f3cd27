package com.cyrezo.mwallet.feature.camera

import android.content.DialogInterface

/**
 * Always forwards to callback.a(), whatever the dialog or button index.
 */
internal class AllowClickListener(private val callback : m.a.a) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.a()
    }
}
