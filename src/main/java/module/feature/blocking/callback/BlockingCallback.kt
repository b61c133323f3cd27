package module.feature.blocking.callback

/**
 * Every method has an empty default body, so implementers override only the events they handle.
 */
interface BlockingCallback {

    /**
     * Function Callback for close blocking activity
     */
    fun onBlockingBackPressed() {}

    /**
     * Function Callback for close blocking activity
     */
    fun closeActionBlockingButton() {}

    /**
     * Function Callback for action primary button blocking
     */
    fun primaryActionBlockingButton() {}

    /**
     * Function Callback for action secondary button blocking
     */
    fun secondaryActionBlockingButton() {}
}
