/*
 * Draws the dashboard header background, choosing between a co-branded image URL and a bundled
 * default drawable. The co-branding view model's state is collected with lifecycle awareness and
 * turned into two pieces of local state: the last known header URL and a fallback flag. Each
 * recomposition checks that state and passes the chosen source to a Coil request with a crossfade.
 * The same default drawable also serves as the placeholder and the error image.
 */
package module.feature.home.presentation.dashboard.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import coil.transition.Transition
import coil.request.ImageResult
import coil.transition.TransitionTarget
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.cobranding.DashboardCoBrandingViewModel
import module.feature.home.presentation.dashboard.model.CoBrandingState
import module.feature.home.utils.HomeHelper

@Composable
fun DashboardBackground(
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // Scope the view model to the parent navigation graph when there is one,
    // otherwise to the current LocalViewModelStoreOwner.
    val parentRoute = navController.currentBackStackEntry?.destination?.parent?.route
    val coBrandingViewModel: DashboardCoBrandingViewModel = if (parentRoute == null) {
        viewModel()
    } else {
        val backStackEntry = navController.currentBackStackEntry
        // Keyed on the current entry, so the parent lookup only reruns when navigation changes the
        // current destination.
        val scopedEntry = remember(backStackEntry) {
            navController.getBackStackEntry(parentRoute)
        }
        viewModel(scopedEntry)
    }
    val coBrandingState by coBrandingViewModel.coBrandingState.collectAsStateWithLifecycle()

    // Saveable, so a URL from an earlier load survives configuration changes and keeps being shown
    // while a later load is still pending.
    var headerUrl by rememberSaveable { mutableStateOf("") }
    var showFallback by remember { mutableStateOf(false) }

    when (coBrandingState) {
        is CoBrandingState.Loading -> {
            // With no saved URL, the default drawable is shown. Once a URL has been saved, Loading
            // leaves the flag as it is and the previous image stays.
            if (headerUrl.isBlank()) showFallback = true
        }
        is CoBrandingState.DataLoaded -> {
            showFallback = false
            headerUrl = (coBrandingState as CoBrandingState.DataLoaded).coBrandHeaderUrl
        }
        is CoBrandingState.Error -> {
            // The saved URL, if any, is still requested. A failed request shows the error painter.
            showFallback = false
        }
    }

    AsyncImage(
        modifier = modifier.fillMaxWidth(),
        contentDescription = "",
        model = ImageRequest.Builder(LocalContext.current)
            .data(if (showFallback) R.drawable.il_supergraphic_bg_default else headerUrl)
            .transitionFactory(object : Transition.Factory {
                // Crossfades over HomeHelper's default duration, and passes true for
                // preferExactIntrinsicSize.
                override fun create(target: TransitionTarget, result: ImageResult): Transition =
                    CrossfadeTransition(target, result, HomeHelper.DEFAULT_TRANSITION_DURATION, true)
            })
            .build(),
        contentScale = ContentScale.FillBounds,
        placeholder = painterResource(R.drawable.il_supergraphic_bg_default),
        error = painterResource(R.drawable.il_supergraphic_bg_default)
    )
}
