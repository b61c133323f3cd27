/*
 * Check outcome holding a result and a scan reference, both declared non-null, plus the inherited
 * status fields.
 */
package com.welsanex.kredivolibrary.bean

data class StillCheckResponse(
    val result: String,
    val scan_ref: String
) : BaseBean()
