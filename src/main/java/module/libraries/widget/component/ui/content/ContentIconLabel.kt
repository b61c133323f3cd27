/*
 * A base class for content rows that show an icon in their leading slot. It holds the image loader
 * used to fill icon views and builds AppCompatImageView instances. Both setIcon overloads create
 * the icon view and pass it to updateLeading with the requested margin. Every path creates a new
 * image view and stores it on the IconView's view field, so one IconView always refers to its most
 * recently built view.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.utilities.setIcon
import module.libraries.widget.model.ValueImage

abstract class ContentIconLabel<
        Binding : ViewBinding,
        Label : Content.LabelBase,
        TopLabel : Content.TopLabel,
        BottomLabel : Content.BottomLabel,
        Model : Content.ContentBase
        > @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentBase<Binding, Label, TopLabel, BottomLabel, Model>(context, attrs, defStyleAttr),
    UiContract.ContentIcon {

    // Open so that subclasses can supply a different loader; the default ImageLoaderImpl is
    // created on first use, which is the first time an icon is built.
    protected open val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

    override fun setIcon(
        image: ValueImage,
        marginBetweenIconToLabel: Int
    ) {
        val iconView = createIcon(image)
        updateLeading(iconView, marginBetweenIconToLabel)
    }

    override fun setIcon(
        iconView: Content.IconView,
        marginBetweenIconToLabel: Int
    ) {
        val imageView = AppCompatImageView(context).also {
            it.setIcon(iconView, imageLoader)
        }
        iconView.view = imageView
        updateLeading(iconView, marginBetweenIconToLabel)
    }

    // This overload wraps the image in a new IconView and delegates to the IconView overload, so
    // overriding that overload also changes this path.
    protected open fun createIcon(image: ValueImage): Content.IconView {
        return createIcon(
            Content.IconView(image)
        )
    }

    protected open fun createIcon(icon: Content.IconView): Content.IconView {
        val imageView = AppCompatImageView(context).also {
            it.setIcon(icon, imageLoader)
        }
        icon.view = imageView
        // The same IconView instance that was passed in is returned, now holding the new image
        // view.
        return icon
    }
}
