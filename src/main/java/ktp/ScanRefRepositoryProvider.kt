/*
 * Builds a new ScanRefRepository on each call and picks the production or staging base URL from
 * the view model's flag.
 */
package ktp

import app.data.ScanRefRepository

internal class ScanRefRepositoryProvider(private val viewModel: KtpViewModel) : Function0<ScanRefRepository> {
  override fun invoke(): ScanRefRepository {
    return ScanRefRepository(
      if (viewModel.isProductionMode) "https://scan.service.example"
      else "https://scan-staging.service.example"
    )
  }
}
