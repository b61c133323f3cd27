/*
 * Displays a heading above a subtitle inside LabelBase. Each text form (ValueLabel, String or
 * string resource id) is wrapped in Content.HeadingLabel and Content.SubtitleLabel and passed to
 * the matching base update method. Every subtitle gets its top dimension from getDescriptionLabel.
 * A lazily built view model and renderer are wired up in init. After that, showing either label
 * asks the view model for the subtitle text color from the current topLabel.
 */
package module.libraries.widget.component.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import module.libraries.widget.component.contract.ComponentContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.ViewConfiguration
import module.libraries.widget.component.renderer.LabelHeadingSubtitleRenderer
import module.libraries.widget.component.viewmodel.LabelHeadingSubtitleViewModel
import module.libraries.widget.databinding.ViewComponentsLabelHeadingSubtitleBinding
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.toPx

class LabelHeadingSubtitle @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LabelBase<
    ViewComponentsLabelHeadingSubtitleBinding,
    Content.LabelHeadingSubtitle,
    Content.HeadingLabel,
    Content.SubtitleLabel>(context, attrs, defStyleAttr),
  ComponentContract.LabelHeadingDescription<Content.LabelHeadingSubtitle, Content.HeadingLabel, Content.SubtitleLabel> {
  /**
   * Created on first access; the renderer below is given this same instance, so both refer to one
   * view model.
   */
  private val labelHeadingSubtitleViewModel by lazy {
    LabelHeadingSubtitleViewModel()
  }

  private val labelHeadingSubtitleRenderer by lazy {
    LabelHeadingSubtitleRenderer(this, labelHeadingSubtitleViewModel, scope)
  }

  // Stays false while the base constructor runs, before the delegates above exist.
  private var isLoadedFromInit = false

  /**
   * The flag is set before the color request at the end of this block so that the request reaches
   * the view model; the observer is started before that first request.
   */
  init {
    isLoadedFromInit = true
    labelHeadingSubtitleRenderer.initializeObserver()
    updateDescriptionTextColor()
  }

  companion object {
    /**
     * Passed through toPx in getDescriptionLabel to give every subtitle its top dimension.
     */
    const val DEFAULT_MARGIN_TOP_DESCRIPTION = 8
  }

  override val topLabelView: AppCompatTextView
    get() = viewBinding.labelTitle
  override val bottomLabelView: AppCompatTextView
    get() = viewBinding.labelDescription

  /**
   * Inflates with attachToParent set to true, so the layout root becomes a child of this view.
   */
  override fun bindLayout(): ViewComponentsLabelHeadingSubtitleBinding {
    return ViewComponentsLabelHeadingSubtitleBinding.inflate(
      LayoutInflater.from(context), this, true
    )
  }

  override fun setLabel(title: ValueLabel, description: ValueLabel) {
    super.updateLabel(
      Content.LabelHeadingSubtitle(
        Content.HeadingLabel(title),
        getDescriptionLabel(description)
      )
    )
  }

  override fun setTitle(title: ValueLabel) {
    super.updateTitle(Content.HeadingLabel(title))
  }

  override fun setDescription(description: ValueLabel) {
    super.updateDescription(getDescriptionLabel(description))
  }

  override fun setLabel(title: String, description: String) {
    super.updateLabel(
      Content.LabelHeadingSubtitle(
        Content.HeadingLabel(ValueLabel.Label(title)),
        getDescriptionLabel(ValueLabel.Label(description))
      )
    )
  }

  override fun setTitle(title: String) {
    super.updateTitle(Content.HeadingLabel(ValueLabel.Label(title)))
  }

  override fun setDescription(description: String) {
    super.updateDescription(getDescriptionLabel(ValueLabel.Label(description)))
  }

  override fun setLabel(@StringRes title: Int, @StringRes description: Int) {
    super.updateLabel(
      Content.LabelHeadingSubtitle(
        Content.HeadingLabel(ValueLabel.LabelRes(title)),
        getDescriptionLabel(ValueLabel.LabelRes(description))
      )
    )
  }

  override fun setTitle(@StringRes title: Int) {
    super.updateTitle(Content.HeadingLabel(ValueLabel.LabelRes(title)))
  }

  override fun setDescription(@StringRes description: Int) {
    super.updateDescription(getDescriptionLabel(ValueLabel.LabelRes(description)))
    updateDescriptionTextColor()
  }

  /**
   * The base display runs first, and the subtitle color is requested afterwards.
   */
  override fun showTopLabel(topLabel: Content.HeadingLabel) {
    super.showTopLabel(topLabel)
    updateDescriptionTextColor()
  }

  override fun showBottomLabel(bottomLabel: Content.SubtitleLabel, marginTop: Int) {
    super.showBottomLabel(bottomLabel, marginTop)
    updateDescriptionTextColor()
  }

  /**
   * Only top is set on the Dimension (8 through toPx). All three setLabel forms and all three
   * setDescription forms share this, so the spacing is the same whatever form the text arrives in.
   */
  private fun getDescriptionLabel(description: ValueLabel) =
    Content.SubtitleLabel(description).apply {
      dimension = ViewConfiguration.Dimension(
        top = DEFAULT_MARGIN_TOP_DESCRIPTION.toPx(context),
      )
    }

  private fun updateDescriptionTextColor() {
    // Calls that arrive before init, such as from LabelBase while it is still constructing, do
    // nothing here; init makes the first request itself.
    if (isLoadedFromInit) {
      labelHeadingSubtitleViewModel.getSubtitleTextColor(topLabel)
    }
  }

  /**
   * color is a color resource id, resolved with ContextCompat, and it is written straight to the
   * text view.
   */
  override fun setDescriptionColor(color: Int) {
    bottomLabelView.setTextColor(ContextCompat.getColor(context, color))
  }
}
