package com.cyrezo.mwallet.feature.blocking

/**
 * The blocking screens' presenter side; their view is BlockingView.
 */
interface ContractBlocking {
    /**
     * What ActivitySupportBlocking calls on its presenter (injected under "view common").
     */
    interface Action {
        fun resend()
        fun logout()
        fun stop()
    }
}
