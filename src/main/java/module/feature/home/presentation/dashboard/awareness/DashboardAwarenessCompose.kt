/*
 * Shows a warning info box that, when tapped, sends the awareness view model's KYC state and its
 * email and security-question flags to the shared dashboard view model as a HomeAwareness event.
 * The awareness view model comes from the parent graph's back stack entry or from the
 * composition's local owner, created with that owner's default extras. The box is a classic View
 * hosted in Compose through AndroidView.
 */
package module.feature.home.presentation.dashboard.awareness

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.libraries.widget.infobox3.WidgetInfoBox3Warning
import module.libraries.widget.infobox3.contract.InfoBox3Contract

@Composable
fun DashboardAwarenessCompose(
    navController: NavController,
    sharedViewModel: DashboardViewModel
) {
    // Null when there is no current entry, when the destination has no parent graph, or when that
    // graph has no route.
    val routeParent = navController.currentBackStackEntry
        ?.destination
        ?.parent?.route

    // Scope the view model to the parent navigation graph when there is one
    val viewModelStoreOwner = if (routeParent == null) {
        // Throws IllegalStateException with this message if the composition supplies no owner.
        checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    } else {
        // Keyed on the current entry, so the parent entry is looked up again after navigation;
        // getBackStackEntry throws if that route is not on the back stack.
        remember(navController.currentBackStackEntry) {
            navController.getBackStackEntry(routeParent)
        }
    }

    // Owners that supply a default factory also supply creation extras; any other owner gets
    // CreationExtras.Empty.
    val defaultViewModelCreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

    // Returns the instance already stored in this owner for this class if there is one, so
    // composables scoped to the same graph share it.
    val awarenessViewModel = viewModel<DashboardAwarenessViewModel>(
        viewModelStoreOwner,
        extras = defaultViewModelCreationExtras
    )
    // One onclick lambda serves both the arrow action and a tap anywhere on the box.
    AndroidView(
        factory = { context -> WidgetInfoBox3Warning(context) },
        update = { infobox3 ->
            infobox3.setTitle(infobox3.context.getString(R.string.la_dashboard_awareness_profile_label))
            infobox3.setDescription(infobox3.context.getString(R.string.la_dashboard_awareness_profile_desc))
            val onclick = { _: View? ->
                onAwarenessBoxClick(
                    awarenessViewModel,
                    sharedViewModel
                )
            }
            infobox3.setAdditional(InfoBox3Contract.InfoBoxAdditional.Action(R.drawable.ic_mini_right_arrow, onclick))
            infobox3.setOnClickListener(
                onclick
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}


/**
 * kycState is lateinit, so the click is ignored until getAwareness has seen a KYC success.
 */
private fun onAwarenessBoxClick(
    awarenessViewModel: DashboardAwarenessViewModel,
    sharedViewModel: DashboardViewModel
) {
    // Reading an unassigned lateinit property throws UninitializedPropertyAccessException.
    val kycState = try {
        awarenessViewModel.kycState
    } catch (e: UninitializedPropertyAccessException) {
        return
    }
    // The flags are read at tap time and may still be their false defaults if the user-data
    // callback has not run yet.
    sharedViewModel.setDashboardEvent(
        DashboardEvent.HomeAwareness(
            kycState, awarenessViewModel.isNeedVerifyEmail.value,
            awarenessViewModel.isNeedSetSecurityQuestion.value
        ))
}
