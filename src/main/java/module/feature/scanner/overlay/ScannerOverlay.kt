/*
 * Draws the scanner mask: drawCanvas erases the given rectangle with rounded corners, then draws
 * an optional label near it. The label comes from the ScannerOverlay_label styled attribute or
 * from setDescription. On each draw, drawText builds a new subtitle view inside a LinearLayout and
 * renders that layout straight onto the canvas.
 */
package module.feature.scanner.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import module.feature.scanner.R
import module.libraries.vision.overlay.BaseOverlay
import module.libraries.widget.label.WidgetLabelSubtitle
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.model.isNotEmpty
import module.libraries.widget.model.setText

open class ScannerOverlay @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseOverlay(context, attrs, defStyleAttr) {

  /**
   * Text to show; when the attribute is missing, it becomes a label holding an empty string.
   */
  protected var label: ValueLabel? = null

  /**
   * Holds the subtitle view from the latest drawText call and is replaced on each draw.
   */
  protected var textView: WidgetLabelSubtitle? = null

  override fun initializeAttributes(context: Context, attrs: AttributeSet?) {
    with(context.theme.obtainStyledAttributes(attrs, R.styleable.ScannerOverlay, 0, 0)) {
      label = ValueLabel.Label(getString(R.styleable.ScannerOverlay_label) ?: "")
    }
  }

  override fun drawCanvas(rect: RectF, canvas: Canvas, eraser: Paint) {
    with(canvas) {
      // draw canvas trasparant in the center
      drawRoundRect(
        rect,
        MASKING_BORDER_CORNER_RADIUS.toFloat(),
        MASKING_BORDER_CORNER_RADIUS.toFloat(),
        eraser
      )

      // draw text
      if (label?.isNotEmpty() == true) {
        drawText(rect, canvas)
      }
    }
  }

  /**
   * Open, so subclasses can change how the label is built and placed.
   */
  protected open fun drawText(rect: RectF, canvas: Canvas) {
    label?.let { textLabel ->
      val textViewToDraw = WidgetLabelSubtitle(context).apply {
        setText(textLabel)
        setWidth(rect.width().toInt())
        setTextColor(ContextCompat.getColor(context, R.color.text_color))
        gravity = Gravity.CENTER
      }
      textView = textViewToDraw

      val linearLayout = LinearLayout(context).apply {
        addView(textView)
        // adjusting text parent layout
        measure(rect.width().toInt(), rect.height().toInt())
        layout(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
      }

      // positioning text relative to the hole rect
      with(canvas) {
        // Example: with a hole at left 40 and top 450, the origin moves to (40, 200), so the text
        // starts above the hole rather than inside it.
        translate(rect.left, rect.top / 2.25f)
        linearLayout.draw(canvas)
      }
    }
  }

  /**
   * Only stores the label; it shows on the next draw, as nothing here requests a redraw.
   */
  fun setDescription(text: ValueLabel) {
    label = text
  }

  companion object {
    /**
     * Radius in pixels, used for both corner axes of the erased hole.
     */
    private const val MASKING_BORDER_CORNER_RADIUS = 50
  }
}
