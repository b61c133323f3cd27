package module.feature.home.presentation.dashboard.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import module.common.core.domain.model.Language
import module.feature.home.presentation.R
import module.features.menu.domain.model.Menu

// Sample "see all" header item rendered with the Bahasa language value.
internal val MenuHeaderPreview: @Composable () -> Unit = {
    val initMoreMenu = Menu.More(
        -1, stringResource(R.string.la_dashboard_home_see_all_label), false, ""
    )
    MainMenuItem(initMoreMenu, true, Language.Bahasa.value.lowercase(), {})
}
