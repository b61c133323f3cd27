package module.feature.home.header.balancecard

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's top-end corner with a 2dp margin
private object ConstrainTopAndEnd: (ConstrainScope) -> Unit {
    /**
     * It holds no state, so one shared instance can serve every element.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 2.dp)
        scope.end.linkTo(scope.parent.end, margin = 2.dp)
    }
}
