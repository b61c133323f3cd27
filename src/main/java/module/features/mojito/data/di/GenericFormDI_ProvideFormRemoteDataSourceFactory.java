/*
 * Exposes GenericFormDI.provideFormRemoteDataSource as a Factory. get resolves a RetrofitBuilder
 * from the provider, passes it to the method on the shared GenericFormDI.INSTANCE, and checks that
 * the result is not null. The FormRemoteDataSource built here is the input the form repository
 * factory consumes.
 */
package module.features.mojito.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.features.mojito.domain.abstraction.FormRemoteDataSource;

public final class GenericFormDI_ProvideFormRemoteDataSourceFactory implements Factory<FormRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public GenericFormDI_ProvideFormRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public FormRemoteDataSource get() {
    return provideFormRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static GenericFormDI_ProvideFormRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new GenericFormDI_ProvideFormRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static FormRemoteDataSource provideFormRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null data source never enters the graph.
    return Preconditions.checkNotNullFromProvides(GenericFormDI.INSTANCE.provideFormRemoteDataSource(retrofitBuilder));
  }
}
