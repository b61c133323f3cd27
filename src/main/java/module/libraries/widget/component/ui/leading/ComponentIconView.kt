/*
 * Renders an icon content model into an image view. create applies the Content.IconView to this
 * view through setIcon, passing the view's own image loader, then returns the result of
 * getView(this) cast back to Content.IconView.
 */
package module.libraries.widget.component.ui.leading

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.component.contract.ComponentRenderer
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.getView
import module.libraries.widget.component.utilities.setIcon

class ComponentIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr),
    ComponentRenderer.CustomView<AppCompatImageView, Content.IconView> {

    /**
     * Built on first use, so a view whose create is never called never makes a loader; each view
     * instance holds its own.
     */
    private val imageLoader: ImageLoader by lazy {
        ImageLoaderImpl()
    }

    override fun create(customView: Content.IconView): Content.IconView {
        setIcon(customView, imageLoader)
        return customView.getView(this) as Content.IconView
    }
}
