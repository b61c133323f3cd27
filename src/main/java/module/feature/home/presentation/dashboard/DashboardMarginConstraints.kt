/*
 * A singleton ConstrainScope callback that places a section 24dp below the parent's top. Linking
 * both start and end to the parent centres it horizontally.
 */
package module.feature.home.presentation.dashboard

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for section with top margin.
 */
private object DashboardMarginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = 24.dp,
        )
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
