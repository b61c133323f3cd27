package com.welsanex.kredivolibrary.bean

/**
 * client_user_key has no default; init is native, so its library must be loaded before the call.
 */
class PresignedToSquidRequest(
    var data1: String = "",
    var data2: String = "",
    var client_user_key: String
) {

    // Implemented in the native library.
    external fun init(defineActivity: Any?): Int
}
