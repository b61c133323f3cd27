/*
 * Sends a chosen payment menu entry to its screen by matching on its Menu subtype and calling the
 * matching MenuExternalRouter method. For the SubBaseMenu, PulsaData, Direct and AutoDebet
 * subtypes, the product is first stored through SetPurchaseInsiderProduct, and only then does
 * navigation start. For P2P entries, the payload depends on which optional inputs are non-empty.
 * The shorter goToMenu overload passes its call on to the full one.
 */
package module.features.menu.presentation.ui.navigation

import javax.inject.Inject
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.corecustomer.customerhub.feature.GenericModule
import module.corecustomer.customerhub.feature.P2PModule
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct
import module.libraries.core.navigation.contract.ModuleNavigation

class MenuNavigationImpl @Inject constructor(
    private val menuExternalRouter: MenuExternalRouter,
    private val setPurchaseInsiderProduct: SetPurchaseInsiderProduct
): PaymentMenuNavigator {
    override fun goToMenu(menu: Menu, callback: ModuleNavigation.ActivityCallback) {
        // An empty customer number means a P2P menu opens with the default payload, not the
        // phone-direct one.
        goToMenu(menu,"", callback)
    }

    override fun goToMenu(
        menu: Menu,
        customerNumber: String,
        callback: ModuleNavigation.ActivityCallback
    ) {

        // This is built for every subtype, but only the Direct branch passes it on. Both name
        // slots take menu.name, and an id of 12 becomes "12".
        val data = GenericModule.GenericData.Regular(
            menu.id.toString(),
            "",
            menu.name,
            menu.name,
            customerNumber
        )

        when(menu){
            is Menu.SubBaseMenu -> {
                cacheInsiderProduct(menu.taxonomy, menu.productId, menu.imageUrl, menu.name)
                // replaceFirst removes only the first "/" wherever it occurs. So "/pulsa/list"
                // becomes "pulsa/list", and "a/b" becomes "ab".
                menuExternalRouter.navigateToSubMenu(menu.id.toString(), menu.subBaseMenuBrowse.replaceFirst("/", ""), menu.name, {callback})
            }
            is Menu.PulsaData -> {
                cacheInsiderProduct(menu.taxonomy, menu.productId, menu.imageUrl, menu.name)
                menuExternalRouter.navigateToPulsaData(menu.id.toString(), menu.name, customerNumber, {callback})
            }
            is Menu.Direct -> {
                cacheInsiderProduct(menu.taxonomy, menu.productId, menu.imageUrl, menu.name)
                menuExternalRouter.navigateToGeneric(data, {callback})
            }
            is Menu.P2P -> {
                // With a customer number, P2P opens straight to that phone number, passing an
                // empty third argument. Without one, it falls back to the default payload.
                val param = if(customerNumber.isNotEmpty()){
                    P2PModule.Payload.Direct.PhoneDirect(menu.id.toString(), customerNumber,"")
                }else{
                    P2PModule.Payload.Default(menu.id.toString())
                }
                menuExternalRouter.navigateToP2P(param, {callback})
            }
            is Menu.AutoDebet -> {
                cacheInsiderProduct(menu.taxonomy, menu.productId, menu.imageUrl, menu.name)
                menuExternalRouter.navigateToAutoDebet(menu.id.toString(), menu.name, {callback})
            }
            is Menu.ElectronicMoney -> { menuExternalRouter.navigateToKueTransaction(menu.id.toString(), menu.name, customerNumber, {callback}) }
            is Menu.WebView -> { menuExternalRouter.navigateToWebView(menu)}
            is Menu.More -> {menuExternalRouter.navigateToMenuMore(null, {callback})}
            is Menu.MyQR -> { menuExternalRouter.navigateToMyQR() }
            is Menu.PayQR -> { menuExternalRouter.navigateToScanQR() }
            is Menu.TransportQR -> { menuExternalRouter.navigateToQrTransport() }
            is Menu.TokenQR -> { menuExternalRouter.navigateToTokenQR() }
            is Menu.GiftCard -> {menuExternalRouter.navigateToGiftCard {callback } }
            is Menu.Bansos -> { menuExternalRouter.navigateToBansos()}
            is Menu.PeduliLindungi -> {menuExternalRouter.navigationToPeduliLindungi()}
            else -> {

            }
        }
    }

    /**
     * Opens the "more" menu for a given category. goToMenu's More branch instead passes null here.
     */
    override fun goToMenuMore(categoryId: String, callback: ModuleNavigation.ActivityCallback) {
        menuExternalRouter.navigateToMenuMore(categoryId) {callback}
    }

    override fun goToMenuP2P(
            menu: Menu,
            customerNumber: String,
            bankCode: String,
            bankName: String,
            callback: ModuleNavigation.ActivityCallback
    ) {
        // All three values must be non-empty to get BankDirect. For example, a bankCode of "X"
        // with an empty bankName falls back to the plain Bank payload.
        val param = if(bankCode.isNotEmpty() && bankName.isNotEmpty() && customerNumber.isNotEmpty()){
            P2PModule.Payload.Direct.BankDirect(menu.id.toString(), customerNumber,bankCode, bankName)
        }else{
            P2PModule.Payload.Bank(menu.id.toString())
        }
        menuExternalRouter.navigateToP2P(param, {callback})
    }

    /**
     * The product is stored with a price of 0.0 and an empty currency. The completion lambda is
     * empty, so the result of the call is ignored.
     */
    fun cacheInsiderProduct(taxonomy: List<String>, productId: String, imageUrl: String, name: String){
        setPurchaseInsiderProduct.invoke(
            param = PurchaseInsiderProduct(
                id = productId,
                name = name,
                taxonomy = taxonomy,
                imageURL = imageUrl,
                price = 0.0,
                currency = "",
            )){

        }
    }
}
