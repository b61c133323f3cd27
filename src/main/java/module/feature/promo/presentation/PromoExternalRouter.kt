/*
 * Opens screens owned by other feature modules from promo. Each method hands a module and its
 * payload to the hosting RouterActivity's navigateTo.
 */
package module.feature.promo.presentation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.PulsaDataModule
import module.libraries.core.activity.RouterActivity
import module.libraries.core.navigation.contract.ModuleNavigation

class PromoExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val genericWebViewModule: GenericWebViewModule,
    private val pulsaDataModule: PulsaDataModule,
    private val homeModule: HomeModule
) {
    /**
     * Cast once at construction, so the injected activity context must be a RouterActivity, or
     * creating this router throws ClassCastException.
     */
    private val activity = (context as RouterActivity)
    /**
     * The third payload argument is passed positionally as false.
     */
    fun navigateToWebview(title: String, urlString: String) {
        activity.navigateTo(
            genericWebViewModule,
            GenericWebViewModule.Payload(
                title = title,
                url = urlString,
                false
            )
        )
    }

    fun navigateToInbox() {
        // Always opens the inbox list with category id "1", whatever the caller's state.
        activity.navigateTo(
            homeModule,
            HomeModule.Payload.Inbox.InboxList(categoryId = "1")
        )
    }

    /**
     * The callback goes to navigateTo unchanged, and the event origin is always PROMO.
     */
    fun navigateToPulsa(
        msisdn: String,
        menuId: String,
        title: String,
        callback: () -> ModuleNavigation.ActivityCallback
    ) {
        activity.navigateTo(
            pulsaDataModule,
            PulsaDataModule.Data(
                menuId = menuId,
                title = title,
                msisdn = msisdn,
                eventOrigin = PulsaDataModule.PulsaDataModuleOrigin.PROMO
            ),
            callback = callback
        )
    }
}
