/*
 * Composable that shows a single Text holding the la_home_benefits_label string resource and
 * nothing else.
 */
package module.feature.home.presentation.home

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import module.feature.home.presentation.R

@Composable
fun BenefitsScreen() {
    Text(text = stringResource(R.string.la_home_benefits_label))
}
