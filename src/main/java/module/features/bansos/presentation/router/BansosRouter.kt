/*
 * Wraps CustomerRouter's navigateToPage with one method per bansos screen, each passing a fixed
 * navigation destination id. Only the QRIS route carries arguments, packing seven strings into a
 * Bundle that the destination reads back.
 */
package module.features.bansos.presentation.router

import android.os.Bundle
import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.features.bansos.presentation.R

class BansosRouter(activity: CustomerActivity, navController: NavController) :
    CustomerRouter(activity, navController) {

    fun navigateToTnc() {
        navigateToPage(R.id.term_condition_fragment)
    }

    fun navigateToConnectBank() {
        navigateToPage(R.id.connect_bank_fragment)
    }

    fun navigateToBindingOTP() {
        navigateToPage(R.id.binding_otp_fragment)
    }

    fun navigateToListProduct() {
        navigateToPage(R.id.list_product_fragment)
    }

    fun navigateToQRIS(
        qr: String,
        productId: String,
        productMeta: String,
        channelName: String,
        channelCode: String,
        channelMeta: String,
        channelUrl: String
    ) {
        val bundle = Bundle()
        bundle.putString("qr", qr)
        bundle.putString("productId", productId)
        bundle.putString("productMeta", productMeta)
        bundle.putString("channelName", channelName)
        // Keys mix camelCase and snake_case (channel_code, channel_meta), so the receiving screen
        // must use these exact strings; a mismatched key reads back as null rather than failing.
        bundle.putString("channel_code", channelCode)
        bundle.putString("channel_meta", channelMeta)
        bundle.putString("channelUrl", channelUrl)

        navigateToPage(R.id.generate_qris, bundle)
    }
}
