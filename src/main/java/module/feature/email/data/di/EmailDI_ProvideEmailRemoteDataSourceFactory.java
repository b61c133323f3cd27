/*
 * Dagger factory that builds the email remote data source from a RetrofitBuilder supplied by a
 * provider, leaving the construction itself to the EmailDI module. EmailRemoteDataSource is also
 * the type that EmailDI_ProvideEmailRepositoryFactory takes through its provider.
 */
package module.feature.email.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.email.domain.datasource.EmailRemoteDataSource;

// Provides remote data source for email.
public final class EmailDI_ProvideEmailRemoteDataSourceFactory implements Factory<EmailRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public EmailDI_ProvideEmailRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public EmailRemoteDataSource get() {
    // Each get resolves a RetrofitBuilder from the provider at call time, so whether the builder
    // is shared depends on how that provider is bound.
    return provideEmailRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static EmailDI_ProvideEmailRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new EmailDI_ProvideEmailRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static EmailRemoteDataSource provideEmailRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(EmailDI.INSTANCE.provideEmailRemoteDataSource(retrofitBuilder));
  }
}
