/*
 * Binds each onboarding item into an inflated page view, setting the subtitle, body and drawable
 * image, and attaches the shared touch listener when one is set.
 */
package module.feature.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import module.feature.onboarding.databinding.ViewItemOnboardingBinding
import module.feature.onboarding.item.OnboardingItem
import module.feature.onboarding.item.OnboardingItemTouchListener
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.SingleHolderAdapter

class OnboardingPageAdapter :
    SingleHolderAdapter<ViewItemOnboardingBinding, OnboardingItem>() {

  /**
   * Created on the first bind and reused for every later page.
   */
  private val imageLoader: ImageLoaderImpl by lazy { ImageLoaderImpl() }
  /**
   * Assign this before pages are bound: views bound while it is null get no listener.
   */
  var onItemTouch: OnboardingItemTouchListener? = null


  /**
   * The view is not attached to the parent here, because the RecyclerView attaches it.
   */
  override fun createViewBinding(
      inflater: LayoutInflater,
      parent: ViewGroup
  ): ViewItemOnboardingBinding = ViewItemOnboardingBinding.inflate(inflater, parent, false)

  // A fresh id per bind, so items are never treated as the same entry.
  override fun OnboardingItem.identifier(): Any = UUID.randomUUID()

  override fun bindView(
      binding: ViewItemOnboardingBinding,
      item: OnboardingItem,
      holder: RecyclerView.ViewHolder
  ) = with(binding) {
    // The listener is only set when it is non-null, so a recycled view keeps the listener it
    // already had.
    onItemTouch?.let(binding.root::setOnTouchListener)
    subtitleOnboarding.setText(item.subtitle)
    descOnboarding.setText(item.body)
    imageLoader.loadFromResource(imageOnboarding, item.image, imageOnboarding.context)
  }
}
