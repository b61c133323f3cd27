/*
 * Creates the SecurityQuestionRemoteDataSource from the RetrofitBuilder by forwarding to
 * SecurityQuestionDI.INSTANCE. It is the remote half of the pair that the repository factory
 * combines with the local data source.
 */
package module.feature.securityquestion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.securityquestion.domain.datasource.SecurityQuestionRemoteDataSource;

public final class SecurityQuestionDI_ProvideSecurityQuestionRemoteDataSourceFactory implements Factory<SecurityQuestionRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public SecurityQuestionDI_ProvideSecurityQuestionRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SecurityQuestionRemoteDataSource get() {
    // The RetrofitBuilder is taken from its provider on each get(), and this factory stores
    // nothing between calls.
    return provideSecurityQuestionRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static SecurityQuestionDI_ProvideSecurityQuestionRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new SecurityQuestionDI_ProvideSecurityQuestionRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static SecurityQuestionRemoteDataSource provideSecurityQuestionRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // checkNotNullFromProvides turns a null data source into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(SecurityQuestionDI.INSTANCE.provideSecurityQuestionRemoteDataSource(retrofitBuilder));
  }
}
