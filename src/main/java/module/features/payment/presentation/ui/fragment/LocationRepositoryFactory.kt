/*
 * Stateless singleton that returns a newly built LocationRepository on every call.
 */
package module.features.payment.presentation.ui.fragment

import module.feature.home.presentation.dashboard.location.LocationRepository

private object LocationRepositoryFactory : () -> LocationRepository {
  override fun invoke(): LocationRepository {
    return LocationRepository()
  }
}
