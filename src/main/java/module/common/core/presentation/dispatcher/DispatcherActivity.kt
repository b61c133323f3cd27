/*
 * Activity with no view setup that reads a payload string and a type string from its launch
 * arguments. The two companion constants are the keys that callers must use when they put those
 * values.
 */
package module.common.core.presentation.dispatcher

import dagger.hilt.android.AndroidEntryPoint

import module.corecustomer.basepresentation.BaseCustomerActivity
import module.libraries.core.fragment.argument

@AndroidEntryPoint(BaseCustomerActivity::class)
internal class DispatcherActivity : Hilt_DispatcherActivity() {

    private val payload by argument<String>(PAYLOAD)
    private val type by argument<String>(TYPE)

    override fun initializeView() = Unit

    companion object {
        internal const val PAYLOAD = "ARGUMENT_PAYLOAD"
        internal const val TYPE = "ARGUMENT_TYPE"
    }
}
