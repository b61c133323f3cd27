/*
 * Builds the walkthrough remote data source from a RetrofitBuilder. get resolves the builder
 * provider and passes the builder to WalkthroughDI.INSTANCE.provideWalkthroughRemoteDataSource,
 * which must not return null.
 */
package module.feature.walkthrough.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.walkthrough.domain.datasource.WalkthroughRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughDI_ProvideWalkthroughRemoteDataSourceFactory implements Factory<WalkthroughRemoteDataSource> {
  // Stored unresolved; the builder is fetched only when get runs.
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public WalkthroughDI_ProvideWalkthroughRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  // Every call resolves the builder and requests a data source from WalkthroughDI again, with
  // nothing cached here.
  @Override
  public WalkthroughRemoteDataSource get() {
    return provideWalkthroughRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static WalkthroughDI_ProvideWalkthroughRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new WalkthroughDI_ProvideWalkthroughRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  // Static path for callers that already hold a RetrofitBuilder. A null result throws
  // NullPointerException instead of being returned.
  public static WalkthroughRemoteDataSource provideWalkthroughRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(WalkthroughDI.INSTANCE.provideWalkthroughRemoteDataSource(retrofitBuilder));
  }
}
