package module.features.beagle.presentation.utils

import androidx.annotation.StyleRes

/**
 * The theme the debug menu is shown with.
 */
data class Appearance(@StyleRes val themeResourceId: Int)
