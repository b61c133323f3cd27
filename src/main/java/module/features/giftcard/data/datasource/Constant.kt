/*
 * Holds the inquiry status codes that the gift card data source turns into thrown errors.
 */
package module.features.giftcard.data.datasource

object Constant {
    //error
    const val LA_RESPONSE_ERROR_PHONE_NUMBER = "60010045"
    const val LA_RESPONSE_NON_LA_NUMBER = "60010035"
}
