/*
 * Keeps ready-made composable lambdas, held once as object vals, that draw promo sections and a
 * single promo item from constant inputs.
 */
package module.feature.home.presentation.dashboard.promo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import module.feature.home.presentation.R
import module.features.promo.domain.model.PromoItem

/**
 * The two lambdas differ only in the label resource and the boolean flag, which is true for the
 * promo label and false for the info label; both pass an empty list and two empty callbacks.
 */
object `ComposableSingletons$PromoItemContainerKt` {

    // Promo section with no items and no-op callbacks
    internal val `lambda-1`: @Composable () -> Unit = {
        PromoItemContainer(
            stringResource(R.string.la_dashboard_home_promo_label),
            true,
            emptyList(),
            {},
            {}
        )
    }

    // Info section with no items and no-op callbacks
    internal val `lambda-2`: @Composable () -> Unit = {
        PromoItemContainer(
            stringResource(R.string.la_dashboard_home_info_label),
            false,
            emptyList(),
            {},
            {}
        )
    }
}

/**
 * The sample promo has id "1", the same title text in its first two string fields, two empty
 * strings and a trailing 0, so the item renders with fixed content.
 */
object `ComposableSingletons$PromoItemKt` {

    // Single sample promo item with a no-op click callback
    internal val `lambda-1`: @Composable () -> Unit = {
        PromoItem(
            PromoItem.Promo(
                "1",
                "Promo Title",
                "Promo Title",
                "R.drawable.il_medium_inline_placeholder",
                "",
                "",
                "Description will be put here, but only cater up to 2-line. The rest of desc will be truncated {...}",
                0
            ),
            {}
        )
    }
}
