/*
 * Holds a transition duration constant shared within the home feature.
 */
package module.feature.home.utils

object HomeHelper {

    const val DEFAULT_TRANSITION_DURATION = 500

}
