/*
 * Immutable value holding a biz token, the time used and its request id.
 */
package com.welsanex.kredivolibrary.bean

data class BizTokenResponse(
    val biz_token: String,
    val time_used: Int,
    val request_id: String
)
