/*
 * Pairs an enter and an exit animation resource for each navigation style; the fixed objects use
 * the library's animations, Custom takes any two ids, and Stay uses one animation for both sides.
 */
package module.libraries.core.navigation.transition

import module.libraries.core.R

sealed class TransitionType {
    abstract val enterTransition: Int
    abstract val exitTransition: Int

    object StartMainNavigationTransition : TransitionType() {
        override val enterTransition = R.anim.enter_from_right
        override val exitTransition = R.anim.exit_to_left
    }

    object ExitMainNavigationTransition : TransitionType() {
        override val enterTransition = R.anim.enter_from_left
        override val exitTransition = R.anim.exit_to_right
    }

    object StartSheetNavigationTransition : TransitionType() {
        override val enterTransition = R.anim.slide_in_up
        override val exitTransition = R.anim.slide_out_down
    }

    /**
     * Lets callers supply their own enter and exit animation resource ids.
     */
    data class Custom(
        override val enterTransition: Int,
        override val exitTransition: Int
    ) : TransitionType()

    object Stay : TransitionType() {
        override val enterTransition = R.anim.stay
        override val exitTransition = R.anim.stay
    }
}
