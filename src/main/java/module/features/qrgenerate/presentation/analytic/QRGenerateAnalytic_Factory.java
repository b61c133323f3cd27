/*
 * Builds QRGenerateAnalytic objects from an Analytics provider. Each get call creates a new
 * instance wrapping whatever the provider returns. newInstance lets callers construct one
 * directly, without going through a provider.
 */
package module.features.qrgenerate.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;

public final class QRGenerateAnalytic_Factory implements Factory<QRGenerateAnalytic> {
  private final Provider<Analytics> analyticProvider;

  public QRGenerateAnalytic_Factory(Provider<Analytics> analyticProvider) {
    this.analyticProvider = analyticProvider;
  }

  @Override
  public QRGenerateAnalytic get() {
    // Nothing is cached here, so two get calls give two distinct objects.
    return newInstance(analyticProvider.get());
  }

  public static QRGenerateAnalytic_Factory create(Provider<Analytics> analyticProvider) {
    return new QRGenerateAnalytic_Factory(analyticProvider);
  }

  public static QRGenerateAnalytic newInstance(Analytics analytic) {
    return new QRGenerateAnalytic(analytic);
  }
}
