/*
 * Routes deep links to registered actions. At construction the injected item list is indexed by
 * path into a map, and each navigation looks up the link's path there. String input is first
 * parsed into a Uri and then handled like parsed data. Before an item's action runs, the dashboard
 * is opened if that item needs home and the home module is not on the activity stack.
 */
package module.corecustomer.basepresentation.deeplink

import android.content.Context
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.ActivityStackManager
import module.corecustomer.customerhub.deeplink.DeepLinkData
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.deeplink.addDeepLinkItem
import module.corecustomer.customerhub.deeplink.toDeepLinkData
import module.corecustomer.customerhub.feature.HomeModule

class DeepLinkNavigatorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val navigator: Navigator,
    deepLinkItemList: ArrayList<DeepLinkItem>,
    private val activityStackManager: ActivityStackManager,
    private val homeModule: HomeModule,
): DeepLinkNavigator {

    private val deepLinkItemHashMap: HashMap<String, MutableSet<DeepLinkItem>> = hashMapOf()

    init {
        deepLinkItemList.forEach {
            deepLinkItemHashMap.addDeepLinkItem(it)
        }
    }

    override fun navigateToDeepLink(deepLinkData: DeepLinkData) {
        // A path with no registered items is ignored silently; otherwise every item for that path
        // runs in the set's iteration order.
        deepLinkItemHashMap[deepLinkData.path]?.let {deepLinkItems ->
            deepLinkItems.forEach { deepLinkItem ->
                if (
                    activityStackManager.getActivityStack().contains(homeModule).not()
                    && deepLinkItem.doesNeedHome
                ) {
                    navigator.navigateTo(
                        featureModule = homeModule,
                        payload = HomeModule.Payload.Dashboard
                    )
                }
                deepLinkItem.deepLinkAction.onAction(deepLinkData, navigator)
            }
        }
    }
    override fun navigateToDeepLink(fullPath: String) {
        val uri: Uri = Uri.parse(fullPath)
        navigateToDeepLink(uri.toDeepLinkData())
    }

    override fun isDeepLinkAvailable(fullPath: String): Boolean {
        val uri: Uri = Uri.parse(fullPath)
        // Only the URI path is looked up, so the query string and host do not change the result.
        return deepLinkItemHashMap[uri.path] != null
    }


}
