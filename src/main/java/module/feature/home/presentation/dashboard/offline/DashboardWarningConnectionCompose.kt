/*
 * Shows an offline warning inside Compose by hosting a classic Android info box view, and routes
 * taps to the dashboard view model. The factory only builds the view, while update sets its title,
 * description and reload action. The action icon and a tap anywhere on the box both call one
 * handler, which may emit an offline event and then flags that dashboard data should be reloaded.
 */
package module.feature.home.presentation.dashboard.offline

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import module.corecustomer.basepresentation.ConnectionState
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.model.DashboardEvent
import module.libraries.widget.infobox3.WidgetInfoBox3Critical
import module.libraries.widget.infobox3.contract.InfoBox3Contract

@Composable
fun DashboardWarningConnectionCompose(dashboardViewModel: DashboardViewModel) {
  val warningBoxModifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 16.dp)

  AndroidView(
    factory = { ctx ->
      WidgetInfoBox3Critical(ctx)
    },
    modifier = warningBoxModifier,
    update = {
      it.setTitle(it.context.getString(R.string.la_dashboard_awareness_offline_label))
      it.setDescription(it.context.getString(R.string.la_dashboard_awareness_offline_desc))
      it.setAdditional(
        InfoBox3Contract.InfoBoxAdditional.Action(
          R.drawable.ic_reload,
          {
            onWarningConnectionBoxClick(dashboardViewModel)
          }
        )
      )
      it.setOnClickListener {
        // Tapping the whole box behaves the same as tapping the reload action icon.
        onWarningConnectionBoxClick(dashboardViewModel)
      }
    }
  )
}

// Reports the offline state when needed and always requests a data reload.
private fun onWarningConnectionBoxClick(dashboardViewModel: DashboardViewModel) {
  if (dashboardViewModel.connectionState.value == ConnectionState.OFFLINE) {
    dashboardViewModel.setDashboardEvent(DashboardEvent.Offline)
  }

  dashboardViewModel.setIsNeedReloadData(true)
}
