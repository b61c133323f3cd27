/*
 * Loads native library "b" once the class initializes, backing the native checkSignature.
 */
package com.welsanex.kredivolibrary.util

class Utils {
    external fun checkSignature(context: Any?): Int

    companion object {
        init {
            System.loadLibrary("b");
        }
    }
}
