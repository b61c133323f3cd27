// Stand-in for Fotoapparat's loggers (io.fotoapparat:fotoapparat, not served), called members only.
package io.fotoapparat.log

import android.util.Log

interface Logger {
    fun log(message: String)
}

fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}
