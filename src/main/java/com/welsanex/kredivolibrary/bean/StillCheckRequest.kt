/*
 * Immutable request carrying the client user key, package name, meglive data and token, all
 * required.
 */
package com.welsanex.kredivolibrary.bean

data class StillCheckRequest (
    val client_user_key: String,
    val package_name: String,
    val meglive_data: String,
    val token: String
)
