/*
 * Shared compile-time constants for the payment-method feature: initial-mode values, event names
 * and property keys, integer action codes and deeplink paths.
 */
package module.features.paymentmethod.data

object TypePaymentMethod {

    const val BRANERO_INITIAL_BIND = "bind"
    const val BRANERO_INITIAL_MANAGE = "manage"
    const val BRANERO_INITIAL_EMPTY = ""

    const val BRANERO_EVENT_PROPERTY_ORIGIN = "event_origin"
    const val BRANERO_EVENT_PROPERTY_SOF_BINDED = "sof_paymethod_binded"

    const val BRANERO_EVENT_NAME_SOF_PAGE_LOADED = "sof_page_loaded"
    const val BRANERO_EVENT_NAME_SOF_ADD_PAYMETHOD_CLICKED ="sof_add_paymethod_clicked"

    /**
     * Action codes are the distinct integers 0 to 3.
     */
    const val BRANERO_FUNDS_ACTION_DELETE = 0
    const val BRANERO_FUNDS_ACTION_CHANGE_ALIAS = 1
    const val BRANERO_FUNDS_ACTION_CHANGE_LIMIT = 2
    const val BRANERO_FUNDS_ACTION_CHANGE_PRIMARY = 3

    /**
     * The list path "/applink/tape" is a prefix of the register and detail paths, so prefix
     * matching must test those longer paths first.
     */
    const val BRANERO_SOF_DEEPLINK_OLD = "/wallet"
    const val BRANERO_REGISTER_SOF_DEEPLINK_NEW = "/applink/tape/register"
    const val BRANERO_DETAIL_SOF_DEEPLINK_NEW = "/applink/tape/detail"
    const val BRANERO_LIST_SOF_DEEPLINK_NEW = "/applink/tape"

}
