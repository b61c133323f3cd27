/*
 * Switches a status footer binding between three display modes: an illustrated status with title
 * and description, a loading spinner, and a cleared footer after content loads. Each function sets
 * the visibility of the same four views, so they can be called in any order without leftovers from
 * the previous mode.
 */
package module.features.payment.presentation.utils

import android.content.Context
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import module.features.payment.presentation.databinding.HolderStatusFooterBinding
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

fun HolderStatusFooterBinding.setStatus(title: Int, desc: Int, imageResource: Int, context: Context) {
    viewStatusFooterProgress.gone()
    viewStatusIllustrationImageview.visible()
    viewStatusFooterTitleTextview.visible()
    viewStatusFooterDescTextview.visible()
    viewStatusIllustrationImageview.setImageResource(imageResource)
    // title and desc are string resource IDs resolved through context, while imageResource is a
    // drawable resource ID.
    viewStatusFooterTitleTextview.text = context.getString(title)
    viewStatusFooterDescTextview.text = context.getString(desc)
}

@JvmOverloads
fun HolderStatusFooterBinding.setLoading(animation: AnimatedVectorDrawableCompat? = null) {
    viewStatusFooterProgress.visible()
    // With no animation passed, the progress view keeps whatever drawable it already shows.
    animation?.let { viewStatusFooterProgress.setImageDrawable(it) }
    viewStatusIllustrationImageview.gone()
    viewStatusFooterTitleTextview.gone()
    viewStatusFooterDescTextview.gone()
}

fun HolderStatusFooterBinding.setSuccessLoad() {
    viewStatusFooterProgress.gone()
    viewStatusIllustrationImageview.gone()
    viewStatusFooterTitleTextview.invisible()
    viewStatusFooterDescTextview.invisible()
}
