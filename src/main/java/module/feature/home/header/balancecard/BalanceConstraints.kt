/*
 * Builds a reusable constraint block for a ConstraintLayout child from balance and title
 * references.
 */
package module.feature.home.header.balancecard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Aligns vertically with the balance and horizontally with the title's start
private class BalanceConstraints(
    private val balance: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Linking top and bottom to the balance centres the child within the balance's height, and
        // its width wraps its content.
        scope.top.linkTo(balance.top)
        scope.start.linkTo(title.start)
        scope.bottom.linkTo(balance.bottom)
        scope.width = Dimension.wrapContent
    }
}
