/*
 * Wraps a failure as a BaseBean: the no-argument form is marked unparseable, while both secondary
 * constructors clear that flag.
 */
package com.welsanex.kredivolibrary.bean

class ErrorBean(
    var mUnparseable: Boolean = true,
    var mThrowable: Throwable? = null
) : BaseBean() {

    constructor(t: Throwable) : this() {
        this.mThrowable = t
        this.mUnparseable = false
    }

    /**
     * Copies status, message and error from err; a null err turns status from its empty-string
     * default into null, yet still clears mUnparseable.
     */
    constructor(err: BaseBean?) : this() {
        status = err?.status
        message = err?.message
        error = err?.error
        mUnparseable = false
    }
}
