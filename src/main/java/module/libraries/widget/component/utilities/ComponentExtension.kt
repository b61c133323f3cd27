/*
 * Extension helpers that bind Content models to views. The set* functions on a view push a model's
 * values and action into that view through its UiContract setters. The configure* functions on a
 * model call the matching set* function and then store the view in the model's view field. getView
 * is the generic form of that storing step. The remaining helpers load icons and labels, copy
 * label dimensions and test a Dimension for all-zero or all-null sides.
 */
package module.libraries.widget.component.utilities

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import module.libraries.image.ImageLoader
import module.libraries.widget.component.contract.UiContract
import module.libraries.widget.component.model.Content
import module.libraries.widget.component.model.ViewConfiguration
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.toPx

internal fun ImageView.setIcon(iconView: Content.IconView, imageLoader: ImageLoader) {
    // These new plain params replace any existing params, including parent-specific ones such as
    // margins. Both sides equal iconView.size converted by toPx.
    layoutParams = ViewGroup.LayoutParams(
        iconView.size.toPx(context),
        iconView.size.toPx(context)
    )

    // Each image kind uses its own loader call. Only ImagePath loads without a placeholder.
    when (iconView.image) {
        is ValueImage.Image -> {
            val image = iconView.image as ValueImage.Image
            imageLoader.loadCenterCropFromDrawable(this, image.path, context)
        }

        is ValueImage.ImageRes -> {
            val image = iconView.image as ValueImage.ImageRes
            imageLoader.loadCenterCropFromResource(this, image.path, context)
        }

        is ValueImage.ImagePath -> {
            val image = iconView.image as ValueImage.ImagePath
            imageLoader.loadCenterCropWithoutPlaceholder(this, image.path, context)
        }
    }

    setColorFilter(iconView.colorFilter)
}

internal fun <V> Content.ClickableTrailing<V>.configureActionClick(clickableView: V)
where V : View, V : UiContract.ContentClickable<V> {
    clickableView.setOnClickListener(action)
    view = clickableView
}

/**
 * Passing actionLabel.label picks the contract's label setter rather than this function, so the
 * call does not recurse.
 */
internal fun <V> V.setActionLabel(actionLabel: Content.ActionLabel<V>) where V : TextView, V : UiContract.ContentActionLabel<V> {
    setActionLabel(actionLabel.label)
    setOnClickListener(actionLabel.action)
}

internal fun <V> Content.ActionLabel<V>.configureActionLabel(actionLabelView: V)
where V : TextView, V : UiContract.ContentActionLabel<V> {
    actionLabelView.setActionLabel(this)
    view = actionLabelView
}

/**
 * Label assigns the text directly. LabelRes goes through the setText overload, which resolves the
 * resource.
 */
fun TextView.setValueLabel(valueLabel: ValueLabel) {
    when (valueLabel) {
        is ValueLabel.Label -> {
            text = valueLabel.text
        }

        is ValueLabel.LabelRes -> {
            setText(valueLabel.text)
        }
    }
}

/**
 * This needs only a TextView, not the contract. The action is wrapped so that it receives the text
 * view.
 */
internal fun <V: TextView> Content.ActionLabel<V>.configureTextView(textView: V) {
    textView.setValueLabel(label)
    textView.setOnClickListener { action.onClick(textView) }
    view = textView
}

/**
 * ImagePath leaves the current image unchanged here. Only setIcon sends paths to the image loader.
 */
internal fun ImageView.setValueImage(valueImage: ValueImage) {
    when (valueImage) {
        is ValueImage.Image -> setImageDrawable(valueImage.path)
        is ValueImage.ImageRes -> setImageResource(valueImage.path)
        is ValueImage.ImagePath -> {}
    }
}

internal fun <V> Content.ActionValueIconChevron<V>.configureActionValueIconChevron(valueIconChevronView: V)
where V : View, V : UiContract.ContentActionValueIconChevron<V> {
    valueIconChevronView.setActionValueIconChevron(this)
    view = valueIconChevronView
}

/**
 * The icon is applied first, then the value, then the click action.
 */
internal fun <V> V.setActionValueIconChevron(actionValueIconChevron: Content.ActionValueIconChevron<V>)
where V : View, V : UiContract.ContentActionValueIconChevron<V> {
    setSmallIcon(actionValueIconChevron.icon)
    setValue(actionValueIconChevron.valueLabel)
    setOnClickListener(actionValueIconChevron.action)
}

internal fun <V> V.setActionIcon(actionIcon: Content.ActionIcon<V>) where V : ImageView, V : UiContract.ContentActionIcon<V> {
    setValueImage(actionIcon.icon)
    setOnClickListener(actionIcon.action)
}

internal fun <V> Content.ActionIcon<V>.configureActionIcon(imageView: V)
where V : ImageView, V : UiContract.ContentActionIcon<V> {
    imageView.setActionIcon(this)
    view = imageView
}

/**
 * In this helper and the expandable and toggle helpers below, the state is applied before the
 * listener is attached.
 */
internal fun <V> V.setActionSelection(actionSelection: Content.ActionSelectable<V>) where V : View, V : UiContract.ContentSelection<V> {
    setSelected(actionSelection.isSelected)
    setOnSelectedListener(actionSelection.action)
}

internal fun <V> Content.ActionSelectable<V>.configureSelection(selectableView: V)
where V : View, V : UiContract.ContentSelection<V> {
    selectableView.setActionSelection(this)
    view = selectableView
}

internal fun <V> V.setActionExpandable(content: Content.ActionExpandable<V>) where V : View, V : UiContract.ContentExpandable<V> {
    setExpanded(content.isExpanded)
    setOnExpandedListener(content.action)
}

internal fun <V> Content.ActionExpandable<V>.configureExpandable(expandableView: V)
where V : View, V : UiContract.ContentExpandable<V> {
    expandableView.setActionExpandable(this)
    view = expandableView
}

internal fun <V> V.setActionToggleable(content: Content.ActionToggleable<V>) where V : View, V : UiContract.ContentToggleable<V> {
    setToggle(content.isOn)
    setOnToggledListener(content.action)
}

internal fun <V> Content.ActionToggleable<V>.configureToggleable(toggleableView: V)
where V : View, V : UiContract.ContentToggleable<V> {
    toggleableView.setActionToggleable(this)
    view = toggleableView
}

/**
 * Returns the same instance it was given, now carrying the view. Callers cast the result back to
 * their narrower Content type.
 */
internal fun <V> Content.CustomView<V>.getView(view: V): Content.CustomView<V> {
    this.view = view
    return this
}

/**
 * Copies only a non-null dimension that has at least one non-zero or null side. For example, all
 * sides 0 leaves model.dimension as it was, while top=8 with the rest 0 replaces it. Other fields
 * are not touched, and the target model is returned.
 */
fun Content.TopLabel.copyTo(model: Content.TopLabel): Content.TopLabel {
    dimension?.let { dimension ->
        if (!dimension.isEmpty()) {
            model.dimension = dimension
        }
    }
    return model
}

fun Content.BottomLabel.copyTo(model: Content.BottomLabel): Content.BottomLabel {
    dimension?.let { dimension ->
        if (!dimension.isEmpty()) {
            model.dimension = dimension
        }
    }
    return model
}

/**
 * True only when all four sides are non-null and equal 0. A null side makes it false, so
 * {null,0,0,0} is not empty.
 */
fun ViewConfiguration.Dimension.isEmpty(): Boolean {
    return top?.let { it == 0 } == true &&
            bottom?.let { it == 0 } == true &&
            start?.let { it == 0 } == true &&
            end?.let { it == 0 } == true
}

/**
 * Independent of isEmpty: {null,0,0,0} is neither all-null nor empty.
 */
fun ViewConfiguration.Dimension.isNull(): Boolean {
    return top == null &&
            bottom == null &&
            start == null &&
            end == null
}
