/*
 * Supplies the remote data source. It asks two providers, one for the RetrofitBuilder and one for
 * the mapper, and passes both to the module's provideDataSource.
 */
package module.feature.pedulilindungi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.pedulilindungi.data.mapper.PeduliLindungiMapper;
import module.feature.pedulilindungi.domain.datasource.PeduliLindungiRemoteDataSource;

public final class PeduliLindungiDI_ProvideDataSourceFactory implements Factory<PeduliLindungiRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<PeduliLindungiMapper> mapperProvider;

  public PeduliLindungiDI_ProvideDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PeduliLindungiMapper> mapperProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PeduliLindungiRemoteDataSource get() {
    // Both providers are queried on each call to get, in argument order: the builder first, then
    // the mapper.
    return provideDataSource(retrofitBuilderProvider.get(), mapperProvider.get());
  }

  public static PeduliLindungiDI_ProvideDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PeduliLindungiMapper> mapperProvider) {
    return new PeduliLindungiDI_ProvideDataSourceFactory(retrofitBuilderProvider, mapperProvider);
  }

  /**
   * Delegates to the module's single INSTANCE. checkNotNullFromProvides turns a null return into a
   * NullPointerException instead of letting null enter the graph.
   */
  public static PeduliLindungiRemoteDataSource provideDataSource(RetrofitBuilder retrofitBuilder,
      PeduliLindungiMapper mapper) {
    return Preconditions.checkNotNullFromProvides(PeduliLindungiDI.INSTANCE.provideDataSource(retrofitBuilder, mapper));
  }
}
