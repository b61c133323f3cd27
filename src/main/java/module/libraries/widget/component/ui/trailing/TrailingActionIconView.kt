/*
 * Trailing icon that shows a ValueImage and reports taps. create applies the Content.ActionIcon
 * through setActionIcon, then returns getView(this) cast back to the same content type.
 * setActionIcon itself just hands the image to setValueImage.
 */
package module.libraries.widget.component.ui.trailing

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setActionIcon
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.contract.Actionable
import module.libraries.widget.model.ValueImage

class TrailingActionIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs),
    ComponentRenderer.CustomView<TrailingActionIconView, Content.ActionIcon<TrailingActionIconView>>,
    UiContract.ContentActionIcon<TrailingActionIconView> {

    override fun create(customView: Content.ActionIcon<TrailingActionIconView>): Content.ActionIcon<TrailingActionIconView> {
        setActionIcon(customView)
        return customView.getView(this) as Content.ActionIcon<TrailingActionIconView>
    }

    override fun setActionIcon(actionIcon: ValueImage) {
        setValueImage(actionIcon)
    }

    /**
     * Overload taking the library listener. It wraps that listener in a platform click listener
     * that passes this view as the source. View keeps a single click listener, so this replaces
     * any listener set earlier, including one set through the platform overload.
     */
    override fun setOnClickListener(listener: Actionable.OnClickListener<TrailingActionIconView>) {
        super.setOnClickListener {
            listener.onClick(this)
        }
    }
}
