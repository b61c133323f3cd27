package app.wallet.core.util.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * Visibility helpers of the older app part, called statically from Java. A null view is skipped.
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** The view's margins, in dp (start, top, end, bottom); a null one stays as it is. */
    @JvmStatic
    fun setSpacing(view: View?, start: Float?, top: Float?, end: Float?, bottom: Float?) {
        val params = view?.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        val density = view.resources.displayMetrics.density
        start?.let { params.marginStart = (it * density).toInt() }
        top?.let { params.topMargin = (it * density).toInt() }
        end?.let { params.marginEnd = (it * density).toInt() }
        bottom?.let { params.bottomMargin = (it * density).toInt() }
        view.layoutParams = params
    }

    /** The length in pixels of dp density-independent pixels on this screen. */
    @JvmStatic
    fun dpToPx(context: android.content.Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** Makes the first occurrence of word in the view's text a link that runs onClick. */
    @JvmStatic
    fun setClickableText(view: TextView, word: String, onClick: () -> Unit) {
        val text = SpannableString(view.text)
        val start = text.indexOf(word)
        if (start < 0) return
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Gives the field the keyboard action given, which runs block. */
    @JvmStatic
    fun setEditorAction(field: TextView, actionId: Int, block: () -> Unit) {
        field.imeOptions = actionId
        field.setOnEditorActionListener { _, id, _ ->
            if (id == actionId) block()
            id == actionId
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Gives the card its shadow: the elevation, the lift above it, the most elevation it may take
 * and its corners' radius.
 */
fun CardView.showShadow(elevation: Float, lift: Float, maxElevation: Float, radius: Float) {
    cardElevation = elevation
    translationZ = lift
    maxCardElevation = maxElevation
    this.radius = radius
}
