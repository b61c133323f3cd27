/*
 * Shows a list of info items with a progress spinner, a close button and an action button. The
 * items come from a URL, from a JSON string, or from a ready list. URL and string content arrive
 * through InfoViewViewModel's LiveData, and each emission hides the spinner and replaces the list.
 * The action button and the back press both report Unit to the result callback.
 */
package module.feature.livenessdetection.info

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import module.feature.livenessdetection.databinding.ViewTemplateInfoviewBinding
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.info.model.InfoItem

class InfoViewFragment(
    private var actionText: String = "",
    private var jsonUrl: String? = null,
    private val jsonRes: String? = null,
    private val infoItems: List<InfoItem>? = null

): BaseMicroFeatureFragment<ViewTemplateInfoviewBinding, Unit>() {
    private val viewModel: InfoViewViewModel by viewModels()

    override fun getSecurityFlag(): Boolean = false

    override fun bindLayout(container: ViewGroup?): ViewTemplateInfoviewBinding {
        return ViewTemplateInfoviewBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments override the constructor values, so a fragment rebuilt from its Bundle keeps
        // its action text and URL; jsonRes and infoItems have no argument keys and come only from
        // the constructor.
        arguments?.getString(KEY_ACTION_TEXT)?.let {
            actionText = it
        }
        arguments?.getString(KEY_URL)?.let {
            jsonUrl = it
        }
    }

    override fun initializeView(binding: ViewTemplateInfoviewBinding) {

        binding.progressCircular.visible()

        jsonUrl?.let {
            viewModel.loadFromUrl(it)
        }

        // The string is parsed synchronously before the observer below is attached, and LiveData
        // replays it on attach; if a URL is also set, its later result replaces this list.
        jsonRes?.let {
            viewModel.loadFromResource(it)
        }

        // A ready list is handed straight to the view and bypasses the view model.
        infoItems?.let {
            binding.infoView.setItems(it)
        }

        viewModel.infoView.observe(viewLifecycleOwner) {
            binding.progressCircular.gone()
            binding.infoView.setItems(it)
            binding.infoView.adapter?.notifyDataSetChanged()
        }

        binding.widgetToolbar.setTitle("Info")

        binding.infoClose.visibility = isCloseButtonVisible

        // Close dismisses without reporting a result, unlike the action button below, which
        // reports Unit before closing.
        binding.infoClose.setOnClickListener {
            closeFragment()
        }

        binding.infoAction.text = actionText
        binding.infoAction.setOnClickListener {
            resultCallback?.result(Unit)
            closeFragment()
        }

    }

    /**
     * Back still reports Unit after the base handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        resultCallback?.result(Unit)
    }

    companion object {
        const val KEY_ACTION_TEXT = "actionText"
        const val KEY_URL = "url"
    }

}
