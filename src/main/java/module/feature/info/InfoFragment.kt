package module.feature.info

import android.view.ViewGroup
import module.feature.info.databinding.ViewTemplateInfoBinding
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment
import module.template.info.model.InfoItem
import module.template.info.view.InfoView

/**
 * Template Info fragment
 * based on this info is able to diplay many items that
 * made communication between system and user
 */
class InfoFragment(
    override var infoItems: List<InfoItem>,
    private val actionText: String
) : BaseMicroFeatureFragment<ViewTemplateInfoBinding, Unit>(), InfoTemplate {
    override fun bindLayout(container: ViewGroup?): ViewTemplateInfoBinding {
        return ViewTemplateInfoBinding.inflate(layoutInflater, container, false)
    }

    override val infoView: InfoView
        get() = viewBinding.infoView

    override fun initializeView(binding: ViewTemplateInfoBinding) {
        // item view
        infoView.setItems(items = infoItems)
        // close button
        binding.infoClose.apply {
            visibility = isCloseButtonVisible
            setOnClickListener {
                // The close button only closes, so no result reaches the callback.
                closeFragment()
            }
        }
        // action
        binding.infoAction.apply {
            text = actionText
            setOnClickListener {
                // The result is sent before the fragment closes. With no callback set, the button
                // still closes it.
                resultCallback?.result(Unit)
                closeFragment()
            }
        }
    }
}
