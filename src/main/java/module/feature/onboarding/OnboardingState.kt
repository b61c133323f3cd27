/*
 * Commands that the view model sends to the fragment: start or cancel the indicator animation.
 */
package module.feature.onboarding

internal sealed class OnboardingState {
    object StartAnimation : OnboardingState()
    object ResetAnimation : OnboardingState()
}
