/*
 * Holds the timing constants, in milliseconds, for the shimmer sweep animation.
 */
package module.libraries.composewidget.skeleton

internal object Shimmer {
  const val DEFAULT_DURATION = 800
  const val DEFAULT_DELAY = 500

}
