/*
 * Models a toolbar's action area as a closed set of variants, and each variant turns itself into
 * the views to show. A label variant yields one clickable text view. An icon variant yields one
 * clickable image sized 24 by 24 through toPx. The two-icon variant joins the views of its two
 * icons in order. Callers therefore always receive a list and can add its items in sequence. Each
 * view's click listener calls its variant's own action lambda.
 */
package module.libraries.widget.toolbar.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import module.libraries.widget.R
import module.libraries.widget.label.WidgetLabelTitleSmall
import module.libraries.widget.model.ValueColor
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.toPx

sealed class ActionMenu {

    abstract fun createViews(context: Context): List<View>

    data class Label(
        val label: ValueLabel,
        val color: ValueColor? = null,
        val action: () -> Unit
    ) : ActionMenu() {

        override fun createViews(context: Context): List<View> {
            val label = WidgetLabelTitleSmall(context)
            when (val l = this.label) {
                is ValueLabel.Label -> label.text = l.text
                is ValueLabel.LabelRes -> label.setText(l.text)
            }
            // With no color given, the text falls back to the library's flare_fair color resource.
            // A Hex value goes through Color.parseColor, which throws on a malformed string.
            when (val c = this.color) {
                is ValueColor.Hex -> label.setTextColor(Color.parseColor(c.color))
                is ValueColor.Res -> label.setTextColor(ContextCompat.getColor(context, c.color))
                else -> label.setTextColor(ContextCompat.getColor(context, R.color.flare_fair))
            }
            label.setOnClickListener { action() }
            return listOf(label)
        }
    }

    data class Icon(
        val icon: ValueImage,
        val color: ValueColor? = null,
        val action: () -> Unit
    ) : ActionMenu() {

        override fun createViews(context: Context): List<View> {
            val icon = AppCompatImageView(context)
            icon.layoutParams = ViewGroup.LayoutParams(
                24.toPx(context),
                24.toPx(context)
            )
            // Any other ValueImage variant leaves the view without a drawable, and a null color
            // leaves the default tint untouched.
            when (val i = this.icon) {
                is ValueImage.Image -> icon.setImageDrawable(i.path)
                is ValueImage.ImageRes -> icon.setImageResource(i.path)
                else -> {}
            }
            when (val c = this.color) {
                is ValueColor.Hex ->
                    icon.imageTintList = ColorStateList.valueOf(Color.parseColor(c.color))
                is ValueColor.Res ->
                    icon.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, c.color))
                else -> {}
            }
            icon.setOnClickListener { action() }
            return listOf(icon)
        }
    }

    data class TwoIcon(
        val icon1: Icon,
        val icon2: Icon
    ) : ActionMenu() {

        override fun createViews(context: Context): List<View> {
            // Views come back as icon1 then icon2, and each keeps its own listener.
            return icon1.createViews(context) + icon2.createViews(context)
        }
    }

    abstract class Others
}
