/*
 * Holds the name of a custom HTTP request header used by the payment API.
 */
package module.features.payment.data.api.request

object HeaderType {
    const val DETERMINATION_TIME = "x-koya-geheim"
}
