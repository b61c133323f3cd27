/*
 * Holds the text and drawable resource shown on one onboarding page.
 */
package module.feature.onboarding.item

import androidx.annotation.DrawableRes

data class OnboardingItem(
  val subtitle: String,
  val body: String,
  @DrawableRes val image: Int,
)
