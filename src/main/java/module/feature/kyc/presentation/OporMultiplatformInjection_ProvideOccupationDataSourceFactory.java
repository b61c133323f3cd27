/*
 * Supplies an OporRemoteDataSource to Dagger. Each get() call pulls a KtorNetworkApiConfig from
 * the injected provider and passes it to
 * OporMultiplatformInjection.INSTANCE.provideOccupationDataSource, and a null result is rejected.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.datasource.OporRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.KtorNetworkApiConfig;

public final class OporMultiplatformInjection_ProvideOccupationDataSourceFactory implements Factory<OporRemoteDataSource> {
  /**
   * The config source is held as a Provider, so nothing is resolved until get() runs.
   */
  private final Provider<KtorNetworkApiConfig> ktorApiConfigurationProvider;

  public OporMultiplatformInjection_ProvideOccupationDataSourceFactory(
      Provider<KtorNetworkApiConfig> ktorApiConfigurationProvider) {
    this.ktorApiConfigurationProvider = ktorApiConfigurationProvider;
  }

  @Override
  public OporRemoteDataSource get() {
    // Each call asks the provider again, so whether the config is shared or new depends on that
    // provider's scope.
    return provideOccupationDataSource(ktorApiConfigurationProvider.get());
  }

  public static OporMultiplatformInjection_ProvideOccupationDataSourceFactory create(
      Provider<KtorNetworkApiConfig> ktorApiConfigurationProvider) {
    return new OporMultiplatformInjection_ProvideOccupationDataSourceFactory(ktorApiConfigurationProvider);
  }

  public static OporRemoteDataSource provideOccupationDataSource(
      KtorNetworkApiConfig ktorApiConfiguration) {
    // checkNotNullFromProvides throws if the module method returns null, so a null data source
    // never reaches a caller.
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.provideOccupationDataSource(ktorApiConfiguration));
  }
}
