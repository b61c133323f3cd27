/*
 * Draws a rounded status badge under a label inside a ConstraintLayout. setIndicator removes any
 * badge added before, adds a new text view, then styles and places it through initializeIndicator.
 * Last, it ties the label's bottom to the badge's top. One generated identifierId finds the old
 * badge and links the two views' constraints.
 */
package module.libraries.widget.component.ui.content

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import module.libraries.widget.R
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.label.WidgetLabelTitleSmall
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.model.asString
import module.libraries.widget.utilities.toPx

class ContentStatusIndicatorDelegate(
  private val labelViewId: Int,
  private val rootView: ConstraintLayout
) : UiContract.ContentStatusIndicator {

  /**
   * Generated once per delegate and kept for every badge it adds, so a later call can find and
   * replace it.
   */
  private val identifierId: Int = View.generateViewId()

  override fun setIndicator(enabled: Boolean, label: ValueLabel) {
    rootView.findViewById<View>(identifierId)?.let {
      rootView.removeView(it)
    }

    // After addView the child holds ConstraintLayout params, which initializeIndicator casts and
    // changes.
    WidgetLabelTitleSmall(rootView.context).let {
      rootView.addView(
        /* child = */ it,
        /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
        /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
      )

      initializeIndicator(it, enabled, label)
    }

    // The label is expected inside rootView. There is no null check here.
    rootView.findViewById<View>(labelViewId).let {
      it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
        bottomToTop = identifierId
      }
    }
  }

  private fun initializeIndicator(textView: AppCompatTextView, enabled: Boolean, label: ValueLabel) {
    val shapeAppearanceModel = ShapeAppearanceModel()
      .withCornerSize(4F.toPx(textView.context))
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
      .apply {
        // The fill is pacific_fair when enabled and carbon_root otherwise. The corners are 4 dp.
        fillColor = ColorStateList.valueOf(
          ContextCompat.getColor(
            /* context = */ textView.context,
            /* id = */ if (enabled) R.color.pacific_fair else R.color.carbon_root,
          )
        )
      }

    textView.apply {
      id = identifierId
      setTextColor(Color.WHITE)
      text = label.asString(context)
      ViewCompat.setBackground(this, shapeDrawable)
      setPadding(
        /* left = */ 4.toPx(context),
        /* top = */ 2.toPx(context),
        /* right = */ 4.toPx(context),
        /* bottom = */ 2.toPx(context),
      )
      // The badge lines up with the label's start, sits 6 dp below it and is held to the parent's
      // bottom.
      layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
        startToStart = labelViewId
        topToBottom = labelViewId
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        topMargin = 6.toPx(context)
      }
    }
  }

}
