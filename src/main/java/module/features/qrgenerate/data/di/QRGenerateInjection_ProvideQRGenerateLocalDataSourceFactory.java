/*
 * Supplies QRGenerateLocalDataSource by passing QRGeneratePreferences, the output of the
 * preference factory, to QRGenerateInjection.INSTANCE.provideQRGenerateLocalDataSource; the data
 * source then becomes the local half of the repository.
 */
package module.features.qrgenerate.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.qrgenerate.data.preferences.QRGeneratePreferences;
import module.features.qrgenerate.domain.abstraction.QRGenerateLocalDataSource;

public final class QRGenerateInjection_ProvideQRGenerateLocalDataSourceFactory implements Factory<QRGenerateLocalDataSource> {
  private final Provider<QRGeneratePreferences> prefProvider;

  public QRGenerateInjection_ProvideQRGenerateLocalDataSourceFactory(
      Provider<QRGeneratePreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  /**
   * Each call reads the preferences provider afresh and calls the static
   * provideQRGenerateLocalDataSource with it.
   */
  @Override
  public QRGenerateLocalDataSource get() {
    return provideQRGenerateLocalDataSource(prefProvider.get());
  }

  public static QRGenerateInjection_ProvideQRGenerateLocalDataSourceFactory create(
      Provider<QRGeneratePreferences> prefProvider) {
    return new QRGenerateInjection_ProvideQRGenerateLocalDataSourceFactory(prefProvider);
  }

  public static QRGenerateLocalDataSource provideQRGenerateLocalDataSource(
      QRGeneratePreferences pref) {
    // A null data source from the module is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideQRGenerateLocalDataSource(pref));
  }
}
