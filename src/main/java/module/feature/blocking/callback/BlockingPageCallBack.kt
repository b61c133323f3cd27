package module.feature.blocking.callback

/**
 * The default button bodies never call the passed action; an override must invoke it for it to
 * run.
 */
interface BlockingPageCallBack {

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
    fun primaryActionBlockingButton(action: () -> Unit) {}

    /**
     * Function Callback for action secondary button blocking
     */
    fun secondaryActionBlockingButton(action: () -> Unit) {}
}
