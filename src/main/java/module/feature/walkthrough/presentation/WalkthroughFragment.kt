/*
 * Shows one page of a walkthrough pager. Each instance is created with its page index and observes
 * the walkthrough list held by the activity-scoped WalkthroughViewModel, so all pages share one
 * list. It binds the entry at its index to the title, description and image. When the entry or its
 * image is missing, it falls back to bundled text and images.
 */
package module.feature.walkthrough.presentation

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import module.feature.walkthrough.R
import module.feature.walkthrough.databinding.FragmentWalkthroughBinding
import module.feature.walkthrough.domain.model.Walkthrough
import module.feature.walkthrough.presentation.util.getDefaultWalkThroughImageCollection
import module.libraries.core.fragment.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
internal class WalkthroughFragment :
    Hilt_WalkthroughFragment<FragmentWalkthroughBinding>() {

    private val walkthroughViewModel by activityViewModels<WalkthroughViewModel>()

    companion object {
        // The index is kept in the arguments bundle rather than a field so it survives the
        // fragment being recreated, and initializeView reads it back under the same key.
        fun build(index: Int) = WalkthroughFragment().apply {
            arguments = Bundle().apply {
                putInt("indexWalkthrough", index)
            }
        }
    }

    override fun bindLayout(container: ViewGroup?): FragmentWalkthroughBinding =
        FragmentWalkthroughBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentWalkthroughBinding) {
        // Without arguments the page behaves as index 0.
        val indexOfViewPager = arguments?.getInt("indexWalkthrough") ?: 0
        observe(walkthroughViewModel.walkthroughList()) { walkthroughs ->
            val walkThroughImageClient = walkthroughs.getOrNull(indexOfViewPager)?.imagePath
            // Fall back to the bundled illustration when the server sends no image
            val walkThroughImage = if(walkThroughImageClient.isNullOrEmpty()) {
                // An index past the end of the list also ends up here, because getOrNull yields
                // null; for example, index 3 with a two-entry list.
                getDefaultWalkThroughImageCollection(requireContext(), indexOfViewPager)
            } else walkThroughImageClient
            binding.run {
                // Text is chosen separately from the image. An out-of-range index, or the empty
                // list published on failure, shows the first page's title and body while the image
                // still follows the index.
                val walkthrough = if(indexOfViewPager in walkthroughs.indices) walkthroughs[indexOfViewPager] else getDefaultWalkthrough()
                viewSupportWalktroughTitleTitle.text = walkthrough.title
                viewSupportWalktroughDescTextview.text = walkthrough.body
                Glide.with(this@WalkthroughFragment)
                    .load(walkThroughImage)
                    .into(binding.viewSupportWalktroughIllustrationImageview)
            }
        }
    }

    private fun getDefaultWalkthrough() =
        Walkthrough(
            0,
            getString(R.string.la_title_walkthrough_first),
            getString(R.string.la_desc_walkthrough_first),
            ""
        )
}
