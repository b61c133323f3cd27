/*
 * A card view that inflates its fund layout into itself, then exposes one setter per field that
 * hands the text to showOrHide on the matching item of that layout.
 */
package module.template.collection.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import module.libraries.widget.label.showOrHide
import module.template.collection.databinding.ItemTemplateCardFundBinding

class FundCardTemplate : FrameLayout {

    /**
     * Inflated and attached to this frame only on first access, which happens in the first setter
     * call, since the constructor never touches it.
     */
    private val viewBinding: ItemTemplateCardFundBinding by lazy {
        ItemTemplateCardFundBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Generates the one-, two- and three-argument constructors, so the view can be created from
     * code or from XML attributes.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    fun setFundType(type: String) {
        viewBinding.typeItem.showOrHide(type)
    }

    fun setFundName(name: String) {
        viewBinding.nameItem.showOrHide(name)
    }

    fun setFundId(id: String) {
        viewBinding.idItem.showOrHide(id)
    }

    fun setFundDescKey(descKey: String) {
        viewBinding.descKeyItem.showOrHide(descKey)
    }

    fun setFundDesc(desc: String) {
        viewBinding.descItem.showOrHide(desc)
    }
}
