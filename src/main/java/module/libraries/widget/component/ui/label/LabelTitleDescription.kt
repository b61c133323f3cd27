/*
 * Shows a title above a description inside LabelBase, with no view model or renderer. Each setter
 * form (ValueLabel, String or string resource id) wraps its text in Content.TitleLabel and
 * Content.DescriptionLabel and passes it to the matching base update method. Every description
 * gets the same top dimension from getDescriptionLabel.
 */
package module.libraries.widget.component.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.ViewConfiguration
import module.libraries.widget.databinding.ViewComponentsLabelTitleDescriptionBinding
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.toPx

class LabelTitleDescription @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LabelBase<
    ViewComponentsLabelTitleDescriptionBinding,
    Content.LabelTitleDescription,
    Content.TitleLabel,
    Content.DescriptionLabel>(context, attrs, defStyleAttr) {
  companion object {
    /**
     * Passed through toPx as the description's top dimension; this is tighter than the 8 used by
     * LabelHeadingSubtitle.
     */
    const val DEFAULT_MARGIN_TOP_DESCRIPTION = 2
  }

  override val topLabelView: AppCompatTextView
    get() = viewBinding.labelTitle
  override val bottomLabelView: AppCompatTextView
    get() = viewBinding.labelDescription

  /**
   * Inflates with attachToParent set to true, so the layout root becomes a child of this view.
   */
  override fun bindLayout(): ViewComponentsLabelTitleDescriptionBinding {
    return ViewComponentsLabelTitleDescriptionBinding.inflate(
      LayoutInflater.from(context), this, true
    )
  }

  override fun setLabel(title: ValueLabel, description: ValueLabel) {
    super.updateLabel(
      Content.LabelTitleDescription(
        Content.TitleLabel(title),
        description = getDescriptionLabel(description)
      )
    )
  }

  override fun setTitle(title: ValueLabel) {
    super.updateTitle(Content.TitleLabel(title))
  }

  override fun setDescription(description: ValueLabel) {
    super.updateDescription(getDescriptionLabel(description))
  }

  override fun setLabel(title: String, description: String) {
    super.updateLabel(
      Content.LabelTitleDescription(
        Content.TitleLabel(ValueLabel.Label(title)),
        description = getDescriptionLabel(ValueLabel.Label(description))
      )
    )
  }

  override fun setTitle(title: String) {
    super.updateTitle(Content.TitleLabel(ValueLabel.Label(title)))
  }

  override fun setDescription(description: String) {
    super.updateDescription(getDescriptionLabel(ValueLabel.Label(description)))
  }

  override fun setLabel(@StringRes title: Int, @StringRes description: Int) {
    super.updateLabel(
      Content.LabelTitleDescription(
        Content.TitleLabel(ValueLabel.LabelRes(title)),
        description = getDescriptionLabel(ValueLabel.LabelRes(description))
      )
    )
  }

  override fun setTitle(@StringRes title: Int) {
    super.updateTitle(Content.TitleLabel(ValueLabel.LabelRes(title)))
  }

  override fun setDescription(@StringRes description: Int) {
    super.updateDescription(getDescriptionLabel(ValueLabel.LabelRes(description)))
  }

  /**
   * Only top is set on the Dimension (2 through toPx). Every description setter calls this, so the
   * spacing does not depend on the input type.
   */
  private fun getDescriptionLabel(description: ValueLabel) =
    Content.DescriptionLabel(description).apply {
      dimension = ViewConfiguration.Dimension(
        top = DEFAULT_MARGIN_TOP_DESCRIPTION.toPx(context),
      )
    }
}
