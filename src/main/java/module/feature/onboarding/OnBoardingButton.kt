/*
 * Chooses which of the two action buttons the onboarding screen shows.
 */
package module.feature.onboarding

enum class OnBoardingButton {
    BUTTON_SOLID,
    BUTTON_GHOST
}
