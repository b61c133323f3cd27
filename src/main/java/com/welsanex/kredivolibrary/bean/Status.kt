/*
 * The five states a Resource can be in, one per companion factory.
 */
package com.welsanex.kredivolibrary.bean

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    CACHE,
    INIT
}
