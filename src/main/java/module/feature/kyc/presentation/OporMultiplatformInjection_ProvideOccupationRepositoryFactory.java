/*
 * Supplies an OporRepository to Dagger. Each get() call takes an OporRemoteDataSource from its
 * provider and hands it to OporMultiplatformInjection.INSTANCE.provideOccupationRepository.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.datasource.OporRemoteDataSource;
import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OporMultiplatformInjection_ProvideOccupationRepositoryFactory implements Factory<OporRepository> {
  private final Provider<OporRemoteDataSource> dataSourceProvider;

  public OporMultiplatformInjection_ProvideOccupationRepositoryFactory(
      Provider<OporRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OporRepository get() {
    // The data source is fetched at call time, so building the repository also triggers whatever
    // that provider does to create the data source.
    return provideOccupationRepository(dataSourceProvider.get());
  }

  public static OporMultiplatformInjection_ProvideOccupationRepositoryFactory create(
      Provider<OporRemoteDataSource> dataSourceProvider) {
    return new OporMultiplatformInjection_ProvideOccupationRepositoryFactory(dataSourceProvider);
  }

  public static OporRepository provideOccupationRepository(OporRemoteDataSource dataSource) {
    // A null from the module method becomes an exception here instead of a null repository.
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.provideOccupationRepository(dataSource));
  }
}
