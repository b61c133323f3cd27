/*
 * Builds a new SquidRepository on each call and picks the production or staging base URL from the
 * view model's flag.
 */
package liveness

import app.data.SquidRepository

internal class SquidRepositoryProvider(private val viewModel: LivenessViewModel) : Function0<SquidRepository> {
  override fun invoke(): SquidRepository {
    return SquidRepository(
      if (viewModel.isProductionMode) "https://api.service.example"
      else "https://staging.service.example"
    )
  }
}
