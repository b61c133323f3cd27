/*
 * A singleton ConstrainScope callback that anchors a section to the parent's top, start and end.
 * It sizes the section through a fixed aspect ratio.
 */
package module.feature.home.presentation.dashboard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for section that should be 60:59 ratio.
 */
private object DashboardRatioConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The ratio is read as width to height, so a section 600 wide would be 590 tall.
        constrainAs.width = Dimension.ratio("60:59")
        constrainAs.height = Dimension.fillToConstraints
    }
}
