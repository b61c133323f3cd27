/*
 * Holds a view together with the view binding it came from.
 */
package module.libraries.core.fragment.model

import android.view.View
import androidx.viewbinding.ViewBinding

open class Home(val view: View, val binding: ViewBinding)
