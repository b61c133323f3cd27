/*
 * Gives the icon, title, description and chevron row a status badge under its label by passing
 * setIndicator to a lazily built delegate over the binding root. It also pins the leading view to
 * the top.
 */
package module.libraries.widget.component.ui.content

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.model.ValueLabel

class ContentStatusIconTitleDescriptionWithChevron @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ContentIconTitleDescriptionWithChevron(context, attrs, defStyleAttr),
  UiContract.ContentStatusIndicator {

  /**
   * Built lazily, once, on the first setIndicator call, so every later call reuses the same
   * delegate and its identifierId, and the old badge can be found and replaced.
   */
  private val contentStatusIndicatorDelegate: ContentStatusIndicatorDelegate by lazy {
    ContentStatusIndicatorDelegate(labelView.id, viewBinding.root)
  }

  init {
    // Change leading view vertical bias
    leadingView.let {
      // A vertical bias of 0 keeps the leading view at the top of its constraints instead of
      // centring it as the row grows. The cast needs ConstraintLayout params.
      it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
        verticalBias = 0f
      }
    }
  }

  override fun setIndicator(enabled: Boolean, label: ValueLabel) {
    contentStatusIndicatorDelegate.setIndicator(enabled, label)
  }

}
