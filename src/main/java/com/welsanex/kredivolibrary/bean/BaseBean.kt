/*
 * Open base for response beans, carrying a status, an error and a message, each with a default so
 * subclasses can call it with no arguments.
 */
package com.welsanex.kredivolibrary.bean

open class BaseBean(
    var status: String? = "",
    var error: Error? = null,
    var message: String? = null
)
