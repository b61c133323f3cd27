/*
 * The contract the onboarding fragment implements: its configuration values and the four calls
 * that control the indicator animation.
 */
package module.feature.onboarding

import module.feature.onboarding.item.OnboardingItem

sealed interface OnboardingTemplate {
    val title: String
    val items: List<OnboardingItem>
    val action: String
    val animationDuration: Long
    val buttonStyle: OnBoardingButton

    fun startAnimation()
    fun pauseAnimation()
    fun resumeAnimation()
    fun resetAnimation()
}
