/*
 * Provides a reusable state view that inflates its own layout into itself and offers setters for
 * the title, description, image, correlation id and one optional action button. Text and images
 * can be given either as values or as resource ids. The primary button stays hidden until
 * setActionPrimary is called.
 */
package module.features.bansos.presentation.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import module.features.bansos.presentation.R
import module.features.bansos.presentation.databinding.ViewTemplateBansosStateBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.label.showOrHide

class BansosStateTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is created only on first use, which happens only through setImage with a resource id.
     */
    private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

    private val viewBinding by lazy {
        ViewTemplateBansosStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reading viewBinding here forces the lazy inflation during construction, which attaches the
     * layout as this view's child.
     */
    init {
        viewBinding.actionPrimaryState.visibility = View.GONE
    }

    fun setTitle(title: String) {
        viewBinding.titleState.text = title
    }

    fun setDescription(desc: String) {
        viewBinding.descState.text = desc
    }

    /**
     * Visibility follows showOrHide on the id, and the label text is formatted from the id in
     * every case.
     */
    fun setCorrelationId(correlationIdText: String?) {

        viewBinding.correlationIdState.apply {
            showOrHide(correlationIdText)
            text = context.getString(R.string.la_bansos_bottomsheet_correlationid_label, correlationIdText)
        }
    }

    fun setImage(image: Drawable) {
        viewBinding.imageState.setImageDrawable(image)
    }

    fun setTitle(title: Int) {
        viewBinding.titleState.text = context.getString(title)
    }

    fun setDescription(desc: Int) {
        viewBinding.descState.text = context.getString(desc)
    }

    fun setImage(image: Int) {
        imageLoader.loadFromResource(viewBinding.imageState, image, context)
    }

    fun setActionPrimary(
        title: String,
        action: (View) -> Unit
    ) {
        viewBinding.actionPrimaryState.let {
            it.showOrHide(title)
            it.setOnClickListener { view -> action(view) }
        }
    }
}
