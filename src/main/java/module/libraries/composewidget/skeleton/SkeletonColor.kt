/*
 * Provides the shared default color for skeleton placeholders, built from a packed color constant.
 */
package module.libraries.composewidget.skeleton

import androidx.compose.ui.graphics.Color

object SkeletonColor {
  val Default: Color = Color(colorDefault)
  private const val colorDefault = 0xFFE2E2EB

}
