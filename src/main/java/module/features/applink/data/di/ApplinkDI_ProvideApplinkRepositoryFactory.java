/*
 * Supplies the ApplinkRepository by resolving an ApplinkRemoteDataSource and passing it to
 * ApplinkDI. This factory is the link between the data source type and the repository type that
 * the inquiry and confirmation factories consume.
 */
package module.features.applink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.applink.domain.abstraction.ApplinkRemoteDataSource;
import module.features.applink.domain.abstraction.ApplinkRepository;

public final class ApplinkDI_ProvideApplinkRepositoryFactory implements Factory<ApplinkRepository> {
  private final Provider<ApplinkRemoteDataSource> dataSourceProvider;

  public ApplinkDI_ProvideApplinkRepositoryFactory(
      Provider<ApplinkRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ApplinkRepository get() {
    // Resolving the data source may run its own provider chain, so a failure while building the
    // data source surfaces from this call.
    return provideApplinkRepository(dataSourceProvider.get());
  }

  public static ApplinkDI_ProvideApplinkRepositoryFactory create(
      Provider<ApplinkRemoteDataSource> dataSourceProvider) {
    return new ApplinkDI_ProvideApplinkRepositoryFactory(dataSourceProvider);
  }

  public static ApplinkRepository provideApplinkRepository(ApplinkRemoteDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(ApplinkDI.INSTANCE.provideApplinkRepository(dataSource));
  }
}
