/*
 * Gives bottom nav widgets a ConstraintLayout base whose binding is built by bindLayout the first
 * time viewBinding is read, not at construction.
 */
package module.libraries.widget.bottomnav

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class WidgetBottomNavBarBase<Binding: ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), WidgetBottomNavBarCore<Binding> {

    protected val viewBinding: Binding by lazy { bindLayout() }

}
