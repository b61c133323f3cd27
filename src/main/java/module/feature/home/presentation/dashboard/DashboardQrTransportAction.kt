/*
 * A no-argument callback whose every invocation asks the router to open QR transport.
 */
package module.feature.home.presentation.dashboard

import module.feature.home.presentation.router.HomeExternalRouter

private class DashboardQrTransportAction(
    private val homeExternalRouter: HomeExternalRouter,
) : () -> Unit {
    override fun invoke() {
        homeExternalRouter.navigateToQRTransport()
    }
}
