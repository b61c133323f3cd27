/*
 * Result of a scan-reference check; unlike the BaseBean subclasses, status here is an Int, and
 * response_code defaults to an empty list.
 */
package com.welsanex.kredivolibrary.bean

class SquidRefCheckResponse (
    val status: Int = 0,
    val doc_type: String? = null,
    val message: String? = null,
    val response_code: List<Int> = emptyList(),
    val result: String? = null,
    val scan_ref: String? = null,
    val timestamp: String? = null
)
