/*
 * View and text helpers for widgets cover span styling, reading styled attributes, visibility
 * toggles, debounced clicks and a per-view coroutine scope. getAttribute returns a TypedArray that
 * the caller must recycle, for example with androidx use. The null-returning getters tell an unset
 * attribute apart from a zero value.
 */
package module.libraries.widget.utilities

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import kotlinx.coroutines.CoroutineScope
import module.libraries.utilities.extension.debounce
import module.libraries.widget.R

/**
 * Bolds the range [startIndex, endIndex) with the bundled font, and spans nothing if the font
 * fails to load. EXCLUSIVE_INCLUSIVE also bolds text inserted at the end.
 */
internal fun SpannableString.spanBold(context: Context, startIndex: Int, endIndex: Int) {
    ResourcesCompat.getFont(context, R.font.la_bold)?.let { fontBold ->
        setSpan(
            TypefaceSpan(fontBold),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
        )
    }
}

/**
 * colorHex must parse with Color.parseColor, for example "#FF0000"; any other value throws
 * IllegalArgumentException.
 */
internal fun SpannableString.spanColor(colorHex: String, startIndex: Int, endIndex: Int) {
    setSpan(
        ForegroundColorSpan(Color.parseColor(colorHex)),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

internal fun View.getAttribute(
    attrs: AttributeSet?,
    @StyleableRes attributes: IntArray,
    defStyleAttr: Int,
): TypedArray = context.theme.obtainStyledAttributes(
    attrs,
    attributes,
    defStyleAttr,
    0,
)

@Deprecated(
    "Use extension from `androidx.core.content.res.use` instead",
    ReplaceWith("use", "androidx.core.content.res.use"),
    DeprecationLevel.ERROR,
)
internal fun TypedArray.use(fn: (TypedArray) -> Unit) {
    fn(this)
    recycle()
}

internal fun TypedArray.getDimensionPixelSizeOrNull(index: Int): Int? {
    return when {
        hasValue(index).not() -> null
        else -> getDimensionPixelSize(index, 0)
    }
}

/**
 * Returns null when the attribute is absent and also when it resolves to resource id 0.
 */
internal fun TypedArray.getResourceIdOrNull(index: Int): Int? {
    return when {
        hasValue(index).not() -> null
        else -> getResourceId(index, 0)
            .takeIf { it != 0 }
    }
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

/**
 * showOrGone frees the layout space when hidden, while showOrHide keeps it by using INVISIBLE.
 */
internal fun View.showOrGone(isShow: Boolean) {
    if (isShow) {
        visible()
    } else {
        gone()
    }
}

internal fun View.showOrHide(isShow: Boolean) {
    if (isShow) {
        visible()
    } else {
        invisible()
    }
}

/**
 * A null id hides the view with GONE and leaves the previous drawable in place.
 */
internal fun AppCompatImageView.showOrGone(@DrawableRes content: Int?) {
    showOrGone(content != null)
    content?.let { setImageResource(it) }
}

@Deprecated(
    "Use extension from `androidx.core.view.children` instead",
    ReplaceWith("children", "androidx.core.view.children"),
    DeprecationLevel.ERROR,
)
internal fun ViewGroup.getChildren(): List<View> {
    return children.toList()
}

/**
 * Click event with debounce implementation
 */
internal fun View.clickWithDebounce(
    delayMillis: Long = 300L,
    scope: CoroutineScope,
    action: (View) -> Unit,
) {
    // Built once here, so every click on this view goes through one wrapper; calling again
    // replaces the listener with a new wrapper.
    val onClickWithDebounce = debounce(delayMillis, scope, action)

    this.setOnClickListener { onClickWithDebounce(it) }
}

internal val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

internal fun TextView.setCustomText(builder: SpannableStringBuilder) {
    // Needed so ClickableSpans in the builder respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = builder
}

/**
 * Each call creates a new ViewCoroutineScope, which registers another attach listener on the view.
 */
internal fun View.viewScope(): ViewCoroutineScope = ViewCoroutineScope(this)
